/*
 * Converts NotificareUnknownNotification to and from a JSON object with Moshi. The delegate
 * adapters are resolved once in the constructor and reused on every call. fromJson matches each
 * name against options and hands each value to the adapter for its type. It collects the values in
 * local nullable variables and builds the object only after the whole JSON object is read. toJson
 * writes all twelve names in a fixed order through the same delegates.
 */
package re.notifica.push.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NotificareUnknownNotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificareUnknownNotification>() {
    /**
     * The position of each name here is the branch number selectName returns in fromJson, so
     * reordering this list means renumbering those branches; a name not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageId", "messageType", "senderId",
        "collapseKey", "from", "to", "sentTime", "ttl", "priority", "originalPriority", "notification", "data")

    /**
     * One nullable String adapter serves all six string fields, so a JSON null reads back as null
     * without error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "messageId")

    /**
     * The Long result can still be null at the Kotlin level; fromJson turns a null into an error
     * for sentTime and ttl.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "sentTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

    private val notificationAdapter: JsonAdapter<NotificareUnknownNotification.Notification?> =
        moshi.adapter(NotificareUnknownNotification.Notification::class.java, emptySet(), "notification")

    /**
     * The parameterized type passes both String type arguments to Moshi at runtime, which the
     * erased Map class alone cannot do.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "data"
    )

    /**
     * Fields may arrive in any order, and a repeated name overwrites the earlier value, so the
     * last one wins.
     */
    public override fun fromJson(reader: JsonReader): NotificareUnknownNotification {
        var messageId: String? = null
        var messageType: String? = null
        var senderId: String? = null
        var collapseKey: String? = null
        var from: String? = null
        var to: String? = null
        // Kept nullable so an absent field can be told apart from a real 0, which is a valid
        // value.
        var sentTime: Long? = null
        var ttl: Long? = null
        var priority: Int? = null
        var originalPriority: Int? = null
        var notification: NotificareUnknownNotification.Notification? = null
        var data: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> messageId = stringAdapter.fromJson(reader)
                1 -> messageType = stringAdapter.fromJson(reader)
                2 -> senderId = stringAdapter.fromJson(reader)
                3 -> collapseKey = stringAdapter.fromJson(reader)
                4 -> from = stringAdapter.fromJson(reader)
                5 -> to = stringAdapter.fromJson(reader)
                // An explicit JSON null for a required field fails at once, naming the field,
                // rather than later at construction.
                6 -> sentTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentTime", "sentTime", reader)
                7 -> ttl = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ttl", "ttl", reader)
                8 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority", reader)
                9 -> originalPriority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalPriority",
                    "originalPriority", reader)
                10 -> notification = notificationAdapter.fromJson(reader)
                // "data_" is the property name and "data" the JSON name; both go into the error
                // message.
                11 -> data = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required fields still unset after the object ends throw missingProperty; for example, an
        // object with ttl, priority, originalPriority and data but no sentTime fails on sentTime.
        reader.endObject()
        // Absent string fields and an absent notification stay null in the result.
        return NotificareUnknownNotification(
            messageId = messageId,
            messageType = messageType,
            senderId = senderId,
            collapseKey = collapseKey,
            from = from,
            to = to,
            sentTime = sentTime ?: throw Util.missingProperty("sentTime", "sentTime", reader),
            ttl = ttl ?: throw Util.missingProperty("ttl", "ttl", reader),
            priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
            originalPriority = originalPriority ?: throw Util.missingProperty("originalPriority", "originalPriority", reader),
            notification = notification,
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Every name is written even when its value is null, and the delegate adapter decides what a
     * null becomes in the output.
     */
    public override fun toJson(writer: JsonWriter, value_: NotificareUnknownNotification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageId")
        stringAdapter.toJson(writer, value_.messageId)
        writer.name("messageType")
        stringAdapter.toJson(writer, value_.messageType)
        writer.name("senderId")
        stringAdapter.toJson(writer, value_.senderId)
        writer.name("collapseKey")
        stringAdapter.toJson(writer, value_.collapseKey)
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)
        writer.name("to")
        stringAdapter.toJson(writer, value_.to)
        writer.name("sentTime")
        longAdapter.toJson(writer, value_.sentTime)
        writer.name("ttl")
        longAdapter.toJson(writer, value_.ttl)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("originalPriority")
        intAdapter.toJson(writer, value_.originalPriority)
        writer.name("notification")
        notificationAdapter.toJson(writer, value_.notification)
        writer.name("data")
        mapAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type; 51 is only the starting buffer capacity.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("NotificareUnknownNotification").append(')')
    }
}
