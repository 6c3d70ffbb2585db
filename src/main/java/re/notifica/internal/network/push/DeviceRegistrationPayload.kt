/*
 * Device registration body as Moshi writes it: deviceId, oldDeviceId and userId use the keys
 * deviceID, oldDeviceID and userID, and transport is written as the DeviceInfo constant's name.
 * Only oldDeviceId, userId, userName and allowedUI may be null or absent.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.DeviceInfo

@JsonClass(generateAdapter = true)
internal data class DeviceRegistrationPayload(
    @Json(name = "deviceID") val deviceId: String,
    @Json(name = "oldDeviceID") val oldDeviceId: String?,
    @Json(name = "userID") val userId: String?,
    val userName: String?,
    val language: String,
    val region: String,
    val platform: String,
    val transport: DeviceInfo,
    val osVersion: String,
    val sdkVersion: String,
    val appVersion: String,
    val deviceString: String,
    val timeZoneOffset: Double,
    val backgroundAppRefresh: Boolean,
    val allowedUI: Boolean?,
)
