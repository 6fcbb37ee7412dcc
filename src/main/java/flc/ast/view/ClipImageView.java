package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a picture under a square clip rectangle. Dragging moves the picture and pinching scales it,
 * and the picture always covers the rectangle. TailorPictureActivity crops with these public
 * fields: matrix maps the drawable onto the view, clipRect is the rectangle in view pixels, and a
 * crop wider than maxOutputWidth pixels is scaled down to it (0 or less: no limit).
 */
public class ClipImageView extends AppCompatImageView {

    public final Matrix matrix = new Matrix();
    public final RectF clipRect = new RectF();
    public int maxOutputWidth = 1080;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private final RectF mImageRect = new RectF();
    private final ScaleGestureDetector mScaleDetector;
    private float mLastX;
    private float mLastY;

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mShadePaint.setColor(0x99000000);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                keepCovered();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A centred square, 80% of the shorter side.
        float side = Math.min(w, h) * 0.8f;
        clipRect.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        resetMatrix();
    }

    /** The smallest scale at which the picture covers the clip rectangle, or 0 while there is no picture or rectangle. */
    private float coverScale() {
        Drawable d = getDrawable();
        // Also reached from the superclass constructor, before the fields are set.
        if (clipRect == null || d == null || clipRect.isEmpty() || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return 0;
        }
        return Math.max(clipRect.width() / d.getIntrinsicWidth(), clipRect.height() / d.getIntrinsicHeight());
    }

    /** The picture at its cover scale, centred on the clip rectangle. */
    private void resetMatrix() {
        float scale = coverScale();
        if (scale == 0) {
            return;
        }
        Drawable d = getDrawable();
        matrix.setScale(scale, scale);
        matrix.postTranslate(clipRect.centerX() - d.getIntrinsicWidth() * scale / 2,
                clipRect.centerY() - d.getIntrinsicHeight() * scale / 2);
        setImageMatrix(matrix);
    }

    /** Scales the picture up and moves it back where it would leave part of the clip rectangle bare. */
    private void keepCovered() {
        float min = coverScale();
        if (min == 0) {
            return;
        }
        Drawable d = getDrawable();
        float[] values = new float[9];
        matrix.getValues(values);
        if (values[Matrix.MSCALE_X] < min) {
            float factor = min / values[Matrix.MSCALE_X];
            matrix.postScale(factor, factor, clipRect.centerX(), clipRect.centerY());
        }
        mImageRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(mImageRect);
        float dx = mImageRect.left > clipRect.left ? clipRect.left - mImageRect.left
                : mImageRect.right < clipRect.right ? clipRect.right - mImageRect.right : 0;
        float dy = mImageRect.top > clipRect.top ? clipRect.top - mImageRect.top
                : mImageRect.bottom < clipRect.bottom ? clipRect.bottom - mImageRect.bottom : 0;
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // The picture follows the middle of the fingers; it is taken afresh whenever a finger comes or goes.
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0;
        float y = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        x /= Math.max(1, count);
        y /= Math.max(1, count);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            matrix.postTranslate(x - mLastX, y - mLastY);
            keepCovered();
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Darkens what lies outside the clip rectangle and frames it.
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, clipRect.top, mShadePaint);
        canvas.drawRect(0, clipRect.bottom, w, h, mShadePaint);
        canvas.drawRect(0, clipRect.top, clipRect.left, clipRect.bottom, mShadePaint);
        canvas.drawRect(clipRect.right, clipRect.top, w, clipRect.bottom, mShadePaint);
        canvas.drawRect(clipRect, mBorderPaint);
    }
}
