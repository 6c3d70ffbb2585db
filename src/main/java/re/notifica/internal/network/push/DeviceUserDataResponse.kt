/*
 * Response holding the device's user data as an optional string-to-string map.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceUserDataResponse(
    val userData: Map<String, String>?,
)
