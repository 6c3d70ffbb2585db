package re.notifica.push.models

import com.squareup.moshi.JsonClass

/**
 * A push message that was not sent by this library's service, kept as it arrived.
 */
@JsonClass(generateAdapter = true)
public data class NotificareUnknownNotification(
    val messageId: String?,
    val messageType: String?,
    val senderId: String?,
    val collapseKey: String?,
    val from: String?,
    val to: String?,
    val sentTime: Long,
    val ttl: Long,
    val priority: Int,
    val originalPriority: Int,
    val notification: Notification?,
    val data: Map<String, String>,
) {
    public data class Notification(
        val title: String?,
        val body: String?,
    )
}
