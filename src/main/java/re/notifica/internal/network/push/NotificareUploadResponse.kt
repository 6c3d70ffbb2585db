/*
 * Response body whose one required field is a filename string.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NotificareUploadResponse(
    val filename: String,
)
