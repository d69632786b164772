/*
 * Parcelable bundle of a float matrix, a bitmap, a crop rectangle and a rotation, written as
 * id-tagged fields inside one object header. CREATOR is the Parcelable factory for this type.
 */
package app.metrics;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import app.io.ParcelWriter;
import app.creators.IndexedCreator;
import app.parcel.ParcelableBase;

public final class ImageFrameData extends ParcelableBase {

    public static final Parcelable.Creator<ImageFrameData> CREATOR = new IndexedCreator(28);
    public final float[] matrix;
    public final Bitmap bitmap;
    public final int cropLeft;
    public final int cropTop;
    public final int cropWidth;
    public final int cropHeight;
    public final int rotation;

    public ImageFrameData(float[] matrix,
                          Bitmap bitmap,
                          int cropLeft,
                          int cropTop,
                          int cropWidth,
                          int cropHeight,
                          int rotation) {
        this.matrix = matrix;
        this.bitmap = bitmap;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        this.rotation = rotation;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start is kept for finishObjectHeader at the end, so every field is written
        // inside this object's header.
        int objectStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        float[] matrix = this.matrix;
        // A null matrix is skipped entirely, and no field 1 header is written.
        if (matrix != null) {
            // Field 1 is nested in its own header, which is closed right after the array is
            // written.
            int fieldStart = ParcelWriter.beginObjectHeader(parcel, 1);
            parcel.writeFloatArray(matrix);
            ParcelWriter.finishObjectHeader(parcel, fieldStart);
        }
        // The bitmap is field 2, written with the caller's flags.
        ParcelWriter.writeParcelable(parcel, 2, this.bitmap, flags);
        // The ints take fields 3 to 7 in order: cropLeft, cropTop, cropWidth, cropHeight,
        // rotation, with each header written before its value.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.cropLeft);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.cropTop);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.cropWidth);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.cropHeight);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.rotation);
        ParcelWriter.finishObjectHeader(parcel, objectStart);
    }
}
