// Stand-in for the app framework's screen size helper (no registry serves it).
package stark.common.basic.utils;

import android.content.Context;

public class DensityUtil {

    /** The screen width in pixels. */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen height in pixels. */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
