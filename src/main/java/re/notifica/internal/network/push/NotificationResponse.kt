/*
 * Models a JSON response that wraps a single notification and turns it into the app's
 * NotificareNotification model. The outer class holds one Notification, which keeps the raw fields
 * as read. Its toNotificareNotification builds the public model, passing each raw Action through
 * toNotificareAction, so actions with a null label are left out.
 */
package re.notifica.internal.network.push

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import re.notifica.models.NotificareNotification

@JsonClass(generateAdapter = true)
public data class NotificationResponse(
    public val notification: Notification,
) {
    /**
     * Keys absent from the JSON leave partial false and content, actions, attachments and extra
     * empty, while the _id key fills id.
     */
    @JsonClass(generateAdapter = true)
    public data class Notification(
        @Json(name = "_id") val id: String,
        val partial: Boolean = false,
        val type: String,
        val time: Date,
        val title: String?,
        val subtitle: String?,
        val message: String,
        val content: List<NotificareNotification.Content> = emptyList(),
        val actions: List<Action> = emptyList(),
        val attachments: List<NotificareNotification.Attachment> = emptyList(),
        val extra: Map<String, Any> = emptyMap(),
    ) {
        /**
         * Copies every field unchanged except actions, so a raw list of three actions where one
         * has a null label yields a model with two actions.
         */
        public fun toNotificareNotification(): NotificareNotification =
            NotificareNotification(
                id = id,
                partial = partial,
                type = type,
                time = time,
                title = title,
                subtitle = subtitle,
                message = message,
                content = content,
                actions = actions.mapNotNull { it.toNotificareAction() },
                attachments = attachments,
                extra = extra,
            )

        @JsonClass(generateAdapter = true)
        public data class Action(
            val type: String,
            val label: String?,
            val target: String?,
            val camera: Boolean?,
            val keyboard: Boolean?,
            val destructive: Boolean?,
            val icon: NotificareNotification.Action.Icon?,
        ) {
            // Actions without a label are dropped.
            public fun toNotificareAction(): NotificareNotification.Action? =
                label?.let {
                    // Null camera and keyboard flags become false, while destructive keeps its
                    // null.
                    NotificareNotification.Action(
                        type = type,
                        label = it,
                        target = target,
                        camera = camera ?: false,
                        keyboard = keyboard ?: false,
                        destructive = destructive,
                        icon = icon,
                    )
                }
        }
    }
}
