/*
 * Converts a RegionConfig to and from a JSON object holding a single "proximityUUID" member, which
 * is read and written through a nullable String adapter; any other keys are skipped when reading.
 */
package re.notifica.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class NotificareApplication_RegionConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificareApplication.RegionConfig>() {
    /**
     * The position in this list is the index that selectName returns, so "proximityUUID" maps to 0
     * and any other name maps to -1.
     */
    private val options = JsonReader.Options.of("proximityUUID")

    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "proximityUUID"
    )

    override fun fromJson(reader: JsonReader): NotificareApplication.RegionConfig {
        // Stays null when the key is absent or holds JSON null, so the resulting RegionConfig then
        // has a null proximityUUID.
        var proximityUUID: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> proximityUUID = stringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name and then its value are both skipped, for example the pair
                    // in {"major":1}, so that the next hasNext call starts at a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NotificareApplication.RegionConfig(
            proximityUUID = proximityUUID
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NotificareApplication.RegionConfig?,
    ) {
        // Only a null RegionConfig is rejected here, while a null proximityUUID is passed on to
        // stringAdapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("proximityUUID")
        stringAdapter.toJson(writer, value.proximityUUID)
        writer.endObject()
    }

    override fun toString(): String {
        // The 56 is only the builder's starting capacity and does not limit the text.
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("NotificareApplication.RegionConfig").append(')')
        }
    }
}
