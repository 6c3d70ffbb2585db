/*
 * Checks that GeoLocation keeps its label, latitude and longitude through an Android Parcel under
 * Robolectric, both with a label and with a null one.
 */
package app.location

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeoLocationTest {
    private fun roundTrip(location: GeoLocation): GeoLocation {
        val parcel = Parcel.obtain()
        location.writeToParcel(parcel, 0)
        // Rewind before reading: writing leaves the position at the end, so without this
        // createFromParcel would read past the data.
        parcel.setDataPosition(0)
        return GeoLocation.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun survivesParcelWithAndWithoutLabel() {
        val labelled = roundTrip(GeoLocation("Lisbon", 38.72f, -9.14f))
        assertEquals("Lisbon", labelled.label)
        // A delta of 0f demands exactly the same float back.
        assertEquals(38.72f, labelled.latitude, 0f)
        assertEquals(-9.14f, labelled.longitude, 0f)

        // A null label must come back as null.
        val unlabelled = roundTrip(GeoLocation(null, 1.5f, 2.5f))
        assertNull(unlabelled.label)
        assertEquals(1.5f, unlabelled.latitude, 0f)
        assertEquals(2.5f, unlabelled.longitude, 0f)
    }
}
