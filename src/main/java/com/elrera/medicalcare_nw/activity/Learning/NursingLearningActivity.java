/*
 * Lists learning material in two tabs, articles and videos, each with its own RecyclerView and
 * adapter backed by a list this activity owns. Articles load in initData. Tapping a tab clears
 * that tab's list, swaps the visible RecyclerView, recolours the tab labels and asks the presenter
 * again. Results come back through showSuccess for articles and Success for videos, which append
 * to the list and toggle the empty-state layout rlyNo. Tapping a row opens ArticleInfoActivity or
 * VideoActivity with the row's id in the "Id" extra.
 */
package com.elrera.medicalcare_nw.activity.Learning;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.adapter.LearningArticleAdapter;
import com.elrera.medicalcare_nw.adapter.LearningVideoAdapter;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.ArticleBean;
import com.elrera.medicalcare_nw.bean.VideoBean;
import com.elrera.medicalcare_nw.mvp.presenter.LearNingPresenter;
import com.elrera.medicalcare_nw.mvp.view.ILearNingView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 照护学习
 */
public class NursingLearningActivity extends BaseActivity<LearNingPresenter> implements ILearNingView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.rcyView)
    RecyclerView rcyView;
    @BindView(R.id.txtArticle)
    TextView txtArticle;
    @BindView(R.id.txtVideo)
    TextView txtVideo;
    @BindView(R.id.rcyViewVideo)
    RecyclerView rcyViewVideo;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;
    @BindView(R.id.imgNot)
    ImageView imgNot;
    private LearningArticleAdapter mAdapter;
    /**
     * Backing list for mAdapter. The row click handler indexes into it by position, so it must
     * stay the same list object handed to setNewData.
     */
    private List<ArticleBean> articleBeanList =new ArrayList<>();
    private LearningVideoAdapter videoAdapter;
    /**
     * Backing list for videoAdapter, indexed by position in the video click handler the same way.
     */
    private List<VideoBean.RecordsBean> videoList=new ArrayList<>();
    @Override
    protected LearNingPresenter createPresenter() {
        return new LearNingPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nursing_learning;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        tile.setText("照护学习");
        // Adapters start with null data; showSuccess and Success later hand them the activity's
        // own lists through setNewData.
        mAdapter = new LearningArticleAdapter(R.layout.item_learning, null);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        rcyView.setAdapter(mAdapter);

        videoAdapter = new LearningVideoAdapter(R.layout.item_learning, null);
        rcyViewVideo.setLayoutManager(new LinearLayoutManager(this));
        rcyViewVideo.setAdapter(videoAdapter);
        // The article tab is the default, and initData loads only articles, so the video list
        // starts hidden.
        rcyViewVideo.setVisibility(View.GONE);

        // Position maps straight into articleBeanList because that list is the adapter's data
        // after setNewData.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(this,ArticleInfoActivity.class)
                        .putExtra("Id",articleBeanList.get(position).getId())));

        // The video id travels under the same "Id" key that VideoActivity reads.
        videoAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivity(new Intent(this, VideoActivity.class)
                        .putExtra("Id", videoList.get(position).getVid())));
    }

    @Override
    protected void initData() {
       presenter.getArticleList();
    }

    @OnClick({R.id.back, R.id.txtArticle, R.id.txtVideo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.txtArticle:
                // The list is cleared before the refetch because results are appended. Without
                // this, every tab switch would duplicate entries. The adapter shares the list, so
                // it is told at once.
                if (articleBeanList != null )articleBeanList.clear();
                mAdapter.notifyDataSetChanged();
                rcyViewVideo.setVisibility(View.GONE);
                rcyView.setVisibility(View.VISIBLE);
                txtArticle.setTextColor(getResources().getColor(R.color.backGroundColor));
                txtVideo.setTextColor(getResources().getColor(R.color.black));
                presenter.getArticleList();
                break;
            case R.id.txtVideo:
                // Cleared before the refetch for the same reason as the article tab: Success
                // appends to videoList.
                if (videoList !=null )videoList.clear();
                videoAdapter.notifyDataSetChanged();
                rcyViewVideo.setVisibility(View.VISIBLE);
                rcyView.setVisibility(View.GONE);
                txtVideo.setTextColor(getResources().getColor(R.color.backGroundColor));
                txtArticle.setTextColor(getResources().getColor(R.color.black));
                presenter.getVideoList();
                break;
        }
    }

    @Override
    public void showSuccess(List data) {
        // Example: the first load returns 5 articles, so rlyNo hides and the list holds 5. After a
        // tab switch clears it, an empty reply shows rlyNo and the list stays at 0.
        if (data!=null&&data.size()>0){
            rlyNo.setVisibility(View.GONE);
            articleBeanList.addAll(data);
        }else
            rlyNo.setVisibility(View.VISIBLE);

        // Called in both branches, so the adapter always ends up pointing at articleBeanList, even
        // when nothing was added.
        mAdapter.setNewData(articleBeanList);
    }

    /**
     * Errors leave the current lists and the empty-state view as they are.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void Success(VideoBean data) {
        if (data!=null&&data.getRecords().size()>0){
            videoList.addAll(data.getRecords());
        }
        videoAdapter.setNewData(videoList);
        // Unlike the article path, rlyNo is decided here from the size of the accumulated list
        // after appending, not from the reply alone.
        if (videoList.size()>0)
            rlyNo.setVisibility(View.GONE);
        else
            rlyNo.setVisibility(View.VISIBLE);
    }
}
