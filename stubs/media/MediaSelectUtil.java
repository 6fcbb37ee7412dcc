// Stand-in for the picture-select library's media query (no registry serves it): lists the
// device's media of one type from MediaStore, newest first.
package media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaSelectUtil {

    /**
     * The entries of MediaStore's files collection whose media_type is mediaType
     * (MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 1, for pictures) and whose file is still there.
     */
    public static List<SelectMediaEntity> getImages(Context context, int mediaType) {
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.MediaColumns.DATA},
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=?", new String[]{String.valueOf(mediaType)},
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    list.add(new SelectMediaEntity(path));
                }
            }
        }
        return list;
    }
}
