// Stand-in for the image-edit library's zoomable image view (no registry serves it): shows a
// picture placed by its display type, with its corners rounded by a radius in pixels.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewTouch extends AppCompatImageView {

    private final Path mClip = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** FIT_TO_SCREEN is the only type. */
    public void setDisplayType(ImageZoomDisplay.DisplayType type) {
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setRadius(int radius) {
        mRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        if (mRadius <= 0 || d == null) {
            super.onDraw(canvas);
            return;
        }
        // The corners of the picture as shown are rounded, not those of the view around it.
        mRect.set(d.getBounds());
        getImageMatrix().mapRect(mRect);
        mRect.offset(getPaddingLeft(), getPaddingTop());
        mClip.reset();
        mClip.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
