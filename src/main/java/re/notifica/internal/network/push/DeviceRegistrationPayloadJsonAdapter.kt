/*
 * Converts DeviceRegistrationPayload to and from a JSON object with Moshi. The constructor fetches
 * one delegate adapter per value type from the Moshi instance. fromJson walks the object's keys
 * once, maps each key through the options table to an index and decodes its value into a nullable
 * local. After the object closes, it checks the required fields and builds the payload. toJson
 * writes all fifteen keys back in one fixed order, and JSON keys such as deviceID and userID
 * differ in case from the Kotlin properties deviceId and userId.
 */
package re.notifica.internal.network.push

import models.DeviceInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeviceRegistrationPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceRegistrationPayload>() {
    /**
     * selectName returns a name's position in this list, so each index must match its branch in
     * fromJson: 0 is deviceID and 14 is allowedUI. Inserting or reordering a name shifts every
     * later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceID", "oldDeviceID", "userID", "userName",
            "language", "region", "platform", "transport", "osVersion", "sdkVersion", "appVersion", "deviceString",
            "timeZoneOffset", "backgroundAppRefresh", "allowedUI")

    /**
     * Serves every required string key, and each of those branches turns a null result into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "deviceId")

    /**
     * Same String type as stringAdapter, but its results are stored without a null check, so a
     * null simply leaves the field unset.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "oldDeviceId")

    private val deviceInfoAdapter: JsonAdapter<DeviceInfo> = moshi.adapter(DeviceInfo::class.java, setOf(), "transport")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, setOf(), "timeZoneOffset")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(), "backgroundAppRefresh")

    /**
     * javaObjectType requests the boxed Boolean instead of the primitive boolean that
     * Boolean::class.java gives for backgroundAppRefresh, so a JSON null can decode to a null
     * allowedUI.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(), "allowedUI")

    /**
     * Reads one JSON object into a payload. Keys may come in any order, and a key seen twice keeps
     * its last value because each branch overwrites its local.
     */
    override fun fromJson(reader: JsonReader): DeviceRegistrationPayload {
        reader.beginObject()

        // Null here means the key has not been read yet, and the checks after endObject rely on
        // that to spot missing required keys.
        var deviceId: String? = null
        var oldDeviceId: String? = null
        var userId: String? = null
        var userName: String? = null
        var language: String? = null
        var region: String? = null
        var platform: String? = null
        var transport: DeviceInfo? = null
        var osVersion: String? = null
        var sdkVersion: String? = null
        var appVersion: String? = null
        var deviceString: String? = null
        var timeZoneOffset: Double? = null
        var backgroundAppRefresh: Boolean? = null
        var allowedUI: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A deviceID that is present but null fails here with unexpectedNull, while an
                    // absent deviceID fails later with missingProperty.
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceID", reader)
                }
                1 -> {
                    // Optional: an absent key and a null result both leave the local null, and it
                    // is passed on unchanged.
                    oldDeviceId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                            "language", reader)
                }
                5 -> {
                    region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region",
                            reader)
                }
                6 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform",
                            reader)
                }
                7 -> {
                    transport = deviceInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transport", "transport",
                            reader)
                }
                8 -> {
                    osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion", "osVersion",
                            reader)
                }
                9 -> {
                    sdkVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sdkVersion", "sdkVersion",
                            reader)
                }
                10 -> {
                    appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion", "appVersion",
                            reader)
                }
                11 -> {
                    deviceString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceString",
                            "deviceString", reader)
                }
                12 -> {
                    timeZoneOffset = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZoneOffset",
                            "timeZoneOffset", reader)
                }
                13 -> {
                    backgroundAppRefresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundAppRefresh",
                            "backgroundAppRefresh", reader)
                }
                14 -> {
                    // allowedUI is the only optional key that is not a string, and it has no check
                    // below.
                    allowedUI = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the reader at the value, so skipValue also
                    // consumes it (for example a whole nested object under an unrecognized key)
                    // before the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked only after the whole object is consumed, since any key may
        // arrive last; the first missing field in this order is the one reported.
        if (deviceId == null) {
            throw Util.missingProperty("deviceId", "deviceID", reader)
        }
        if (language == null) {
            throw Util.missingProperty("language", "language", reader)
        }
        if (region == null) {
            throw Util.missingProperty("region", "region", reader)
        }
        if (platform == null) {
            throw Util.missingProperty("platform", "platform", reader)
        }
        if (transport == null) {
            throw Util.missingProperty("transport", "transport", reader)
        }
        if (osVersion == null) {
            throw Util.missingProperty("osVersion", "osVersion", reader)
        }
        if (sdkVersion == null) {
            throw Util.missingProperty("sdkVersion", "sdkVersion", reader)
        }
        if (appVersion == null) {
            throw Util.missingProperty("appVersion", "appVersion", reader)
        }
        if (deviceString == null) {
            throw Util.missingProperty("deviceString", "deviceString", reader)
        }
        if (timeZoneOffset == null) {
            throw Util.missingProperty("timeZoneOffset", "timeZoneOffset", reader)
        }
        if (backgroundAppRefresh == null) {
            throw Util.missingProperty("backgroundAppRefresh", "backgroundAppRefresh", reader)
        }

        // The checks above smart-cast each required local to non-null, and the optional locals
        // pass through as null when absent.
        return DeviceRegistrationPayload(
                deviceId = deviceId,
                oldDeviceId = oldDeviceId,
                userId = userId,
                userName = userName,
                language = language,
                region = region,
                platform = platform,
                transport = transport,
                osVersion = osVersion,
                sdkVersion = sdkVersion,
                appVersion = appVersion,
                deviceString = deviceString,
                timeZoneOffset = timeZoneOffset,
                backgroundAppRefresh = backgroundAppRefresh,
                allowedUI = allowedUI,
        )
    }

    /**
     * A null value throws instead of writing JSON null, and the message tells callers that need
     * nulls to wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DeviceRegistrationPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all fifteen names in the options order. For a null optional field the nullable
        // delegates decide what follows the name, and a writer with serializeNulls off drops that
        // pair.
        writer.beginObject()
        writer.name("deviceID")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("oldDeviceID")
        nullableStringAdapter.toJson(writer, value.oldDeviceId)
        writer.name("userID")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("region")
        stringAdapter.toJson(writer, value.region)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("transport")
        deviceInfoAdapter.toJson(writer, value.transport)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value.osVersion)
        writer.name("sdkVersion")
        stringAdapter.toJson(writer, value.sdkVersion)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("deviceString")
        stringAdapter.toJson(writer, value.deviceString)
        writer.name("timeZoneOffset")
        doubleAdapter.toJson(writer, value.timeZoneOffset)
        writer.name("backgroundAppRefresh")
        booleanAdapter.toJson(writer, value.backgroundAppRefresh)
        writer.name("allowedUI")
        nullableBooleanAdapter.toJson(writer, value.allowedUI)
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 25 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DeviceRegistrationPayload").append(')')
    }
}
