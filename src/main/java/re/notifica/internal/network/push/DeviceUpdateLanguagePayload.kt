/*
 * Pairs a required language string with a required region string, and the JsonClass annotation has
 * Moshi's codegen generate its adapter.
 */
package re.notifica.internal.network.push

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeviceUpdateLanguagePayload(
    val language: String,
    val region: String,
)
