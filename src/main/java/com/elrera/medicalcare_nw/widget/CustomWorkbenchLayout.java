/*
 * Workbench tile inflated from custom_workbench, with chainable setters for its background, title
 * and arrow.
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
 * 工作台自定义视图
 */
public class CustomWorkbenchLayout extends RelativeLayout{

    private RelativeLayout rl_bg;
    private TextView tv_title;
    private ImageView iv_arrow;

    public CustomWorkbenchLayout(Context context){
        this(context, null);
    }

    public CustomWorkbenchLayout(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public CustomWorkbenchLayout(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);

        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_workbench, this);
        rl_bg = inflate.findViewById(R.id.rl_bg);
        tv_title = inflate.findViewById(R.id.tv_title);
        iv_arrow = inflate.findViewById(R.id.iv_arrow);
    }

    /**
     * This int overload is separate from View.setBackground(Drawable): it paints the inner rl_bg
     * from a drawable resource id, not this view itself.
     */
    public CustomWorkbenchLayout setBackground(int resourceId){
        rl_bg.setBackgroundResource(resourceId);
        return this;
    }

    /**
     * color is a packed ARGB int passed straight to setTextColor, unlike
     * CustomFoldView.setOneParam, which takes a color resource id; an R.color id passed here would
     * be read as a literal color.
     */
    public CustomWorkbenchLayout setTxt(String txt, int color){
        tv_title.setText(txt);
        tv_title.setTextColor(color);
        return this;
    }

    public CustomWorkbenchLayout setArrow(int resourceId){
        iv_arrow.setImageResource(resourceId);
        return this;
    }

}
