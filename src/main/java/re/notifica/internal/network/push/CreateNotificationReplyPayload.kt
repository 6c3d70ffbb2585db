/*
 * Request body for a notification reply, with @Json mapping three properties to the keys
 * notification, deviceID and userID.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreateNotificationReplyPayload(
    @Json(name = "notification") val notificationId: String,
    @Json(name = "deviceID") val deviceId: String,
    @Json(name = "userID") val userId: String?,
    val label: String,
    val data: Data,
) {
    /**
     * Reply content; all four fields may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        val target: String?,
        val message: String?,
        val media: String?,
        val mimeType: String?,
    )
}
