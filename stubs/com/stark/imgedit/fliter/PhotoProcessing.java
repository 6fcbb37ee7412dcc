// Stand-in for the image-edit library's photo filters (no registry serves it): filter n (1-11, in
// the order of R.array.filters after the original) rewrites the pixels of a mutable bitmap in place.
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class PhotoProcessing {

    /** Per filter a 3x4 colour matrix: each output channel is r*m0 + g*m1 + b*m2 + m3. */
    private static final float[][] MATRICES = {
            null,
            // 1 black and white
            {0.299f, 0.587f, 0.114f, 0, 0.299f, 0.587f, 0.114f, 0, 0.299f, 0.587f, 0.114f, 0},
            // 2 old photo (sepia)
            {0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0, 0.272f, 0.534f, 0.131f, 0},
            // 3 warm
            {1.1f, 0, 0, 20, 0, 1.02f, 0, 8, 0, 0, 0.8f, -10},
            // 4 cool
            {0.8f, 0, 0, -10, 0, 1.0f, 0, 5, 0, 0, 1.15f, 25},
            // 5 inverted
            {-1, 0, 0, 255, 0, -1, 0, 255, 0, 0, -1, 255},
            // 6 bright
            {1.1f, 0, 0, 45, 0, 1.1f, 0, 45, 0, 0, 1.1f, 45},
            // 7 dark
            {0.6f, 0, 0, -10, 0, 0.6f, 0, -10, 0, 0, 0.6f, -10},
            // 8 high contrast
            {1.6f, 0, 0, -77, 0, 1.6f, 0, -77, 0, 0, 1.6f, -77},
            // 9 soft: half way to grey and lifted
            {0.6f, 0.15f, 0.05f, 50, 0.1f, 0.65f, 0.05f, 50, 0.1f, 0.15f, 0.55f, 50},
            // 10 red tint
            {1.0f, 0.2f, 0.1f, 40, 0, 0.75f, 0, 0, 0, 0, 0.75f, 0},
            // 11 green tint
            {0.75f, 0, 0, 0, 0.1f, 1.0f, 0.1f, 40, 0, 0, 0.75f, 0},
    };

    /** Applies filter n to the bitmap's pixels; 0 or an unknown n leaves them as they are. */
    public static void applyFilter(Bitmap bitmap, int n) {
        if (bitmap == null || n <= 0 || n >= MATRICES.length) {
            return;
        }
        float[] m = MATRICES[n];
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = Color.red(c);
            int g = Color.green(c);
            int b = Color.blue(c);
            pixels[i] = Color.argb(Color.alpha(c),
                    clamp(r * m[0] + g * m[1] + b * m[2] + m[3]),
                    clamp(r * m[4] + g * m[5] + b * m[6] + m[7]),
                    clamp(r * m[8] + g * m[9] + b * m[10] + m[11]));
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : (int) v;
    }
}
