/*
 * Maps JSON strings to NotificareTime through its constructor, and maps them back to strings with
 * format().
 */
package re.notifica.internal.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import re.notifica.models.NotificareTime

internal class NotificareTimeAdapter {
    @FromJson
    fun fromJson(time: String): NotificareTime {
        return NotificareTime(time)
    }

    @ToJson
    fun toJson(time: NotificareTime): String {
        return time.format()
    }
}
