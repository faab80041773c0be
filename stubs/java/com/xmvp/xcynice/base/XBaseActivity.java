package com.xmvp.xcynice.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;

import butterknife.ButterKnife;

/**
 * 代替 XMVP 库的 XBaseActivity：onCreate 里依次 setContentView(getLayoutId())、ButterKnife.bind、
 * createPresenter、initView、initData；onDestroy 时 detach presenter。
 */
public abstract class XBaseActivity<P extends XBasePresenter> extends AppCompatActivity implements XBaseView {

    protected P presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        presenter = createPresenter();
        initView();
        initData();
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 默认不显示，子类按需覆盖
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * 关闭本应用的所有界面
     */
    public void exit() {
        ActivityUtils.finishAllActivities();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
