/*
 * A device, known here only by its id string.
 */
package re.notifica.models

public data class NotificareDevice(
    val id: String,
)
