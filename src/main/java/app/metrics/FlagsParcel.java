/*
 * An immutable record of a session id, format, flags, mode and timestamp that writes itself to a
 * Parcel as one headered object of five numbered fields. Fields 1 to 4 are ints and field 5 is the
 * long timestamp.
 */
package app.metrics;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.IndexedCreator;
import app.io.ParcelWriter;
import app.parcel.ParcelableBase;

public final class FlagsParcel extends ParcelableBase {
    public static final Parcelable.Creator<FlagsParcel> CREATOR = new IndexedCreator(27);

    public final int sessionId;

    public final int format;

    public final int flags;

    public final int mode;

    public final long timestamp;

    public FlagsParcel(int sessionId, int format, int flags, int mode, long timestamp) {
        this.sessionId = sessionId;
        this.format = format;
        this.flags = flags;
        this.mode = mode;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // beginObject returns the start position that finishObject needs to close the object, so
        // the two calls must bracket every field write.
        int headerStart = ParcelWriter.beginObject(dest, 20293);
        // The second header argument matches the payload size: 4 before each writeInt and 8 before
        // the writeLong.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(sessionId);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(format);
        ParcelWriter.writeHeader(dest, 3, 4);
        // this.flags is needed because the flags parameter shadows the field; the parameter value
        // is never written.
        dest.writeInt(this.flags);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(mode);
        ParcelWriter.writeHeader(dest, 5, 8);
        dest.writeLong(timestamp);
        ParcelWriter.finishObject(dest, headerStart);
    }
}
