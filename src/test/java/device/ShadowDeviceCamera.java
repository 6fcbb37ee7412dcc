// Stand-in for the device's camera (android.hardware.Camera, which cameraview's camera1 engine
// drives) under Robolectric: one back camera with a camcorder profile, whose takePicture hands over
// the JPEG that the test or the start fed in with install().
package device;

import android.hardware.Camera;
import android.media.CamcorderProfile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

@Implements(Camera.class)
public class ShadowDeviceCamera extends ShadowCamera {

    private static byte[] sJpeg;

    @RealObject
    private Camera mCamera;

    /** Puts a back camera on the device that takes the given JPEG; call it in each run before the camera opens. */
    public static void install(byte[] jpeg) {
        sJpeg = jpeg;
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Mounted as on a phone: the sensor's long side runs along the screen's height.
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        // cameraview reads the camera's video limits even when it only takes pictures.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW,
                ShadowCamcorderProfile.createProfile(30, 0, 2, 2, 1000000, 30, 640, 480, 3, 64000, 2, 44100));
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                               Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
        if (shutter != null) {
            shutter.onShutter();
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(sJpeg, mCamera);
        }
    }
}
