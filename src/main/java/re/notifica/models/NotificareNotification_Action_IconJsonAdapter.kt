/*
 * Converts NotificareNotification.Action.Icon objects, which hold three optional strings keyed
 * android, ios and web, to and from JSON objects with Moshi; one nullable string adapter serves
 * all three keys in both directions.
 */
package re.notifica.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificareNotification_Action_IconJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificareNotification.Action.Icon>() {
    private val options: JsonReader.Options = JsonReader.Options.of("android", "ios", "web")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "android")

    /**
     * Every property is optional: an absent key and a JSON null both leave it null, and an object
     * holding only unknown keys yields an Icon with all three null.
     */
    override fun fromJson(reader: JsonReader): NotificareNotification.Action.Icon {
        var android: String? = null
        var ios: String? = null
        var web: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> android = this.stringAdapter.fromJson(reader)
                1 -> ios = this.stringAdapter.fromJson(reader)
                2 -> web = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificareNotification.Action.Icon(
            android = android,
            ios = ios,
            web = web,
        )
    }

    /**
     * Writes android, ios and web in that order, passing any null property to the writer as a null
     * value.
     */
    override fun toJson(writer: JsonWriter, value: NotificareNotification.Action.Icon?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("android")
        this.stringAdapter.toJson(writer, value.android)

        writer.name("ios")
        this.stringAdapter.toJson(writer, value.ios)

        writer.name("web")
        this.stringAdapter.toJson(writer, value.web)
        writer.endObject()
    }

    /**
     * 56 is the exact length of the produced text, given as the builder's starting capacity.
     */
    override fun toString(): String = buildString(56) {
        append(
            "GeneratedJsonAdapter(",
        ).append("NotificareNotification.Action.Icon").append(')')
    }
}
