/*
 * Converts DeviceUserDataResponse to and from a JSON object whose only recognised field is
 * userData, a map of string keys to string values. Unlike the other adapters in this package,
 * nothing here is required. A missing or null userData yields a response with userData null.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeviceUserDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceUserDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userData")

    /**
     * The map type is built at runtime with Types.newParameterizedType, because Map<String,
     * String> cannot be named as a single class literal.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "userData",
        )

    override fun fromJson(reader: JsonReader): DeviceUserDataResponse {
        var userData: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here: JSON null is stored as null, and a key that never appears
                // leaves the initial null in place.
                0 -> userData = mapAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Never throws for a missing field, since the only property is nullable.
        return DeviceUserDataResponse(
            userData = userData,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DeviceUserDataResponse?,
    ) {
        // A null response object is refused even though its userData may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userData")
        mapAdapter.toJson(writer, value.userData)
        writer.endObject()
    }

    /**
     * 44 is the exact length of "GeneratedJsonAdapter(DeviceUserDataResponse)": 21 + 22 + 1.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DeviceUserDataResponse").append(')')
    }
}
