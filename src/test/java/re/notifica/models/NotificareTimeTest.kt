/*
 * Tests NotificareTime parsing, zero-padded formatting, range checks and a Parcel round trip under
 * Robolectric.
 */
package re.notifica.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificareTimeTest {
    @Test
    fun parsesAndFormats() {
        // "9:5" parses without two-digit fields, and format pads each part to two digits, giving
        // "09:05", which parses back to an equal value.
        val time = NotificareTime("9:5")
        assertEquals(9, time.hours)
        assertEquals(5, time.minutes)
        assertEquals("09:05", time.format())
        assertEquals(time, NotificareTime(time.format()))
    }

    @Test
    fun rejectsOutOfRangeValues() {
        // The message shows the parsed numbers, '24:0' for "24:00", so the range check runs on the
        // values after parsing.
        assertEquals("Invalid time '24:0'.", assertThrows(IllegalArgumentException::class.java) { NotificareTime("24:00") }.message)
        assertThrows(IllegalArgumentException::class.java) { NotificareTime(23, 60) }
        assertThrows(IllegalArgumentException::class.java) { NotificareTime(-1, 0) }
    }

    @Test
    fun rejectsMalformedStrings() {
        // Each case fails with the same message: no colon, three fields, a letter, a leading
        // space, and the empty string; text labels which case failed.
        for (text in listOf("9", "9:05:00", "a:05", " 9:05", "")) {
            assertEquals(text, "Invalid time string.", assertThrows(IllegalArgumentException::class.java) { NotificareTime(text) }.message)
        }
    }

    @Test
    fun survivesParcel() {
        val parcel = Parcel.obtain()
        NotificareTime(22, 30).writeToParcel(parcel, 0)
        // Rewind so the read starts at the data just written.
        parcel.setDataPosition(0)
        assertEquals(NotificareTime(22, 30), NotificareTime.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
