/*
 * Reads and writes DeviceUpdateTimeZonePayload as a JSON object with string fields language and
 * region and a number field timeZoneOffset. fromJson matches each name against the options table,
 * stores the value in a nullable local and skips unknown names. It builds the payload after
 * endObject. All three fields are required: a null or absent one throws. toJson writes all three
 * in a fixed order.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceUpdateTimeZonePayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceUpdateTimeZonePayload>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers used in fromJson, so the list and the
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language", "region", "timeZoneOffset")
    /**
     * Shared by language and region.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "language")
    /**
     * Boxed Double adapter, so a JSON null comes back as null and is caught in branch 2 instead of
     * becoming 0.0.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "timeZoneOffset")

    override fun fromJson(reader: JsonReader): DeviceUpdateTimeZonePayload {
        var language: String? = null
        var region: String? = null
        var timeZoneOffset: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)
                1 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader)
                // For example, "timeZoneOffset": 1.0 sets the local to 1.0, while
                // "timeZoneOffset": null throws.
                2 -> timeZoneOffset = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeZoneOffset", "timeZoneOffset", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional and must follow the constructor order language, region,
        // timeZoneOffset. Each missing field throws missingProperty naming that field.
        return DeviceUpdateTimeZonePayload(
            language ?: throw Util.missingProperty("language", "language", reader),
            region ?: throw Util.missingProperty("region", "region", reader),
            timeZoneOffset ?: throw Util.missingProperty("timeZoneOffset", "timeZoneOffset", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceUpdateTimeZonePayload?) {
        // This adapter never writes null itself. Callers that need it must wrap it in nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("timeZoneOffset")
        doubleAdapter.toJson(writer, value_.timeZoneOffset)
        writer.endObject()
    }

    override fun toString(): String {
        // 49 is the exact length of "GeneratedJsonAdapter(DeviceUpdateTimeZonePayload)": 21 + 27 +
        // 1.
        return buildString(49) {
            append("GeneratedJsonAdapter(")
                .append("DeviceUpdateTimeZonePayload")
                .append(')')
        }
    }
}
