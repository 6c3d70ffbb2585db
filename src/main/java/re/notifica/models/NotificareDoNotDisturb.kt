package re.notifica.models

/**
 * The daily period, from start to end, in which the device is not disturbed.
 */
public data class NotificareDoNotDisturb(
    val start: NotificareTime,
    val end: NotificareTime,
)
