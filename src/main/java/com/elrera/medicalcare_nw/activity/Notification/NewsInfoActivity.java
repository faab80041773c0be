/*
 * Shows the full text of one notification passed in through the intent under the key "data", and
 * hands its id to the presenter's readNew once during view setup. The activity serves as the
 * presenter's view, and only the back button does anything when tapped.
 */
package com.elrera.medicalcare_nw.activity.Notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.NewsBean;
import com.elrera.medicalcare_nw.mvp.presenter.NewsPresenter;
import com.elrera.medicalcare_nw.mvp.view.INewsView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 消息详情
 */
public class NewsInfoActivity extends BaseActivity<NewsPresenter> implements INewsView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.txtContent)
    TextView txtContent;

    private NewsBean bean;

    @Override
    protected NewsPresenter createPresenter() {
        return new NewsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_info;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        ButterKnife.bind(this);
        tile.setText("消息详情");
        // The extra must be a Serializable NewsBean. If it is absent, the cast yields null, the
        // body stays empty and the presenter is never called.
        bean= (NewsBean) getIntent().getSerializableExtra("data");
        if(bean!=null){
            txtContent.setText(bean.getNewContent());
            presenter.readNew(bean.getNewId());
        }
    }

    @Override
    protected void initData() {

    }


    /**
     * Taps on the title are routed here too, but they match no branch and have no effect.
     */
    @OnClick({R.id.back, R.id.tile})
    public void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.back) {
            finish();
        }
    }

}
