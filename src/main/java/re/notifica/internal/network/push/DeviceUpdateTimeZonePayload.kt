/*
 * Request body pairing language and region with a numeric time zone offset.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DeviceUpdateTimeZonePayload(
    public val language: String,
    public val region: String,
    public val timeZoneOffset: Double,
)
