/*
 * Stand-in for GPUImage's GPUImageLookupFilter (a GL colour lookup filter of the GPUImage engine).
 * apply() does the lookup in plain Java: the LUT is the usual 512x512 image of 8x8 tiles of 64x64,
 * blue picks the tile (two tiles mixed by its fraction), red and green the place in it, and the
 * result is mixed with the original by the intensity. Alpha is kept.
 */
package render;

import android.graphics.Bitmap;

public class FilterStrength extends GlProgram {
    public int controlTextureId = -1;
    public final float intensity;
    public Bitmap lookupBitmap;

    public FilterStrength(float intensity) {
        this.intensity = intensity;
    }

    public void setBitmap(Bitmap bitmap) {
        lookupBitmap = bitmap;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        Bitmap lut = lookupBitmap;
        if (source == null || lut == null || lut.isRecycled()) {
            return source;
        }
        int lw = lut.getWidth();
        int lh = lut.getHeight();
        int[] table = new int[lw * lh];
        lut.getPixels(table, 0, lw, 0, 0, lw, lh);
        int w = source.getWidth();
        int h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = ((c >> 16) & 0xff) / 255f;
            float g = ((c >> 8) & 0xff) / 255f;
            float b = (c & 0xff) / 255f;
            float blue = b * 63f;
            int q1 = (int) Math.floor(blue);
            int q2 = (int) Math.ceil(blue);
            int c1 = sample(table, lw, lh, q1, r, g);
            int c2 = sample(table, lw, lh, q2, r, g);
            float t = blue - q1;
            float nr = mix(r, channel(c1, 16) + (channel(c2, 16) - channel(c1, 16)) * t, intensity);
            float ng = mix(g, channel(c1, 8) + (channel(c2, 8) - channel(c1, 8)) * t, intensity);
            float nb = mix(b, channel(c1, 0) + (channel(c2, 0) - channel(c1, 0)) * t, intensity);
            px[i] = (c & 0xff000000) | (Math.round(nr * 255f) << 16) | (Math.round(ng * 255f) << 8) | Math.round(nb * 255f);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** The original moved toward the looked-up colour by the intensity, clamped to 0..1. */
    private static float mix(float original, float lookedUp, float intensity) {
        return Math.max(0f, Math.min(1f, original + (lookedUp - original) * intensity));
    }

    private static float channel(int c, int shift) {
        return ((c >> shift) & 0xff) / 255f;
    }

    /** Nearest sample in tile q (column q % 8, row q / 8) at (r, g), scaled to the LUT's size. */
    private static int sample(int[] table, int lw, int lh, int q, float r, float g) {
        float u = (q % 8) * 0.125f + 0.5f / 512f + (0.125f - 1f / 512f) * r;
        float v = (q / 8) * 0.125f + 0.5f / 512f + (0.125f - 1f / 512f) * g;
        int x = Math.min(lw - 1, (int) (u * lw));
        int y = Math.min(lh - 1, (int) (v * lh));
        return table[y * lw + x];
    }
}
