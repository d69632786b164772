// Stand-in for the Play services SafeParcelWriter header helpers: an object header is the field id, then its length, written once the object ends.
package r5;

import android.os.Parcel;

public final class y_2 {
    public static int v(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void z(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static String h(String tag) {
        return "TRuntime." + tag;
    }
}
