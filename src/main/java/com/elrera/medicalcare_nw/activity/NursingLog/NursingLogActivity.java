/*
 * Lists nursing orders for the value stored under "MID" and opens NurLogInfoActivity for the
 * tapped one. initView sets up the list and immediately calls the presenter's getNursingList(Mid).
 * showSuccess either fills the adapter or shows the empty placeholder. A row tap passes the
 * order's state, orderId and personId, the extras NurLogInfoActivity reads, where state 2 enables
 * adding a log.
 */
package com.elrera.medicalcare_nw.activity.NursingLog;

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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.adapter.NursingLogAdapter;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.mvp.presenter.NursingLogPresenter;
import com.elrera.medicalcare_nw.mvp.view.INursingLogView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xmvp.xcynice.util.SpUtil;

import java.util.List;

/**
 * 护理日志
 */
public class NursingLogActivity extends BaseActivity<NursingLogPresenter> implements INursingLogView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.rcyView)
    RecyclerView rcyView;
    @BindView(R.id.imgNot)
    ImageView imgNot;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;
    /**
     * Read once from SpUtil in initView and used only for the list request.
     */
    private int Mid;
    private NursingLogAdapter mAdapter;

    @Override
    protected NursingLogPresenter createPresenter() {
        return new NursingLogPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nursing_log;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
         Mid= SpUtil.getInt("MID");
        tile.setText("照护日志");
        mAdapter = new NursingLogAdapter(R.layout.item_nursing, null);
        rcyView.setLayoutManager(new LinearLayoutManager(NursingLogActivity.this));
        rcyView.setAdapter(mAdapter);
        // Loaded only once here rather than in onResume, so returning to this screen does not
        // refresh the orders.
        presenter.getNursingList(Mid);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the tapped order from the adapter's own data by position and forwards its
                // state, orderId and personId.
                startActivity(new Intent(NursingLogActivity.this, NurLogInfoActivity.class)
                        .putExtra("state", mAdapter.getData().get(position).getState())
                        .putExtra("orderId", mAdapter.getData().get(position).getOrderId())
                        .putExtra("personId", mAdapter.getData().get(position).getPersonId())
                        );
            }
        });
    }

    @Override
    protected void initData() {

    }
    @OnClick({R.id.back, R.id.rlyNo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rlyNo:
                break;
        }
    }

    @Override
    public void showSuccess(List data) {
        // A null or empty result shows the placeholder but leaves any rows already in the adapter
        // in place.
        if(data!=null && data.size()>0){
            rlyNo.setVisibility(View.GONE);
            mAdapter.setNewData(data);
        }else{
            rlyNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        // On failure the message is toasted and the placeholder is shown.
        ToastUtils.showShort(msg);
        rlyNo.setVisibility(View.VISIBLE);
    }
}
