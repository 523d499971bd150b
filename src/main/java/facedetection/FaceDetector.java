package facedetection;

import android.graphics.Bitmap;

import com.vallelix.views.FaceDetectListener;

import org.webrtc.EglRenderer;
import org.webrtc.SurfaceViewRenderer;

/**
 * Looks for a face in the renderer's frames, scaled down, and tells the listener when one is found or lost;
 * the first frame after start() is always reported.
 */
public class FaceDetector implements EglRenderer.FrameListener {
    private static final float FRAME_SCALE = 0.5f;

    private final SurfaceViewRenderer renderer;
    private final FaceDetectListener listener;
    private Boolean detected;

    public FaceDetector(SurfaceViewRenderer renderer, FaceDetectListener listener) {
        this.renderer = renderer;
        this.listener = listener;
    }

    public void start() {
        detected = null;
        renderer.addFrameListener(this, FRAME_SCALE);
    }

    public void stop() {
        renderer.removeFrameListener(this);
    }

    @Override
    public void onFrame(Bitmap frame) {
        // android.media.FaceDetector takes an RGB_565 bitmap of even width.
        int width = frame.getWidth() & ~1;
        Bitmap bitmap = Bitmap.createBitmap(frame, 0, 0, width, frame.getHeight()).copy(Bitmap.Config.RGB_565, false);
        android.media.FaceDetector.Face[] faces = new android.media.FaceDetector.Face[1];
        boolean found = new android.media.FaceDetector(width, frame.getHeight(), 1).findFaces(bitmap, faces) > 0;
        if (detected == null || detected != found) {
            detected = found;
            listener.onFaceDetected(found);
        }
    }
}
