/*
 * Converts the JSON notification object to and from NotificationResponse.Notification, mapping the
 * _id key to id and handing each field to a Moshi adapter for its type. fromJson reads keys in any
 * order into local variables and uses an Int bit mask to track which properties with Kotlin
 * defaults were present. When all of them were present it calls the constructor directly.
 * Otherwise it uses Kotlin's defaults constructor, looked up by reflection once and cached in
 * constructorRef, and passes the mask so the absent ones get their declared defaults. toJson
 * always writes all eleven keys.
 */
package re.notifica.internal.network.push

import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import re.notifica.models.NotificareNotification

internal class NotificationResponse_NotificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationResponse.Notification>() {

    /**
     * The order of these names fixes the index selectName returns, and the when branches in
     * fromJson rely on it, so reordering them would route values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "partial",
        "type",
        "time",
        "title",
        "subtitle",
        "message",
        "content",
        "actions",
        "attachments",
        "extra"
    )

    /**
     * Shared by _id, type and message; it returns null for a JSON null, which the callers turn
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "partial")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "time")

    /**
     * Same lookup as stringAdapter but used for title and subtitle, where a JSON null is kept as
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val contentListAdapter: JsonAdapter<List<NotificareNotification.Content>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NotificareNotification.Content::class.java),
            emptySet(),
            "content"
        )

    private val actionsListAdapter: JsonAdapter<List<NotificationResponse.Notification.Action>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NotificationResponse.Notification.Action::class.java),
            emptySet(),
            "actions"
        )

    private val attachmentsListAdapter: JsonAdapter<List<NotificareNotification.Attachment>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, NotificareNotification.Attachment::class.java),
            emptySet(),
            "attachments"
        )

    private val extraMapAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "extra"
        )

    override fun fromJson(reader: JsonReader): NotificationResponse.Notification {
        // Starts with all bits set, and each defaulted property clears the bit matching its
        // constructor parameter index once read: partial clears bit 1 (0x2), and content, actions,
        // attachments and extra clear bits 7 to 10 (0x80 to 0x400).
        var mask = -1
        var id: String? = null
        // Starts as false so a value of the right type can be passed when partial is absent; the
        // constructor then ignores it because bit 1 is still set.
        var partial: Boolean? = false
        var type: String? = null
        var time: Date? = null
        var title: String? = null
        var subtitle: String? = null
        var message: String? = null
        var content: List<NotificareNotification.Content>? = null
        var actions: List<NotificationResponse.Notification.Action>? = null
        var attachments: List<NotificareNotification.Attachment>? = null
        var extra: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A required key set to JSON null fails here with an error naming the property
                    // and the key; a missing required key is caught only after the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "_id",
                        reader
                    )
                }
                1 -> {
                    // A JSON null for partial is an error rather than falling back to false.
                    partial = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "partial",
                        "partial",
                        reader
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }
                3 ->
                    time = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "time",
                        "time",
                        reader
                    )
                4 -> {
                    // No null check here, because title and subtitle may be null, and leaving
                    // either key out also yields null.
                    title = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                }
                7 -> {
                    // A JSON null for any collection is likewise an error; only an absent key
                    // yields the empty default.
                    content = contentListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content",
                        "content",
                        reader
                    )
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    actions = actionsListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "actions",
                        "actions",
                        reader
                    )
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    attachments = attachmentsListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "attachments",
                        "attachments",
                        reader
                    )
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    extra = extraMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "extra",
                        "extra",
                        reader
                    )
                    mask = mask and 0x400.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted property was read, so the primary constructor can be used directly.
        return if (mask == 0xFFFFF87D.toInt()) {
            // The !! assertions hold because the mask check shows those variables were assigned
            // non-null values.
            NotificationResponse.Notification(
                id = id ?: throw Util.missingProperty("id", "_id", reader),
                partial = partial!!,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                time = time ?: throw Util.missingProperty("time", "time", reader),
                title = title,
                subtitle = subtitle,
                message = message ?: throw Util.missingProperty("message", "message", reader),
                content = content!!,
                actions = actions!!,
                attachments = attachments!!,
                extra = extra!!
            )
        } else {
            // Some defaulted properties are missing; the synthetic defaults constructor fills them in.
            val localConstructor: Constructor<NotificationResponse.Notification> =
                this.constructorRef ?: NotificationResponse.Notification::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Date::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing mask and null marker drive Kotlin's defaults constructor, where each
            // bit still set makes it ignore the passed argument and use the declared default. For
            // example, JSON with only _id, type, time and message leaves mask at -1, so partial
            // becomes false and the four collections become empty.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "_id", reader),
                partial,
                type ?: throw Util.missingProperty("type", "type", reader),
                time ?: throw Util.missingProperty("time", "time", reader),
                title,
                subtitle,
                message ?: throw Util.missingProperty("message", "message", reader),
                content,
                actions,
                attachments,
                extra,
                mask,
                null
            )
        }
    }

    /**
     * All fields are written even when they equal their defaults, so an empty actions list goes
     * out as an empty array.
     */
    override fun toJson(writer: JsonWriter, value: NotificationResponse.Notification?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value.id)
        writer.name("partial")
        booleanAdapter.toJson(writer, value.partial)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("time")
        dateAdapter.toJson(writer, value.time)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("content")
        contentListAdapter.toJson(writer, value.content)
        writer.name("actions")
        actionsListAdapter.toJson(writer, value.actions)
        writer.name("attachments")
        attachmentsListAdapter.toJson(writer, value.attachments)
        writer.name("extra")
        extraMapAdapter.toJson(writer, value.extra)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<NotificationResponse.Notification>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NotificationResponse.Notification)"
}
