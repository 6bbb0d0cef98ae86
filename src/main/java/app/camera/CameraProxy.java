/*
 * Wraps a legacy android.hardware.Camera. It turns device orientation into a rotation for the
 * current camera, picks a supported size near a 1440-wide 4:3 target, steps the zoom, and serves
 * as the auto-focus callback. camera, parameters and cameraInfo are filled outside this class and
 * must be set before the methods that read them run.
 */
package app.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.util.Log;
import android.view.OrientationEventListener;

import java.util.List;

public class CameraProxy implements Camera.AutoFocusCallback {
    private static final String TAG = "CameraProxy";
    public Camera camera;
    public Camera.Parameters parameters;
    public Activity activity;
    // info of camera
    public Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
    public int rotation = 0;
    public OrientationEventListener orientationListener;

    public int targetWidth = 1440;
    public int targetHeight = 1080;
    /**
     * Height over width, 1080 / 1440 = 0.75. It is computed once at construction, so later changes
     * to targetWidth or targetHeight do not update it.
     */
    public float aspectRatio = targetHeight * 1.f / targetWidth;


    public CameraProxy(Activity activity) {
        this.activity = activity;
        orientationListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return;

                // Rounds to the nearest multiple of 90: 100 gives 90, 44 gives 0, and 350 gives
                // 360, which the % 360 below folds back.
                orientation = (orientation + 45) / 90 * 90;
                int deltaRotation = 0;
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    // For example, front sensor orientation 270 with the device at 90 gives (270 -
                    // 90 + 360) % 360 = 180; the + 360 keeps the value non-negative before the %.
                    deltaRotation = (cameraInfo.orientation - orientation + 360) % 360; // cc to c
                } else {
                    deltaRotation = (cameraInfo.orientation + orientation) % 360; // c to cc
                }
                rotation = deltaRotation;
            }
        };
    }

    /**
     * choose the size closest to the size we want
     */
    public final Camera.Size chooseSize(List<Camera.Size> supportedSizes) {
        int distance = Integer.MAX_VALUE;
        int index = 0;

        for (int i = 0; i < supportedSizes.size(); i++) {
            Camera.Size s = supportedSizes.get(i);
            Log.v(TAG, "SupportedSize, width: " + s.width + ", height: " + s.height);

            // remove irregular size
            if (s.width * aspectRatio != s.height) continue;

            int temp = Math.abs(targetWidth - s.width);
            if (temp == 0) {
                return s;
            } else if (distance > temp) {
                distance = temp;
                index = i;
            }
        }

        // Ties keep the earlier size, so with 1280x960 and 1600x1200 both 160 away from 1440,
        // 1280x960 wins. If no size passes the ratio filter, the first entry is returned; an empty
        // list throws.
        return supportedSizes.get(index);
    }

    /**
     * handle the zoom operation
     */
    public void handleZoom(boolean isZoomIn) {
        if (parameters.isZoomSupported()) {
            int maxZoom = parameters.getMaxZoom();
            int zoom = parameters.getZoom();
            if (isZoomIn) {
                // Zoom moves one step and is clamped to 0..maxZoom; the parameters are written
                // back even when the value did not change.
                if (zoom < maxZoom) {
                    zoom++;
                }
            } else if (zoom > 0) {
                zoom--;
            }
            Log.d(TAG, "handleZoom: zoom: " + zoom);

            parameters.setZoom(zoom);
            camera.setParameters(parameters);
        } else {
            Log.i(TAG, "zoom not supported");
        }
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        Log.d(TAG, "onAutoFocus: " + success);
    }
}
