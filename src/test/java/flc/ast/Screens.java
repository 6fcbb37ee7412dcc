package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.bean.ProductionBean;
import device.MediaStoreProvider;
import server.ResourceServer;

/** What the tests do as a user: the resource server and media store they need, waits, taps, and what the app left behind. */
public final class Screens {

    /** As a @Rule: the resource server on 127.0.0.1 for each test, its address in stk.api.base. */
    public static ExternalResource server() {
        return new ExternalResource() {
            @Override
            protected void before() throws IOException {
                System.setProperty("stk.api.base", "http://127.0.0.1:" + ResourceServer.start(0) + "/");
            }

            @Override
            protected void after() {
                ResourceServer.stop();
            }
        };
    }

    /** Puts the device's media store (stand-in) in place, so the album saves land in real files. */
    public static void installMediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** Runs the main looper (its clock too, for animations and delays) until done holds, at most 15 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start the next activity, checks it is the page and returns its intent. */
    public static Intent started(Class<?> page) {
        Intent[] started = new Intent[1];
        // The platform's own screens (the permission request) have no component and are passed over.
        await(() -> (started[0] = nextStarted()) != null && started[0].getComponent() != null);
        assertEquals(page.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Taps the item at the position, as a finger on the list would. */
    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        await(() -> !list.isLayoutRequested());
    }

    /** The positions whose selection mark (the view with this id) is shown. */
    public static List<Integer> marked(RecyclerView list, int markId) {
        List<Integer> marked = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.itemView.findViewById(markId).getVisibility() == View.VISIBLE) {
                marked.add(i);
            }
        }
        return marked;
    }

    /** Taps the items in turn and checks that only the last one is then marked. */
    public static void assertOnlyLastMarked(RecyclerView list, int markId, int... taps) {
        for (int position : taps) {
            tap(list, position);
        }
        assertEquals(List.of(taps[taps.length - 1]), marked(list, markId));
    }

    /** The text of the latest toast, a plain one or one with its own view. */
    public static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && ShadowToast.getLatestToast() != null) {
            text = ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
        }
        return text;
    }

    /** The files of the pictures saved to the album or the public pictures, newest first. */
    public static List<String> savedPictures() {
        List<String> paths = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns.DATA},
                MediaStore.MediaColumns.IS_PENDING + "=0", null, MediaStore.MediaColumns._ID + " DESC")) {
            while (c.moveToNext()) {
                paths.add(c.getString(0));
            }
        }
        return paths;
    }

    /** Waits for a picture saved to the album and decodes the newest one. */
    public static Bitmap awaitSavedPicture() {
        await(() -> !savedPictures().isEmpty());
        return BitmapFactory.decodeFile(savedPictures().get(0));
    }

    /** The works listed under "Product" in the preferences. */
    public static List<ProductionBean> works() {
        return GsonUtils.fromJson(SPUtils.getInstance().getString("Product"), new TypeToken<List<ProductionBean>>() { }.getType());
    }

    /** How many pixels are within 40 of the colour in each channel (a JPEG shifts colours a little). */
    public static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                n += near(bitmap.getPixel(x, y), color) ? 1 : 0;
            }
        }
        return n;
    }

    public static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) < 40 && Math.abs(Color.green(a) - Color.green(b)) < 40
                && Math.abs(Color.blue(a) - Color.blue(b)) < 40;
    }

    /** A picture of one colour. */
    public static Bitmap photo(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Writes the picture as a PNG file in the app's cache and returns its path. */
    public static String file(Bitmap picture, String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
