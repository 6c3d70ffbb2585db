/*
 * Decodes and encodes DeviceTagsResponse as a JSON object holding a required tags array of
 * strings, ignoring any unknown keys when reading.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DeviceTagsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceTagsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tags")

    /**
     * The parameterized List<String> type makes Moshi supply a collection adapter that reads each
     * element as a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), setOf(), "tags")

    override fun fromJson(reader: JsonReader): DeviceTagsResponse {
        reader.beginObject()

        var tags: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A tags key that is present but null throws unexpectedNull, and [] is
                    // accepted as an empty list.
                    tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing tags key surfaces as missingProperty once endObject has succeeded.
        if (tags == null) {
            throw Util.missingProperty("tags", "tags", reader)
        }

        return DeviceTagsResponse(
                tags = tags
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceTagsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value.tags)
        writer.endObject()
    }

    /**
     * Buffer size 40 matches the output exactly: 22 characters for the prefix and closing
     * parenthesis plus 18 for DeviceTagsResponse.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DeviceTagsResponse").append(')')
    }
}
