/*
 * A chained-setter dialog. The constructor drops the title bar and clears the window background.
 * contentView() sets the layout and keeps its content container. gravity() and animType() only
 * store values until show(), which applies them to the window on every call. When BOTTOM is
 * chosen, show() slides the container up from below its own height on the first show only.
 * contentView() must be called before show(), or there is nothing to animate.
 */
package com.elrera.medicalcare_nw.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 通用弹框
 * Set up with chained calls, e.g.
 * new BaseDialog(this).contentView(R.layout.x).canceledOnTouchOutside(true)
 * .gravity(Gravity.CENTER).animType(BaseDialog.AnimInType.BOTTOM).show();
 * The layout draws its own background; the window is transparent, full width, dimmed behind.
 */
public class BaseDialog extends Dialog {

    //进入动画的方向
    public enum AnimInType {
        //从底部滑入
        BOTTOM
    }

    /**
     * Length of the slide-in in milliseconds, handed to setDuration.
     */
    private static final long ANIM_DURATION = 250;

    private View contentView;
    private int gravity = Gravity.CENTER;
    /**
     * Left null, show() runs no entrance animation; only BOTTOM is handled.
     */
    private AnimInType animType;

    public BaseDialog(Context context) {
        super(context);
        // Android needs requestWindowFeature before any setContentView, so it sits here rather
        // than in contentView(), which calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    //设置布局，之后即可 findViewById
    public BaseDialog contentView(int layoutResId) {
        setContentView(layoutResId);
        // 布局外层的内容容器，做进入动画
        contentView = findViewById(android.R.id.content);
        return this;
    }

    //点击外部是否关闭
    public BaseDialog canceledOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    //弹框在屏幕上的位置，Gravity 常量
    public BaseDialog gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseDialog animType(AnimInType animType) {
        this.animType = animType;
        return this;
    }

    @Override
    public void show() {
        // 已显示时（再次 show）不重复动画
        boolean wasShowing = isShowing();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            // Width fills the screen and height follows the layout; setting this before
            // super.show() opens the window at that size.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        super.show();
        // contentView stays null until contentView(int) runs, so calling show() without a layout
        // skips the animation instead of failing.
        if (!wasShowing && contentView != null && animType == AnimInType.BOTTOM) {
            //从自身高度以下滑到原位
            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(ANIM_DURATION);
            contentView.startAnimation(animation);
        }
    }
}
