package flc.ast.activity;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import device.MediaStoreProvider;

/** What the tests of the editing and drawing screens do as a user: tap list items, wait, read saved pictures. */
public final class Screens {

    /** Puts the device's media store (stand-in) in place, so the album saves land in real files. */
    public static void installMediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** Runs the main looper until the condition holds: background work, Glide and layout post to it. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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

    /** Waits for a picture saved to the album and decodes the newest one. */
    public static Bitmap awaitSavedPicture() {
        String[] path = new String[1];
        await(() -> {
            try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns.DATA},
                    MediaStore.MediaColumns.IS_PENDING + "=0", null, MediaStore.MediaColumns._ID + " DESC")) {
                path[0] = c.moveToFirst() ? c.getString(0) : null;
            }
            return path[0] != null;
        });
        return BitmapFactory.decodeFile(path[0]);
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
}
