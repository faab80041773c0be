/*
 * Draws one information row, made of an icon, a label and a value, by inflating custom_info into
 * itself. Its setters return this so calls chain, as in
 * row.setLeftIconVis(VISIBLE).setLeftIcon(id).setLeftTxt(label).setRightTxt(value). Each setter
 * touches only its own child, so they can run in any order.
 */
package com.elrera.medicalcare_nw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrera.medicalcare_nw.R;

/**
 * description：自定义的一行信息(左边图标+文字提示+文字值)
 */

public class CustomInfoLayout extends RelativeLayout {

    private ImageView custom_left_icon;
    private TextView custom_left_txt;
    private TextView custom_right_txt;

    public CustomInfoLayout(Context context) {
        this(context,null);
    }

    public CustomInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_info, this);
        custom_left_icon = inflate.findViewById(R.id.custom_left_icon);
        custom_left_txt = inflate.findViewById(R.id.custom_left_txt);
        custom_right_txt = inflate.findViewById(R.id.custom_right_txt);

    }

    /**
     * visibility is a View constant such as VISIBLE or GONE; until this is called, the icon keeps
     * whatever visibility the layout gives it.
     */
    public CustomInfoLayout setLeftIconVis(int visibility){
        custom_left_icon.setVisibility(visibility);
        return this;
    }

    public CustomInfoLayout setLeftIcon(int resId){
        custom_left_icon.setImageResource(resId);
        return this;
    }

    public CustomInfoLayout setLeftTxt(String txt){
        custom_left_txt.setText(txt);
        return this;
    }

    public CustomInfoLayout setRightTxt(String txt){
        custom_right_txt.setText(txt);
        return this;
    }
}
