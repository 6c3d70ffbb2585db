/*
 * Represents a time of day as hours and minutes. It can be built from numbers or from
 * colon-separated text, formatted back as zero-padded text, written to and read from Android
 * Parcels, and handled as JSON through a Moshi-generated adapter. Every construction path ends in
 * the same range check.
 */
package re.notifica.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
public class NotificareTime(
    public val hours: Int,
    public val minutes: Int,
) : Parcelable {

    /**
     * Parses the string twice, once for each component, so "7:5" gives hours 7 and minutes 5;
     * malformed text throws IllegalArgumentException from parseTime.
     */
    public constructor(timeStr: String) : this(parseTime(timeStr).first, parseTime(timeStr).second)

    /**
     * Runs for both constructors and for createFromParcel, so "24:00" parses but then fails here
     * with IllegalArgumentException.
     */
    init {
        require(hours in 0..23 && minutes in 0..59) {
            "Invalid time '$hours:$minutes'."
        }
    }

    /**
     * Zero-pads both fields with ASCII digits under Locale.US, so 7:5 formats as "07:05".
     */
    public fun format(): String {
        return String.format(Locale.US, "%02d:%02d", hours, minutes)
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificareTime) return false

        if (hours != other.hours) return false
        if (minutes != other.minutes) return false

        return true
    }

    /**
     * Combines only hours and minutes, matching equals; 10:30 hashes to 31 * 10 + 30 = 340.
     */
    public override fun hashCode(): Int {
        var result = hours
        result = 31 * result + minutes
        return result
    }

    public override fun toString(): String {
        return "NotificareTime(hours=$hours, minutes=$minutes)"
    }

    public override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(hours)
        out.writeInt(minutes)
    }

    public companion object {

        /**
         * Requires exactly one colon and two parts that toIntOrNull accepts, so "12", "1:2:3" and
         * " 9:30" all throw; range checks are left to init.
         */
        private fun parseTime(s: String): Pair<Int, Int> {
            val parts = s.split(":")
            if (parts.size != 2) {
                throw IllegalArgumentException("Invalid time string.")
            }

            val hours = parts[0].toIntOrNull()
            val minutes = parts[1].toIntOrNull()

            if (hours == null || minutes == null) {
                throw IllegalArgumentException("Invalid time string.")
            }

            return hours to minutes
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<NotificareTime> = object : Parcelable.Creator<NotificareTime> {
            public override fun createFromParcel(parcel: Parcel): NotificareTime {
                // Reads hours and then minutes, the order writeToParcel writes them; Kotlin
                // evaluates the arguments left to right.
                return NotificareTime(parcel.readInt(), parcel.readInt())
            }

            public override fun newArray(size: Int): Array<NotificareTime?> {
                return arrayOfNulls(size)
            }
        }
    }
}
