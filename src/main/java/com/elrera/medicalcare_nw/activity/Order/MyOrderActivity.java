/*
 * Lists orders for the id stored under "MID" in SpUtil, filtered by a status tab and a rank
 * toggle. initView binds the views, reads the starting status from the "state" intent extra, sets
 * up OrderAdapter and asks MyOrderPresenter for the first list. After that, each tab or toggle
 * click changes state or rank and calls getMyOederList again with the current Mid, state and rank.
 * The presenter answers through showSuccess or showError, which swap the adapter data and show or
 * hide the empty view rlyNo. Tapping a row or its txtInfo child opens MyOrderInfoActivity with
 * that row's id.
 */
package com.elrera.medicalcare_nw.activity.Order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.activity.checkwork.MyLeaveActivity;
import com.elrera.medicalcare_nw.adapter.OrderAdapter;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.mvp.presenter.MyOrderPresenter;
import com.elrera.medicalcare_nw.mvp.view.IMyOederView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xmvp.xcynice.util.SpUtil;

import java.util.List;

/**我的订单/
 */
public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements IMyOederView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.txtType)
    TextView txtType;
    @BindView(R.id.txtTypeMany)
    TextView txtTypeMany;
    @BindView(R.id.txtAll)
    TextView txtAll;
    @BindView(R.id.txtServed)
    TextView txtServed;
    @BindView(R.id.txtInServed)
    TextView txtInServed;
    @BindView(R.id.txtCompleted)
    TextView txtCompleted;
    @BindView(R.id.rcyView)
    RecyclerView rcyView;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;
    @BindView(R.id.imgNot)
    ImageView imgNot;
    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    /**
     * Status filter sent to the presenter: -1 for txtAll, and 1, 2, 3 for txtServed, txtInServed
     * and txtCompleted. It starts from the intent extra and defaults to 0.
     */
    private int state;
    private int Mid;
    private OrderAdapter mAdapter;
    /**
     * 1 while txtType is selected, 2 while txtTypeMany is. It is kept when the status tab changes,
     * so the two filters combine in every request.
     */
    private int rank=1;

    @Override
    protected MyOrderPresenter createPresenter() {
        // The presenter is built with this activity as its view, so list results come back to
        // showSuccess and showError.
        return new MyOrderPresenter(MyOrderActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        // Must run before any view field below is used, because the @BindView fields stay null
        // until binding.
        ButterKnife.bind(this);
        Mid = SpUtil.getInt("MID");
        tile.setText("我的订单");
        state = getIntent().getIntExtra("state", 0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyView.setLayoutManager(manager);
        // Starts with no rows; rows only arrive through setNewData in showSuccess.
        mAdapter = new OrderAdapter(R.layout.order_item, null);
        rcyView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // Preselected to match the starting rank of 1.
        txtType.setSelected(true);
        // Only -1, 1, 2 and 3 select a tab. Any other value, including the default 0 when the
        // extra is missing, leaves all four tabs unselected but is still sent to the presenter
        // below.
        switch (state) {
            case -1:
                unSelectde(txtAll);
                break;
            case 1:
                unSelectde(txtServed);
                break;
            case 2:
                unSelectde(txtInServed);
                break;
            case 3:
                unSelectde(txtCompleted);
                break;
        }
        // txtAskLeave opens MyLeaveActivity with no order data. txtInfo opens the detail page with
        // the same "ID" extra as a whole-row tap.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.txtAskLeave:
                        startActivity(new Intent(MyOrderActivity.this, MyLeaveActivity.class));
                        break;
                    case R.id.txtInfo:
                        // position indexes the adapter's current data, so the id comes from the
                        // list last set by showSuccess; MyOrderInfoActivity reads "ID" with
                        // getIntExtra, defaulting to 0.
                        startActivity(new Intent(MyOrderActivity.this, MyOrderInfoActivity.class).putExtra("ID", mAdapter.getData().get(position).getId()));
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A toast is shown before the detail page opens.
                ToastUtils.showShort("订单详情");
                startActivity(new Intent(MyOrderActivity.this, MyOrderInfoActivity.class).putExtra("ID", mAdapter.getData().get(position).getId()));
            }
        });
        // The first request is sent only after both click listeners are attached.
        presenter.getMyOederList(Mid,state,rank);
    }


    @Override
    protected void initData() {

    }

    /**
     * Each filter click updates the selection, then state or rank, then requests again; back just
     * finishes. For example, with txtTypeMany chosen (rank 2), tapping txtCompleted sends (Mid, 3,
     * 2).
     */
    @OnClick({R.id.back, R.id.txtAll, R.id.txtServed, R.id.txtInServed, R.id.txtCompleted, R.id.txtType, R.id.txtTypeMany})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.txtType:
                txtType.setSelected(true);
                txtTypeMany.setSelected(false);
                rank=1;
                presenter.getMyOederList(Mid,state,rank);
                break;
            case R.id.txtTypeMany:
                txtTypeMany.setSelected(true);
                txtType.setSelected(false);
                rank=2;
                presenter.getMyOederList(Mid,state,rank);
                break;
            case R.id.txtAll:
                unSelectde(txtAll);
                state = -1;
                presenter.getMyOederList(Mid,state,rank);
                break;
            case R.id.txtServed:
                unSelectde(txtServed);
                state = 1;
                presenter.getMyOederList(Mid,state,rank);
                break;
            case R.id.txtInServed:
                unSelectde(txtInServed);
                state = 2;
                presenter.getMyOederList(Mid,state,rank);
                break;
            case R.id.txtCompleted:
                unSelectde(txtCompleted);
                state = 3;
                presenter.getMyOederList(Mid,state,rank);
                break;
        }
    }

    /**
     * Makes the four status tabs act as a single choice by clearing all of them and then selecting
     * the given one. The rank toggles are left as they are.
     */
    private void unSelectde(TextView txtView) {
        txtAll.setSelected(false);
        txtServed.setSelected(false);
        txtInServed.setSelected(false);
        txtCompleted.setSelected(false);
        txtView.setSelected(true);
    }


    /**
     * On null or empty data the adapter's previous rows are cleared and rlyNo is shown.
     */
    @Override
    public void showSuccess(List data) {
        if (data != null && data.size() > 0) {
            mAdapter.setNewData(data);
            rlyNo.setVisibility(View.GONE);
        } else {
            mAdapter.setNewData(null);
            rlyNo.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        rlyNo.setVisibility(View.VISIBLE);
    }


}
