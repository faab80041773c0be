/*
 * Shows the project contents of one nursing-log item and submits the ones the user ticks. initView
 * reads the "title", "orderId" and "ID" intent extras and sets up an empty list, and initData asks
 * the presenter for the contents of that item and order. showSuccess fills the list or reveals the
 * empty placeholder. On save, the project content ids of the checked rows are collected and sent
 * with orderId through insertCareLog, and the success callback closes the screen.
 */
package com.elrera.medicalcare_nw.activity.NursingLog;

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
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.adapter.AddNurAdapter;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.AddNurBean;
import com.elrera.medicalcare_nw.mvp.presenter.AddNurPresenter;
import com.elrera.medicalcare_nw.mvp.view.IAddNurView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志新增
 */
public class AddNurActivity extends BaseActivity<AddNurPresenter> implements IAddNurView {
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
    private String title;
    private AddNurAdapter mAdapter;
    /**
     * Read from the intent with a default of 0, and used both to load the contents and to save the
     * chosen ones.
     */
    private int orderId;
    private int id;
    /**
     * Project content ids of the checked rows, rebuilt from nothing on every save tap.
     */
    private List<Integer> list = new ArrayList<>();
    /**
     * Copy of the adapter rows taken at save time, so the check flags are read as they stand at
     * the moment of the tap.
     */
    private List<AddNurBean> lisdata = new ArrayList<>();
    @BindView(R.id.txtSave)
    TextView txtSave;
    @Override
    protected AddNurPresenter createPresenter() {
        return new AddNurPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_nur;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        title=getIntent().getStringExtra("title");
        orderId=getIntent().getIntExtra("orderId",0);
        id=getIntent().getIntExtra("ID",0);
        tile.setText(title);
        // Starts with no data; rows arrive only through setNewData in showSuccess.
        mAdapter =new AddNurAdapter(R.layout.item_add_nur,null);
        rcyView.setLayoutManager(new LinearLayoutManager(AddNurActivity.this));
        rcyView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Uses the id and orderId taken from the intent; either is 0 when its extra was missing.
        presenter.getProjectContent(id,orderId);
    }
    @OnClick({R.id.back, R.id.txtSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.txtSave:
                if(lisdata!=null){
                    lisdata.clear();
                }
                 lisdata.addAll(mAdapter.getData());
                if(list!=null){
                    list.clear();
                }
                if(lisdata.size()>0){
                    // Keeps adapter order: with three rows where the first and third are checked,
                    // list ends up holding those two project content ids.
                    for (int i = 0; i < lisdata.size(); i++) {
                        if(lisdata.get(i).isCheck()){
                            list.add(lisdata.get(i).getProjectContentId());
                        }
                    }
                }

                // With nothing ticked no request is sent; a short toast asks the user to choose
                // instead.
                if(list.size()>0){
                    presenter.insertCareLog(orderId,list);
                }else{
                    ToastUtils.showShort("请选择");
                }
                break;
        }
    }

    @Override
    public void showSuccess(List data) {
        // A null or empty result only shows the placeholder and leaves any rows already in the
        // adapter untouched.
        if(data!=null && data.size()>0){
            rlyNo.setVisibility(View.GONE);
            mAdapter.setNewData(data);

        }else{
            rlyNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        rlyNo.setVisibility(View.VISIBLE);
    }

    @Override
    public void success() {

        // Closing returns to CreateNursingLogActivity, whose onResume then reloads its projects.
        finish();
    }
}
