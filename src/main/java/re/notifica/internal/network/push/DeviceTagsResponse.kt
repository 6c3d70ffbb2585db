/*
 * Response body listing tag strings; a missing or null tags value is refused.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeviceTagsResponse(
    val tags: List<String>,
)
