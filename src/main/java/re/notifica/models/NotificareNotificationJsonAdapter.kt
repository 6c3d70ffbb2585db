/*
 * Converts NotificareNotification objects to and from JSON objects with Moshi. fromJson reads the
 * keys in any order, matches each against a fixed list of eleven names and hands its value to a
 * per-type child adapter built in the constructor, keeping a bitmask of which defaulted properties
 * it saw. If all of them were seen it calls the primary constructor directly. Otherwise it calls
 * the class's defaults constructor by reflection, looking that constructor up once and caching it
 * across calls. toJson writes all eleven keys in the same list order, each through the same child
 * adapter used for reading it.
 */
package re.notifica.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class NotificareNotificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificareNotification>() {
    /**
     * selectName returns a key's position in this list, so the branch indexes in fromJson and the
     * bit numbers cleared in mask0 both follow this order; inserting or reordering a name shifts
     * both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "partial",
        "type",
        "time",
        "title",
        "subtitle",
        "message",
        "content",
        "actions",
        "attachments",
        "extra",
    )

    /**
     * Shared by the non-null string properties id, type and message; fromJson rejects a JSON null
     * for any of them instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "partial")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "time")

    /**
     * Used for title and subtitle, the only string properties where a JSON null is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val contentListAdapter: JsonAdapter<List<NotificareNotification.Content>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NotificareNotification.Content::class.java,
            ),
            emptySet(),
            "content",
        )

    private val actionListAdapter: JsonAdapter<List<NotificareNotification.Action>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NotificareNotification.Action::class.java,
            ),
            emptySet(),
            "actions",
        )

    private val attachmentListAdapter: JsonAdapter<List<NotificareNotification.Attachment>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NotificareNotification.Attachment::class.java,
            ),
            emptySet(),
            "attachments",
        )

    private val extraAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java,
        ),
        emptySet(),
        "extra",
    )

    @Volatile
    private var constructorRef: Constructor<NotificareNotification>? = null

    override fun fromJson(reader: JsonReader): NotificareNotification {
        // Nullable locals let the end of the method tell an absent key, still null, from a present
        // one; required properties that are still null then throw missingProperty.
        var id: String? = null
        // When the key is absent, bit 1 of mask0 stays set, so the fast path is skipped and this
        // false reaches only the defaults constructor, together with that set bit.
        var partial: Boolean = false
        var type: String? = null
        var time: Date? = null
        var title: String? = null
        var subtitle: String? = null
        var message: String? = null
        var content: List<NotificareNotification.Content>? = null
        var actions: List<NotificareNotification.Action>? = null
        var attachments: List<NotificareNotification.Attachment>? = null
        var extra: Map<String, Any>? = null
        // A cleared bit marks a property with a default value that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for a non-null property fails at once with unexpectedNull, before
                // the rest of the object is read.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )
                1 -> {
                    partial = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "partial",
                        "partial",
                        reader,
                    )
                    // Clears bit 1 to record that partial was present; content, actions,
                    // attachments and extra clear bits 7 to 10 the same way.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader,
                )
                3 -> time = this.dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "time",
                    "time",
                    reader,
                )
                4 -> title = this.nullableStringAdapter.fromJson(reader)
                5 -> subtitle = this.nullableStringAdapter.fromJson(reader)
                6 -> message = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "message",
                    reader,
                )
                7 -> {
                    content = this.contentListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content",
                        "content",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    actions = this.actionListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "actions",
                        "actions",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    attachments =
                        this.attachmentListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "attachments",
                            "attachments",
                            reader,
                        )
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    extra = this.extraAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "extra",
                        "extra",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 10).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue discards an unrecognised key together with
                    // its whole value, so additional fields in the JSON are ignored.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace and leaves the reader after this object, which an
        // enclosing adapter reading further values depends on.
        reader.endObject()

        // All properties with default values were present, so the primary constructor can be used.
        if (mask0 == -1923) {
            // -1923 is -1 with bits 1, 7, 8, 9 and 10 cleared (2 + 128 + 256 + 512 + 1024 = 1922).
            // The branch is therefore taken only when all five defaulted keys were present, which
            // is also why the casts to non-null types cannot fail. If only actions is missing,
            // mask0 is -1923 + 256 = -1667 and the reflective path runs instead.
            @Suppress("UNCHECKED_CAST")
            return NotificareNotification(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                partial = partial,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                time = time ?: throw Util.missingProperty("time", "time", reader),
                title = title,
                subtitle = subtitle,
                message = message ?: throw Util.missingProperty("message", "message", reader),
                content = content as List<NotificareNotification.Content>,
                actions = actions as List<NotificareNotification.Action>,
                attachments = attachments as List<NotificareNotification.Attachment>,
                extra = extra as Map<String, Any>,
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing properties.
        val localConstructor: Constructor<NotificareNotification> = this.constructorRef
            ?: NotificareNotification::class.java.getDeclaredConstructor(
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
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // mask0 is passed as the defaults bitmask, in which bits 1 and 7 to 10, if still set, mark
        // defaulted parameters absent from the JSON. The trailing null fills the marker parameter.
        // Required properties are checked while the arguments are built, so a missing id throws
        // before the constructor runs.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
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
            mask0,
            null,
        )
    }

    /**
     * Writes all eleven keys in option order, each value going through the same child adapter that
     * fromJson uses for that key.
     */
    override fun toJson(
        writer: JsonWriter,
        value: NotificareNotification?,
    ) {
        // A null value is refused rather than written as JSON null; callers that need nulls must
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)

        writer.name("partial")
        this.booleanAdapter.toJson(writer, value.partial)

        writer.name("type")
        this.stringAdapter.toJson(writer, value.type)

        writer.name("time")
        this.dateAdapter.toJson(writer, value.time)

        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)

        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value.subtitle)

        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)

        writer.name("content")
        this.contentListAdapter.toJson(writer, value.content)

        writer.name("actions")
        this.actionListAdapter.toJson(writer, value.actions)

        writer.name("attachments")
        this.attachmentListAdapter.toJson(writer, value.attachments)

        writer.name("extra")
        this.extraAdapter.toJson(writer, value.extra)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the resulting text, given as the builder's starting capacity.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NotificareNotification").append(')')
    }
}
