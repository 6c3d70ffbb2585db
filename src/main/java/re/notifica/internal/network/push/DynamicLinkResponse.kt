/*
 * Response that wraps a NotificareDynamicLink under the link key.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonClass
import re.notifica.models.NotificareDynamicLink

@JsonClass(generateAdapter = true)
public data class DynamicLinkResponse(
    val link: NotificareDynamicLink,
)
