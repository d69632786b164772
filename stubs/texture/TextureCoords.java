/*
 * Stand-in for GPUImage's TextureRotationUtil (texture coordinates of the GPUImage engine).
 * Rotation 1 is none, 2 is 90, 3 is 180 and 4 is 270 degrees.
 */
package texture;

/**
 * Returns a copy of the rotation's table, with unknown codes meaning none, flipping even (x) or
 * odd (y) entries to one minus the value.
 */
public final class TextureCoords {
    private static final float[] NO_ROTATION = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
    private static final float[] ROTATED_90 = {1f, 1f, 1f, 0f, 0f, 1f, 0f, 0f};
    private static final float[] ROTATED_180 = {1f, 0f, 0f, 0f, 1f, 1f, 0f, 1f};
    private static final float[] ROTATED_270 = {0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f};

    public static float[] getCoords(int rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] base;
        switch (rotation) {
            case 2: base = ROTATED_90; break;
            case 3: base = ROTATED_180; break;
            case 4: base = ROTATED_270; break;
            default: base = NO_ROTATION; break;
        }
        float[] coords = base.clone();
        for (int i = 0; i < 8; i += 2) {
            if (flipHorizontal) {
                coords[i] = 1f - coords[i];
            }
            if (flipVertical) {
                coords[i + 1] = 1f - coords[i + 1];
            }
        }
        return coords;
    }
}
