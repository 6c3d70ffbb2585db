/*
 * Converts DeviceUpdateLanguagePayload to and from a JSON object with two required string fields,
 * language and region. fromJson reads the object once, keeps each field in a nullable local, and
 * builds the payload only after endObject, so the fields may arrive in any order. toJson always
 * writes both fields, language first.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeviceUpdateLanguagePayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceUpdateLanguagePayload>() {
    /**
     * Index order matters: selectName returns 0 for language and 1 for region, matching the when
     * branches below, so reordering these names without the branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language", "region")

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "language")

    override fun fromJson(reader: JsonReader): DeviceUpdateLanguagePayload {
        var language: String? = null
        var region: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for either field throws unexpectedNull rather than being kept. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    language =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language", "language", reader)

                1 ->
                    region =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "region", reader)

                -1 -> {
                    // Unknown names give -1 and are dropped together with their value, so extra
                    // server fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared throws missingProperty here, once the whole object has been
        // consumed.
        return DeviceUpdateLanguagePayload(
            language = language ?: throw Util.missingProperty("language", "language", reader),
            region = region ?: throw Util.missingProperty("region", "region", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeviceUpdateLanguagePayload?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("region")
        stringAdapter.toJson(writer, value.region)
        writer.endObject()
    }

    /**
     * The capacity 49 is the exact length of "GeneratedJsonAdapter(DeviceUpdateLanguagePayload)":
     * 21 + 27 + 1.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("DeviceUpdateLanguagePayload").append(')')
    }
}
