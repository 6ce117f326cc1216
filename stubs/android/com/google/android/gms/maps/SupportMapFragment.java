// Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Maps SDK, which needs Google
// Play services and can't run under Robolectric): an androidx Fragment whose plain view stands for
// the map; dragging a finger over it moves the GoogleMap's camera.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Like the real map, the callback comes later on the main thread, never inside this call. */
    public void getMapAsync(OnMapReadyCallback callback) {
        mainHandler.post(() -> callback.onMapReady(map));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xFFE8E4DA);
        float density = getResources().getDisplayMetrics().density;
        view.setOnTouchListener(new View.OnTouchListener() {
            private float lastX;
            private float lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE:
                        map.drag((event.getX() - lastX) / density, (event.getY() - lastY) / density);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        map.endDrag();
                        break;
                    default:
                        break;
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            }
        });
        return view;
    }
}
