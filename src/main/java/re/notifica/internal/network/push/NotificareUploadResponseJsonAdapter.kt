/*
 * Reads and writes NotificareUploadResponse as a JSON object with a single required string field,
 * filename. fromJson scans the object, keeps filename when found, ignores any other keys and
 * builds the response after endObject. toJson writes just that one field. A null value, a JSON
 * null filename or a missing filename all throw.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NotificareUploadResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificareUploadResponse>() {
    /**
     * Only "filename" is recognised. Every other name makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filename")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "filename")

    override fun fromJson(reader: JsonReader): NotificareUploadResponse {
        var filename: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"filename":"a.png","size":3} yields filename "a.png" and skips
                // size. {"filename":null} throws unexpectedNull.
                0 ->
                    filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "filename",
                        "filename",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no filename key, such as {}, throws missingProperty here.
        return NotificareUploadResponse(
            filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NotificareUploadResponse?,
    ) {
        // Writing null is refused. Callers handling optional responses must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filename")
        stringAdapter.toJson(writer, value.filename)
        writer.endObject()
    }

    /**
     * 46 is the exact length of "GeneratedJsonAdapter(NotificareUploadResponse)": 21 + 24 + 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NotificareUploadResponse").append(')')
    }
}
