package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import server.ResourceServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Start of the app (not a test; run it with -Dtest=StartApp): the resource server stand-in on 127.0.0.1,
 * the launcher activity under Robolectric, and a screenshot of the first screen in target/screenshot-home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        int port = ResourceServer.start(0);
        System.setProperty("stk.api.base", "http://127.0.0.1:" + port + "/");
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // Let the lists and images arrive from the server.
            for (int i = 0; i < 40; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File file = new File("target/screenshot-home.png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            ResourceServer.stop();
        }
    }
}
