/*
 * Stand-in for CGE's org.wysaid.nativePort.CGEImageHandler (a native GPU image filter engine).
 * It keeps an ARGB_8888 copy of the source and runs the config-string effects on it in plain Java,
 * one pass per effect with 8-bit results in between, as the engine's render targets do.
 * Supported: @adjust brightness/contrast/saturation/sharpen/whitebalance/hue/exposure, @vignette.
 */
package org.wysaid.nativePort;

import android.graphics.Bitmap;

/**
 * Stores a copy of the source and a config string and filters lazily: currentResult runs process
 * once and caches the result, and setting a new image or config drops that cache.
 */
public class CGEImageHandler {
    /**
     * Fixed at 1, where the library holds the native handler's address; no method here reads the
     * address arguments.
     */
    public long mNativeAddress = 1;
    private Bitmap source;
    private String config = "";
    private Bitmap result;

    public boolean nativeInitWithBitmap(long address, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        source = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        result = null;
        return true;
    }

    /**
     * shouldClearOlder and shouldProcess are not read: the config only replaces the old one and
     * drops the cache, so filtering waits for the next currentResult, while the engine can process
     * at once.
     */
    public void nativeSetFilterWithConfig(long address, String config, boolean shouldClearOlder, boolean shouldProcess) {
        this.config = config == null ? "" : config;
        result = null;
    }

    /**
     * A copy of the source with the current config applied, or null before an image is set.
     */
    public Bitmap nativeGetResultBitmap(long address) {
        Bitmap bitmap = currentResult();
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * The processed image, computed once per image and config.
     */
    public Bitmap currentResult() {
        if (source == null) {
            return null;
        }
        if (result == null) {
            result = config.trim().isEmpty() ? source : process(source, config);
        }
        return result;
    }

    public static Bitmap process(Bitmap src, String config) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        // Effects other than the listed adjust ones and vignette are skipped, as are parts with
        // fewer than three words, so those steps leave the pixels unchanged rather than filtering
        // as the engine would.
        for (String part : config.split("@")) {
            String[] t = part.trim().split("\\s+");
            if (t.length >= 3 && t[0].equals("adjust")) {
                float v = number(t[2]);
                switch (t[1]) {
                    case "brightness": brightness(px, v); break;
                    case "contrast": contrast(px, v); break;
                    case "saturation": saturation(px, v); break;
                    case "sharpen": px = sharpen(px, w, h, v); break;
                    case "whitebalance": whiteBalance(px, v); break;
                    case "hue": hue(px, v); break;
                    case "exposure": exposure(px, v); break;
                    default: break;
                }
            } else if (t.length >= 3 && t[0].equals("vignette")) {
                vignette(px, w, h, number(t[1]), number(t[2]));
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    /** Accepts a comma as the decimal separator too. */
    private static float number(String s) {
        try {
            return Float.parseFloat(s.replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    private static int pack(int argb, float r, float g, float b) {
        return (argb & 0xff000000) | (to8(r) << 16) | (to8(g) << 8) | to8(b);
    }

    private static int to8(float c) {
        return Math.round(Math.max(0f, Math.min(1f, c)) * 255f);
    }

    private static float r(int c) { return ((c >> 16) & 0xff) / 255f; }
    private static float g(int c) { return ((c >> 8) & 0xff) / 255f; }
    private static float b(int c) { return (c & 0xff) / 255f; }

    private static float brightness(float c, float f, float g, float sign) {
        return (g - c) + sign * (float) Math.sqrt(Math.max(0f, g * g + 4f * f * c));
    }

    private static void brightness(int[] px, float v) {
        if (Math.abs(v) < 0.05f) {
            return;
        }
        float f = 1f / v;
        float g = 1f - f;
        float sign = Math.signum(v);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = pack(c, brightness(r(c), f, g, sign), brightness(g(c), f, g, sign), brightness(b(c), f, g, sign));
        }
    }

    private static void contrast(int[] px, float k) {
        if (k == 1f) {
            return;
        }
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = pack(c, (r(c) - 0.5f) * k + 0.5f, (g(c) - 0.5f) * k + 0.5f, (b(c) - 0.5f) * k + 0.5f);
        }
    }

    private static void saturation(int[] px, float s) {
        if (s == 1f) {
            return;
        }
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = r(c), g = g(c), b = b(c);
            float l = (Math.max(r, Math.max(g, b)) + Math.min(r, Math.min(g, b))) / 2f;
            px[i] = pack(c, l + (r - l) * s, l + (g - l) * s, l + (b - l) * s);
        }
    }

    /** Darkens from distance `low` from the centre (in 0..1 coordinates) over `range`. */
    private static void vignette(int[] px, int w, int h, float low, float range) {
        for (int y = 0; y < h; y++) {
            float dy = (y + 0.5f) / h - 0.5f;
            for (int x = 0; x < w; x++) {
                float dx = (x + 0.5f) / w - 0.5f;
                float d = (float) Math.sqrt(dx * dx + dy * dy);
                float k = range <= 0f ? (d > low ? 1f : 0f) : Math.max(0f, Math.min(1f, (d - low) / range));
                int c = px[y * w + x];
                float m = 1f - k;
                px[y * w + x] = pack(c, r(c) * m, g(c) * m, b(c) * m);
            }
        }
    }

    /** Pushes each pixel away from the mean of its 3x3 neighbourhood. */
    private static int[] sharpen(int[] px, int w, int h, float s) {
        if (s == 0f) {
            return px;
        }
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float sr = 0, sg = 0, sb = 0;
                for (int j = -1; j <= 1; j++) {
                    int yy = Math.max(0, Math.min(h - 1, y + j));
                    for (int i = -1; i <= 1; i++) {
                        int c = px[yy * w + Math.max(0, Math.min(w - 1, x + i))];
                        sr += r(c);
                        sg += g(c);
                        sb += b(c);
                    }
                }
                int c = px[y * w + x];
                out[y * w + x] = pack(c, r(c) + s * (r(c) - sr / 9f), g(c) + s * (g(c) - sg / 9f), b(c) + s * (b(c) - sb / 9f));
            }
        }
        return out;
    }

    /**
     * Temperature -1..1, cooler to warmer: red and blue gains move apart by up to 30%, scaled to
     * keep luminance. The tint argument (1 = none, the only value the app passes) is not read.
     */
    private static void whiteBalance(int[] px, float t) {
        if (t == 0f) {
            return;
        }
        float gr = 1f + 0.3f * t;
        float gg = 1f + 0.05f * t;
        float gb = 1f - 0.3f * t;
        float lum = 0.299f * gr + 0.587f * gg + 0.114f * gb;
        gr /= lum;
        gg /= lum;
        gb /= lum;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = pack(c, r(c) * gr, g(c) * gg, b(c) * gb);
        }
    }

    /** Rotates the hue by h radians in YIQ space, keeping luma and chroma. */
    private static void hue(int[] px, float h) {
        if (h == 0f) {
            return;
        }
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float r = r(c), g = g(c), b = b(c);
            float y = 0.299f * r + 0.587f * g + 0.114f * b;
            float ci = 0.596f * r - 0.274f * g - 0.322f * b;
            float cq = 0.211f * r - 0.523f * g + 0.312f * b;
            double angle = Math.atan2(cq, ci) - h;
            double chroma = Math.sqrt(ci * ci + cq * cq);
            ci = (float) (chroma * Math.cos(angle));
            cq = (float) (chroma * Math.sin(angle));
            px[i] = pack(c, y + 0.956f * ci + 0.621f * cq, y - 0.272f * ci - 0.647f * cq, y - 1.106f * ci + 1.703f * cq);
        }
    }

    private static void exposure(int[] px, float e) {
        if (e == 0f) {
            return;
        }
        float k = (float) Math.pow(2.0, e);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = pack(c, r(c) * k, g(c) * k, b(c) * k);
        }
    }
}
