// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK, which needs Google Play
// services to draw): a map that keeps its camera position. moveCamera and animateCamera jump to
// the new position at once; they and a drag on the SupportMapFragment's view call the camera
// move-started and idle listeners.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {

    /** The reason given for a move started by moveCamera or animateCamera. */
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), 2f);
    private OnCameraIdleListener idleListener;
    private OnCameraMoveStartedListener moveStartedListener;
    private boolean dragging;

    GoogleMap() {
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        startMove(REASON_DEVELOPER_ANIMATION);
        cameraPosition = update.applyTo(cameraPosition);
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    /** A finger moved by dx, dy dp on the map: the ground follows it, so the camera moves the other way. */
    void drag(float dx, float dy) {
        if (!dragging) {
            dragging = true;
            startMove(OnCameraMoveStartedListener.REASON_GESTURE);
        }
        // Web Mercator: at zoom z the world is 256 * 2^z dp wide.
        double degreesPerDp = 360.0 / (256.0 * Math.pow(2.0, cameraPosition.zoom));
        LatLng target = cameraPosition.target;
        double latitude = target.latitude + dy * degreesPerDp * Math.cos(Math.toRadians(target.latitude));
        cameraPosition = new CameraPosition(
                new LatLng(Math.max(-85.0, Math.min(85.0, latitude)), target.longitude - dx * degreesPerDp),
                cameraPosition.zoom);
    }

    void endDrag() {
        if (dragging) {
            dragging = false;
            if (idleListener != null) {
                idleListener.onCameraIdle();
            }
        }
    }

    private void startMove(int reason) {
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(reason);
        }
    }

    public interface OnCameraIdleListener {

        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {

        int REASON_GESTURE = 1;

        void onCameraMoveStarted(int reason);
    }
}
