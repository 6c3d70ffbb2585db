/*
 * Reads and writes the NotificationResponse wrapper object and hands the inner object to the Moshi
 * adapter for NotificationResponse.Notification. fromJson walks the object's keys, keeps only the
 * notification value and builds the wrapper after endObject. toJson writes that same single key.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NotificationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("notification")

    private val notificationAdapter: JsonAdapter<NotificationResponse.Notification> =
        moshi.adapter(NotificationResponse.Notification::class.java, emptySet(), "notification")

    override fun fromJson(reader: JsonReader): NotificationResponse? {
        // Stays null until the notification key is seen; if the key appears twice, the later value
        // replaces the earlier one.
        var notification: NotificationResponse.Notification? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for notification fails at once instead of being treated as
                // absent, while a missing key fails only after the object is closed.
                0 ->
                    notification = notificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "notification",
                        "notification",
                        reader
                    )
                -1 -> {
                    // Any other key is skipped together with its value, so extra fields in the
                    // response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NotificationResponse(
            notification = notification ?: throw Util.missingProperty(
                "notification",
                "notification",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("notification")
        notificationAdapter.toJson(writer, value.notification)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationResponse)"
}
