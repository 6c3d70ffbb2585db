/*
 * Holds a named point as a label and float coordinates, and moves it between Android components
 * through a Parcel by writing and reading its three fields in the same fixed order.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

public class GeoLocation implements Parcelable {

    public final String label;

    public final float latitude;

    public final float longitude;

    public GeoLocation(String label, float latitude, float longitude) {
        this.label = label;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: one string, then two floats.
     * Changing one of the two orders without the other swaps or corrupts the values.
     */
    public GeoLocation(Parcel in) {
        label = in.readString();
        latitude = in.readFloat();
        longitude = in.readFloat();
    }

    public String getLabel() {
        return label;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }


    /**
     * Android rebuilds parcelled instances through this static field. newArray gives a typed array
     * whose slots are all null.
     */
    public static final Creator<GeoLocation> CREATOR = new Creator<GeoLocation>() {
        @Override
        public GeoLocation createFromParcel(Parcel in) {
            return new GeoLocation(in);
        }

        @Override
        public GeoLocation[] newArray(int size) {
            return new GeoLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(label);
        parcel.writeFloat(latitude);
        parcel.writeFloat(longitude);
    }
}
