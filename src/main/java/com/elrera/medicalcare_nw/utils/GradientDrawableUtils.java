package com.elrera.medicalcare_nw.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * 代码生成圆角矩形背景
 */
public class GradientDrawableUtils {

    /**
     * A rectangle filled with fillColor and outlined strokeWidth px wide in strokeColor.
     * radii holds four corner radii in px, clockwise from the top left: top left, top right,
     * bottom right, bottom left (so {20,20,0,0} rounds the top and {0,0,20,20} the bottom).
     */
    public static GradientDrawable createRectangleDrawable(int fillColor, int strokeColor, int strokeWidth, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        if (radii != null && radii.length == 4) {
            // GradientDrawable 每个角需要 x、y 两个半径
            drawable.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1],
                    radii[2], radii[2], radii[3], radii[3]});
        }
        return drawable;
    }
}
