/*
 * A dynamic link whose target Moshi reads as an android.net.Uri.
 */
package re.notifica.models

import android.net.Uri

public data class NotificareDynamicLink(
    val target: Uri,
)
