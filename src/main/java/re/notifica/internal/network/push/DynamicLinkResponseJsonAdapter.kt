/*
 * Maps DynamicLinkResponse to and from a JSON object with one required field, link. The link's
 * inner structure is handled by whatever adapter the given Moshi instance returns for
 * NotificareDynamicLink. Reading skips unknown names and throws if link is null or absent. Writing
 * emits only the link field.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import re.notifica.models.NotificareDynamicLink

class DynamicLinkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DynamicLinkResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("link")

    /**
     * Looked up once when the adapter is constructed. If the Moshi instance has no adapter for
     * NotificareDynamicLink, construction itself fails.
     */
    private val linkAdapter: JsonAdapter<NotificareDynamicLink> =
        moshi.adapter(NotificareDynamicLink::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): DynamicLinkResponse {
        var link: NotificareDynamicLink? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null link throws at once rather than waiting for the missing-property
                // check.
                0 ->
                    link = linkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with link still null only when the key was absent, which throws missingProperty.
        return DynamicLinkResponse(
            link = link ?: throw Util.missingProperty("link", "link", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DynamicLinkResponse?,
    ) {
        // Null cannot be written directly. Wrap the adapter in nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        linkAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    /**
     * 41 is the exact length of "GeneratedJsonAdapter(DynamicLinkResponse)": 21 + 19 + 1.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DynamicLinkResponse").append(')')
    }
}
