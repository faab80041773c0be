/*
 * Crops whatever ImageView draws into a circle. onDraw paints the image into an offscreen layer
 * and erases every pixel outside the circle with a DST_OUT paint. Restoring the layer then
 * composites the result onto the canvas. The paint and path are created once and the path is reset
 * on each draw.
 */
package com.elrera.medicalcare_nw.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片
 * Draws what a plain ImageView draws, then clears everything outside the largest circle that
 * fits in the padded area, so any drawable (resource, Glide result) shows round.
 */
public class CircleImageView extends ImageView {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //圆外的部分擦除
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Padding is cut from both sides; a 100×60 view with 10 padding all round leaves 80×40,
        // giving a circle of radius 20 centred at (50, 30).
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no room left after padding, the image is drawn unmasked and no layer is made.
        if (width <= 0 || height <= 0) {
            super.onDraw(canvas);
            return;
        }
        // 在单独的图层上画，擦除只影响图片本身
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.onDraw(canvas);
        maskPath.reset();
        // INVERSE_WINDING makes the path cover everything outside the circle, so filling it with
        // DST_OUT clears the corners and keeps the inside.
        maskPath.setFillType(Path.FillType.INVERSE_WINDING);
        maskPath.addCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f,
                Math.min(width, height) / 2f, Path.Direction.CW);
        canvas.drawPath(maskPath, maskPaint);
        // Restoring to the saved count composites the masked layer onto the view's canvas.
        canvas.restoreToCount(layer);
    }
}
