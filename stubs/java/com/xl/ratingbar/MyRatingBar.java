package com.xl.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 代替 MyRatingBar 库：横向 5 颗星（"★" 文字，不用资源），setStar 点亮对应颗数。
 */
public class MyRatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;

    private static final int COLOR_FILL = Color.parseColor("#FFCD68");

    private static final int COLOR_EMPTY = Color.parseColor("#DDDDDD");

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            star.setTextColor(COLOR_EMPTY);
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * 点亮前 star 颗（小数部分不算），其余为灰色
     */
    public void setStar(float star) {
        for (int i = 0; i < STAR_COUNT; i++) {
            TextView view = (TextView) getChildAt(i);
            boolean fill = i + 1 <= star;
            view.setSelected(fill);
            view.setTextColor(fill ? COLOR_FILL : COLOR_EMPTY);
        }
    }
}
