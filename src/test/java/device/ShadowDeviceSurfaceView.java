// Stand-in for the device's display surfaces under Robolectric: as on a device, a SurfaceView's
// surface is created once the view is attached, so a camera preview on it can start.
package device;

import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class ShadowDeviceSurfaceView extends ShadowSurfaceView {

    @RealObject
    private SurfaceView mView;

    @Implementation
    protected void onAttachedToWindow() {
        // Posted, so the surface gets the size of the laid-out view.
        mView.post(() -> {
            FakeSurfaceHolder holder = getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
                callback.surfaceCreated(holder);
            }
            holder.emitSurfaceChanged(PixelFormat.RGBA_8888, Math.max(1, mView.getWidth()), Math.max(1, mView.getHeight()));
        });
    }
}
