/*
 * Converts between JSON strings and android.net.Uri, parsing with Uri.parse and writing back the
 * Uri's string form.
 */
package re.notifica.internal.moshi

import android.net.Uri
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class UriAdapter {
    @FromJson
    fun fromJson(uri: String): Uri {
        return Uri.parse(uri)
    }

    @ToJson
    fun toJson(uri: Uri): String {
        return uri.toString()
    }
}
