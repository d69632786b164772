// Stands in for Play services' AbstractSafeParcelable (service stand-in): a parcelable with no special contents.
package app.parcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
