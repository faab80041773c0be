package com.elrera.medicalcare_nw.activity.checkwork;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.adapter.MyLeaveAdapter;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.MyLeaveBean;
import com.elrera.medicalcare_nw.mvp.presenter.MyLeavePresenter;
import com.elrera.medicalcare_nw.mvp.view.IMyLeaveView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * Lists the user's leave requests and is the hub for leave actions. The list is fetched in
 * onResume, so it refreshes on first show and again on return from LeaveInfoActivity after a new
 * request or a detail view. Tapping a row opens the detail in type 1 with that row's attendsId.
 * The title-right button opens the blank form with type 0. The txtLeave button in a row asks for
 * confirmation and then asks the presenter to cancel that request. Results arrive asynchronously
 * in showSuccess, which swaps the adapter data or shows the empty placeholder.
 */
public class MyLeaveActivity extends BaseActivity<MyLeavePresenter> implements IMyLeaveView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.tile_r)
    TextView tileR;
    @BindView(R.id.rcyView)
    RecyclerView rcyView;
    @BindView(R.id.imgNot)
    ImageView imgNot;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;

    private MyLeaveAdapter mAdapter;

    @Override
    protected MyLeavePresenter createPresenter() {
        return new MyLeavePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_leave;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        // The adapter starts with no data, and rows appear only after showSuccess supplies a list.
        mAdapter = new MyLeaveAdapter(R.layout.item_my_leave, null);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        rcyView.setAdapter(mAdapter);

        tile.setText("我的请假");
        tileR.setText("我要请假");
        tileR.setTextColor(getResources().getColor(R.color.red));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the txtLeave child opens the dialog, and any other registered child click
                // is ignored.
                if (view.getId() == R.id.txtLeave) {//撤销请假
                    new QMUIDialog.MessageDialogBuilder(MyLeaveActivity.this)
                            .setTitle("撤销请假")
                            .setMessage("确定要撤销请假吗？")
                            .addAction("取消", (dialog1, index) -> dialog1.dismiss())
                            .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog1, index) -> {
                                // The request is identified by the attendsId of the row at the
                                // clicked position, looked up when the user confirms.
                                presenter.cancelLeave(mAdapter.getData().get(position).getAttendsId());
                                dialog1.dismiss();
                            })
                            .show();
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // type 1 puts LeaveInfoActivity in detail mode, where it loads the request by this
                // Id.
                startActivity(new Intent(MyLeaveActivity.this, LeaveInfoActivity.class)
                        .putExtra("type", 1)
                        .putExtra("Id", mAdapter.getData().get(position).getAttendsId()));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after the first create, so the initial load happens here and
        // initData stays empty.
        presenter.getLeaveList();
    }

    @OnClick({R.id.back, R.id.tile_r})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tile_r:
                // type 0 opens the empty request form, and its success callback returns here to
                // trigger a reload.
                startActivity(new Intent(this, LeaveInfoActivity.class).putExtra("type", 0));
                break;
        }
    }

    /**
     * 异步回调方法
     */
    @Override
    public void showSuccess(MyLeaveBean data) {
        if (data != null) {
            // A null or empty list shows the rlyNo placeholder and clears the old rows.
            if (data.getList() != null && data.getList().size() > 0) {
                rlyNo.setVisibility(View.GONE);
                mAdapter.setNewData(data.getList());
            } else {
                rlyNo.setVisibility(View.VISIBLE);
                mAdapter.setNewData(null);
            }
        } else {
            // A null bean is treated the same as an empty list.
            rlyNo.setVisibility(View.VISIBLE);
            mAdapter.setNewData(null);
        }
    }
}
