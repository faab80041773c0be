/*
 * Lists the reviews a carer has received, filtered by rating, with a count for each rating, a
 * positive-review percentage and a star rating in the header. initData asks the presenter for all
 * reviews, and each filter tab repeats the request with its own type. The presenter answers
 * through showSucess, which rebuilds one shared list and passes it to the adapter.
 */
package com.elrera.medicalcare_nw.activity;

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
import com.elrera.medicalcare_nw.adapter.MoreEvaluateAdapter;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.MoreEvaluateBean;
import com.elrera.medicalcare_nw.mvp.presenter.MoreEvaluatePresenter;
import com.elrera.medicalcare_nw.mvp.view.IMoreEvaluateView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论
 **/
public class MoreEvaluateActivity extends BaseActivity<MoreEvaluatePresenter> implements IMoreEvaluateView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.txtAll)
    TextView txtAll;
    @BindView(R.id.txtPraise)
    TextView txtPraise;
    @BindView(R.id.txtAverage)
    TextView txtAverage;
    @BindView(R.id.txtRat)
    TextView txtRat;
    @BindView(R.id.txtFeed)
    TextView txtFeed;
    @BindView(R.id.myratingbar)
    MyRatingBar myratingbar;
    @BindView(R.id.rcyView)
    RecyclerView rcyView;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;
    @BindView(R.id.imgNot)
    ImageView imgNot;
    private MoreEvaluateAdapter adapter;
    private List<MoreEvaluateBean.PageBean.RecordsBean> list = new ArrayList<>();

    @Override
    protected MoreEvaluatePresenter createPresenter() {
        return new MoreEvaluatePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_evaluate;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(MoreEvaluateActivity.this);// 状态栏透明
        tile.setText("收到评论");
        // The adapter starts without data, and rows arrive only through setNewData in showSucess.
        adapter = new MoreEvaluateAdapter(R.layout.item_more_evaluate, null);
        rcyView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcyView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        presenter.getCommentInfo(-1);
    }


    @OnClick({R.id.back, R.id.txtAll, R.id.txtPraise, R.id.txtAverage, R.id.txtRat})
    public void onViewClicked(View view) {
        // The filter types sent to the presenter are -1 for all reviews, 3 for positive, 2 for
        // neutral and 1 for negative.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.txtAll:
                presenter.getCommentInfo(-1);
                break;
            case R.id.txtPraise:
                presenter.getCommentInfo(3);
                break;
            case R.id.txtAverage:
                presenter.getCommentInfo(2);
                break;
            case R.id.txtRat:
                presenter.getCommentInfo(1);
                break;
        }
    }

    @Override
    public void showSucess(MoreEvaluateBean data) {
        // The list is emptied first, so a new filter's records replace the old ones instead of
        // being added to them.
        if (list != null) {
            list.clear();
        }
        if (data != null) {
            // Records are copied only when a page exists with at least one entry; otherwise the
            // list stays empty.
            if (data.getPage() != null && data.getPage().getRecords().size() > 0) {
                list.addAll(data.getPage().getRecords());
            }
            txtAll.setText("全部(" + data.getAllCount() + ")");
            txtPraise.setText("好评(" + data.getGoodCount() + ")");
            txtAverage.setText("中评(" + data.getMiddleCount() + ")");
            txtRat.setText("差评(" + data.getBadCount() + ")");
            txtFeed.setText("好评率: " + data.getFeedback() + "%");
            myratingbar.setStar(data.getStar());
        }
        // The placeholder shows whenever no records remain, including when data itself is null.
        // For example, a negative filter with zero reviews leaves the list empty and shows the
        // placeholder.
        if (list.size() > 0) {
            rlyNo.setVisibility(View.GONE);
        } else {
            rlyNo.setVisibility(View.VISIBLE);
        }
        // The same list object is passed on every call, so the adapter shows the contents that
        // were just rebuilt.
        adapter.setNewData(list);
    }
}
