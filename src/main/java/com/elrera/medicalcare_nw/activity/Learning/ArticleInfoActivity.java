/*
 * Shows one article's details. initView reads the article id from the launching intent and asks
 * the presenter to fetch it; showSuccess then fills the title, view count, time, HTML body and
 * picture from the returned bean. The bean is kept so that tapping the inline picture can open a
 * large preview in preImg, which a further tap hides. Back closes the screen.
 */
package com.elrera.medicalcare_nw.activity.Learning;

import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.ArticleBean;
import com.elrera.medicalcare_nw.mvp.presenter.ArticleInfoPresenter;
import com.elrera.medicalcare_nw.mvp.view.IArticleView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 文章详情
 */
public class ArticleInfoActivity extends BaseActivity<ArticleInfoPresenter> implements IArticleView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtSales)
    TextView txtSales;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.imgView)
    ImageView imgView;
    @BindView(R.id.txtContent)
    WebView txtContent;
    @BindView(R.id.pre_img)
    ImageView preImg;
    /**
     * Comes from the "Id" intent extra and falls back to 0 when the caller sent none; that 0 is
     * still passed to the presenter.
     */
    private int Id;
    /**
     * Stays null until showSuccess runs, so taps on the picture before the article has loaded do
     * nothing.
     */
    private ArticleBean data;
    @Override
    protected ArticleInfoPresenter createPresenter() {
        return new ArticleInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_info;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        tile.setText("文章详情");
        Id = getIntent().getIntExtra("Id",0);
       // Called after ButterKnife.bind so the bound views are set before showSuccess can write to
       // them.
       presenter.getArticleInfo(Id);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back, R.id.pre_img,R.id.imgView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.imgView:
                if (data!=null){
                    preImg.setVisibility(View.VISIBLE);
                    // The preview loads the same URL with the same fallback icon as the inline
                    // picture, just into the larger view.
                    Glide.with(this).load(data.getPictureUrl()).error(R.mipmap.ic_launcher).into(preImg);
                }
                break;
            case R.id.pre_img:
                preImg.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showSuccess(ArticleBean data) {
        // Stored before the null check, so a null result also clears any earlier bean and turns
        // the preview tap off.
        this.data = data;
        if (data !=null){
            txtTitle.setText(data.getHeadline());
            // Html.fromHtml turns the font tag into styled text, so the label stays plain and only
            // the count after it is coloured.
            txtSales.setText(Html.fromHtml("浏览量： <font color='#FF664E'>" + data.getSales()));
            txtTime.setText(data.getCreateTime());
            try {
                txtContent.getSettings().setDefaultTextEncodingName("utf-8");
                // The body is an HTML string loaded with a null base URL, so relative links inside
                // it have nothing to resolve against. Any exception is swallowed so the picture
                // below still loads.
                txtContent.loadDataWithBaseURL(null,data.getConcrete(), "text/html", "utf-8",null);
            }catch (Exception e){

            }
            Glide.with(this).load(data.getPictureUrl()).error(R.mipmap.ic_launcher).into(imgView);
        }
    }
}
