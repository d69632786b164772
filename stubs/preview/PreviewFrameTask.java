/*
 * Stand-in for GPUImage's camera-frame runnable (GPUImageRenderer.onPreviewFrame). The engine's
 * native YUV conversion is not rebuilt: the frame buffer is handed back to the camera.
 */
package preview;

import android.hardware.Camera;

import render.PreviewRenderer;

public final class PreviewFrameTask implements Runnable {
    public final PreviewRenderer renderer;
    public final byte[] data;
    public final Camera.Size size;
    public final Camera camera;

    public PreviewFrameTask(PreviewRenderer renderer, byte[] data, Camera.Size size, Camera camera, int kind) {
        this.renderer = renderer;
        this.data = data;
        this.size = size;
        this.camera = camera;
    }

    @Override
    public void run() {
        camera.addCallbackBuffer(data);
    }
}
