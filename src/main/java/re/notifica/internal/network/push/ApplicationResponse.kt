/*
 * Wire shape of the application response as Moshi reads it: one application object whose _id
 * becomes id. Inbox and region config may be null, while the other fields are required. Each
 * action category reuses the notification response's action type, so an action with only type,
 * label and camera still reads.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import re.notifica.models.NotificareApplication

@JsonClass(generateAdapter = true)
public data class ApplicationResponse(
    val application: Application,
) {
    @JsonClass(generateAdapter = true)
    public data class Application(
        @Json(name = "_id") val id: String,
        val name: String,
        val category: String,
        val services: Map<String, Boolean>,
        val inboxConfig: NotificareApplication.InboxConfig?,
        val regionConfig: NotificareApplication.RegionConfig?,
        val userDataFields: List<NotificareApplication.UserDataField>,
        val actionCategories: List<ActionCategory>,
    ) {
        @JsonClass(generateAdapter = true)
        public data class ActionCategory(
            val type: String,
            val name: String,
            val description: String?,
            val actions: List<NotificationResponse.Notification.Action>,
        )
    }
}
