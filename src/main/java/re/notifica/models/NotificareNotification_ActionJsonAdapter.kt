/*
 * Converts NotificareNotification.Action objects to and from JSON objects with Moshi. fromJson
 * reads the keys in any order, routes each value to a child adapter by its position in a
 * seven-name list, and builds the Action only once the object is closed. No property is passed
 * through a defaults mechanism, so the primary constructor is called directly. toJson writes all
 * seven keys back in list order.
 */
package re.notifica.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificareNotification_ActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificareNotification.Action>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "label",
        "target",
        "camera",
        "keyboard",
        "destructive",
        "icon",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "target")

    /**
     * Reads camera and keyboard; fromJson stores them in nullable locals so that an absent key can
     * be told apart from false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "camera")

    /**
     * Requested with the boxed Boolean type, unlike booleanAdapter, so destructive can carry a
     * JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "destructive")

    private val iconAdapter: JsonAdapter<NotificareNotification.Action.Icon?> =
        moshi.adapter(NotificareNotification.Action.Icon::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): NotificareNotification.Action {
        var type: String? = null
        var label: String? = null
        var target: String? = null
        var camera: Boolean? = null
        var keyboard: Boolean? = null
        var destructive: Boolean? = null
        var icon: NotificareNotification.Action.Icon? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // type, label, camera and keyboard reject a JSON null with unexpectedNull, while
                // target, destructive and icon store it as null.
                0 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader,
                )
                1 -> label = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "label",
                    "label",
                    reader,
                )
                2 -> target = this.nullableStringAdapter.fromJson(reader)
                3 -> camera = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "camera",
                    "camera",
                    reader,
                )
                4 -> keyboard = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "keyboard",
                    "keyboard",
                    reader,
                )
                5 -> destructive = this.nullableBooleanAdapter.fromJson(reader)
                6 -> icon = this.iconAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised keys are skipped along with their values, so additional fields
                    // in the JSON do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent type, label, camera or keyboard throws missingProperty here, after the whole
        // object has been read. For example, {"type":"x","label":"y","camera":true} fails on
        // keyboard.
        return NotificareNotification.Action(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            target = target,
            camera = camera ?: throw Util.missingProperty("camera", "camera", reader),
            keyboard = keyboard ?: throw Util.missingProperty("keyboard", "keyboard", reader),
            destructive = destructive,
            icon = icon,
        )
    }

    /**
     * target, destructive and icon go through their nullable adapters, so a null property is
     * handed to the writer as null instead of being rejected.
     */
    override fun toJson(writer: JsonWriter, value: NotificareNotification.Action?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)

        writer.name("label")
        this.stringAdapter.toJson(writer, value.label)

        writer.name("target")
        this.nullableStringAdapter.toJson(writer, value.target)

        writer.name("camera")
        this.booleanAdapter.toJson(writer, value.camera)

        writer.name("keyboard")
        this.booleanAdapter.toJson(writer, value.keyboard)

        writer.name("destructive")
        this.nullableBooleanAdapter.toJson(writer, value.destructive)

        writer.name("icon")
        this.iconAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

    /**
     * 51 is the exact length of the produced text, given as the builder's starting capacity.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("NotificareNotification.Action").append(')')
    }
}
