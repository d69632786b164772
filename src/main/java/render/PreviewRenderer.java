/*
 * Draws a texture as a full-screen quad through a swappable GlProgram on a GLSurfaceView. Camera
 * frames arrive through onPreviewFrame on the camera's callback thread and become PreviewFrameTask
 * jobs on the runOnDraw queue, which onDrawFrame drains on the GL thread before it draws.
 * updateBuffers turns view size, image size, rotation, flips and scale type into the vertex and
 * texture-coordinate buffers that onDrawFrame binds, so it must run again whenever any of those
 * inputs change. onSurfaceChanged records the view size, rebuilds the buffers and only then wakes
 * threads waiting on lock.
 */
package render;

import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import texture.TextureCoords;

import preview.PreviewFrameTask;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.LinkedList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class PreviewRenderer implements GLSurfaceView.Renderer, Camera.PreviewCallback {

    /**
     * Monitor notified at the end of onSurfaceChanged, once viewWidth, viewHeight and both buffers
     * reflect the new surface size.
     */
    public final Object lock = new Object();
    /**
     * Tasks run on the GL thread at the start of each frame; adding and draining both synchronize
     * on the list itself.
     */
    public final LinkedList<Runnable> runOnDraw;
    /**
     * Tasks run after the frame's draw call, drained the same way as runOnDraw, even when nothing
     * was drawn.
     */
    public final LinkedList<Runnable> runOnDrawEnd;
    /**
     * Clip-space corners in triangle-strip order: bottom-left, bottom-right, top-left, top-right,
     * so four vertices cover the whole viewport.
     */
    public static final float[] VERTEX_COORDS = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };
    public GlProgram filter;

    /**
     * Direct, native-order buffers, because glVertexAttribPointer with a client-side Buffer reads
     * memory outside the Java heap; each holds 8 floats (4 vertices by 2 components).
     */
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer textureBuffer;
    /**
     * The value -1 means no texture: onDrawFrame then skips binding one to unit 0.
     */
    public int textureId = -1;
    /**
     * Allocated once, on the first preview frame, with width times height ints of that frame's
     * preview size.
     */
    public IntBuffer previewBuffer;

    public boolean flipHorizontal;
    public boolean flipVertical;
    /**
     * Only the values 2 and 4 swap view width and height in updateBuffers; the value is also
     * handed to TextureCoords.getCoords.
     */
    public int rotation;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public ScaleType scaleType = ScaleType.CENTER_CROP;

    public PreviewRenderer(GlProgram filter) {
        this.filter = filter;
        runOnDraw = new LinkedList<>();
        runOnDrawEnd = new LinkedList<>();

        // Four bytes per float.
        vertexBuffer = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        vertexBuffer.put(VERTEX_COORDS).position(0);
        textureBuffer = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();

        flipHorizontal = false;
        flipVertical = false;
        // Image and view sizes are still 0 here, so updateBuffers must be called again once they
        // are known.
        rotation = 1;
        updateBuffers();
    }

    /**
     * flag非0时翻转坐标
     * @param coordinate 当前坐标值
     * @param flag 翻转标志
     */
    public static float flipCoord(float flag, float coordinate) {
        // Used with 0/1 texture coordinates as flags: a corner at 0 gets the crop offset, a corner
        // at 1 gets 1 minus it, shrinking the sampled range evenly on both sides.
        if (flag != 0) {
            return 1.0f - coordinate;
        }
        return coordinate;
    }

    /**
     * Drains while holding the queue's monitor, so tasks queued from other threads during the
     * drain wait until it ends; a task that throws leaves the rest still queued.
     */
    public static void runAll(LinkedList<Runnable> queue) {
        synchronized (queue) {
            while (!queue.isEmpty()) {
                queue.poll().run();
            }
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glDisable(GL10.GL_DEPTH_TEST);

        // Compiles and links the program once the GL context exists, then marks it initialized so
        // onDrawFrame starts drawing with it.
        GlProgram program = filter;
        program.initProgram();
        program.initialized = true;
        program.onInitialized();
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(filter.programId);
        filter.getClass();
        updateBuffers();
        // Waiters are woken only after the buffers already match the new size.
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

        runAll(runOnDraw);
        // Read once so the whole frame uses a single id even if the field changes during it.
        int textureId = this.textureId;

        // 将顶点与纹理坐标绑定给GlProgram
        GlProgram program = filter;
        GLES20.glUseProgram(program.programId);
        // Program tasks run after glUseProgram, so any GL state they set applies to this program.
        while (true) {
            // 执行GlProgram的待处理任务
            LinkedList<Runnable> linkedList = program.pendingTasks;
            if (linkedList.isEmpty()) {
                break;
            }
            linkedList.removeFirst().run();
        }
        // Nothing is drawn until the program is initialized, but runOnDrawEnd still runs below.
        if (program.initialized) {

            // 绑定顶点
            FloatBuffer floatBuffer = vertexBuffer;
            floatBuffer.position(0);
            GLES20.glVertexAttribPointer(program.positionAttrib,
                    2, GLES20.GL_FLOAT,
                    false,
                    0,
                    floatBuffer
            );
            GLES20.glEnableVertexAttribArray(program.positionAttrib);

            // 绑定纹理坐标
            FloatBuffer textureBuffer = this.textureBuffer;
            textureBuffer.position(0);
            GLES20.glVertexAttribPointer(
                    program.texCoordAttrib,
                    2,
                    GLES20.GL_FLOAT,
                    false,
                    0,
                    textureBuffer);
            GLES20.glEnableVertexAttribArray(program.texCoordAttrib);

            // 设置纹理id
            if (textureId != -1) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
                // The sampler uniform takes the unit index 0, matching GL_TEXTURE0 above, not the
                // texture id.
                GLES20.glUniform1i(program.textureUniform, 0);
            }

            // 设置程序数据
            program.applyUniforms();

            // 绘制顶点
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

            // 禁用顶点与纹理坐标数据
            GLES20.glDisableVertexAttribArray(program.positionAttrib);
            GLES20.glDisableVertexAttribArray(program.texCoordAttrib);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
        runAll(runOnDrawEnd);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Sized from the first frame only; a later change of preview size keeps the old buffer.
        if (previewBuffer == null) {
            previewBuffer = IntBuffer.allocate(size.width * size.height);
        }
        // Frames arriving while a task is still queued are dropped, so at most one pending frame
        // waits for the next draw.
        if (runOnDraw.isEmpty()) {
            queueRunOnDraw(new PreviewFrameTask(this, data, size, camera, 18));
        }
    }

    public final void runOnDraw(Runnable runnable) {
        queueRunOnDraw(runnable);
    }

    public final void queueRunOnDraw(Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.add(runnable);
        }
    }

    /**
     * Example with CENTER_CROP, rotation 1 (no swap), view 1080x1920 and image 640x480:
     * max(1.6875, 4) = 4 scales the image to 2560x1920, giving f = 2560/1080 ≈ 2.370 and f2 = 1;
     * the offsets become (1 - 1/2.370)/2 ≈ 0.289 for x and 0 for y, so x samples 0.289..0.711 and
     * y the full 0..1.
     */
    public final void updateBuffers() {
        float width = viewWidth;
        float height = viewHeight;
        int rotation = this.rotation;
        // For rotations 2 and 4 the view axes are swapped before being compared with the image
        // size.
        if (rotation == 4 || rotation == 2) {
            float temp = width;
            width = height;
            height = temp;
        }
        // The larger ratio scales the image to cover the view on both axes; f and f2 are how far
        // the scaled image overshoots the view on each axis, at least 1.
        float max = Math.max(width / imageWidth, height / imageHeight);
        int round = Math.round(imageWidth * max);
        int round2 = Math.round(imageHeight * max);
        float f = round / width;
        float f2 = round2 / height;
        float[] vertexCoords = VERTEX_COORDS;
        float[] coords = TextureCoords.getCoords(this.rotation, flipHorizontal, flipVertical);
        ScaleType scaleType = this.scaleType;
        if (scaleType == ScaleType.CENTER_CROP) {
            // f is reused from here on as the y crop offset.
            float f3 = (1.0f - (1.0f / f)) / 2.0f;
            f = (1.0f - (1.0f / f2)) / 2.0f;
            float[] fArr = new float[8];
            fArr[0] = flipCoord(coords[0], f3);
            fArr[1] = flipCoord(coords[1], f);
            fArr[2] = flipCoord(coords[2], f3);
            fArr[3] = flipCoord(coords[3], f);
            fArr[4] = flipCoord(coords[4], f3);
            fArr[5] = flipCoord(coords[5], f);
            fArr[6] = flipCoord(coords[6], f3);
            fArr[7] = flipCoord(coords[7], f);
            coords = fArr;
        } else {
            float[] fArr2 = new float[8];
            fArr2[0] = vertexCoords[0] / f2;
            fArr2[1] = vertexCoords[1] / f;
            fArr2[2] = vertexCoords[2] / f2;
            fArr2[3] = vertexCoords[3] / f;
            fArr2[4] = vertexCoords[4] / f2;
            fArr2[5] = vertexCoords[5] / f;
            fArr2[6] = vertexCoords[6] / f2;
            fArr2[7] = vertexCoords[7] / f;
            vertexCoords = fArr2;
        }
        FloatBuffer floatBuffer = vertexBuffer;
        // clear() resets position and limit before all 8 floats are overwritten; position(0)
        // readies the buffer for GL to read from the start.
        floatBuffer.clear();
        floatBuffer.put(vertexCoords).position(0);
        FloatBuffer floatBuffer2 = textureBuffer;
        floatBuffer2.clear();
        floatBuffer2.put(coords).position(0);
    }
}
