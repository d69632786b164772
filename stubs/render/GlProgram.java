/*
 * Stand-in for GPUImage's GPUImageFilter (a GL shader program of the GPUImage filter engine).
 * No shaders are built: the filter screen's result is computed in plain Java (see FilterStrength),
 * so the GL members only keep their state for the renderer.
 */
package render;

import java.util.LinkedList;

public class GlProgram {
    public final LinkedList<Runnable> pendingTasks = new LinkedList<>();
    public boolean initialized;
    public int programId;
    public int positionAttrib;
    public int texCoordAttrib;
    public int textureUniform;

    public void initProgram() {
    }

    public void onInitialized() {
    }

    public void applyUniforms() {
    }

    public void destroy() {
        initialized = false;
    }

    /** The filter's effect on a bitmap; the plain program shows it unchanged. */
    public android.graphics.Bitmap apply(android.graphics.Bitmap source) {
        return source;
    }
}
