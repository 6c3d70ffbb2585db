package re.notifica.models

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A notification as the library hands it to callers. partial, content, actions, attachments and
 * extra have defaults, so the JSON adapter falls back to them when a key is absent.
 */
@JsonClass(generateAdapter = true)
public data class NotificareNotification(
    val id: String,
    val partial: Boolean = false,
    val type: String,
    val time: Date,
    val title: String?,
    val subtitle: String?,
    val message: String,
    val content: List<Content> = emptyList(),
    val actions: List<Action> = emptyList(),
    val attachments: List<Attachment> = emptyList(),
    val extra: Map<String, Any> = emptyMap(),
) {
    public data class Content(
        val type: String,
        val data: Any,
    )

    @JsonClass(generateAdapter = true)
    public data class Action(
        val type: String,
        val label: String,
        val target: String?,
        val camera: Boolean,
        val keyboard: Boolean,
        val destructive: Boolean?,
        val icon: Icon?,
    ) {
        @JsonClass(generateAdapter = true)
        public data class Icon(
            val android: String?,
            val ios: String?,
            val web: String?,
        )
    }

    public data class Attachment(
        val mimeType: String,
        val uri: String,
    )
}
