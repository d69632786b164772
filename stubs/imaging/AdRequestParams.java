/*
 * Stand-in for GPUImage's GPUImage class (the GL image filter engine; kind 8 of the app's
 * AdRequestParams). There is no GL surface: getFilteredBitmap() runs the filter on the bitmap in
 * plain Java.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import render.GlProgram;
import render.PreviewRenderer;

public class AdRequestParams {
    public Bitmap bitmap;
    public GlProgram filter;
    public PreviewRenderer renderer;
    public GLSurfaceView surfaceView;

    public AdRequestParams(Context context, int kind) {
        filter = new GlProgram();
        renderer = new PreviewRenderer(filter);
    }

    public Bitmap getFilteredBitmap() {
        return filter.apply(bitmap);
    }
}
