package re.notifica.models

import com.squareup.moshi.JsonClass

/**
 * Holds the parts of an application's configuration that the application response carries.
 */
public class NotificareApplication {
    public data class InboxConfig(
        val useInbox: Boolean,
    )

    @JsonClass(generateAdapter = true)
    public data class RegionConfig(
        val proximityUUID: String?,
    )

    public data class UserDataField(
        val key: String,
        val label: String,
    )
}
