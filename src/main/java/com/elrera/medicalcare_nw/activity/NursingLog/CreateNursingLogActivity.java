/*
 * Lists the nursing projects of one order under the cared-for person's name and opens
 * AddNurActivity for a tapped project. Each onResume clears the list and calls the presenter's
 * getCreateLog(orderId), so coming back after a save reloads the projects. showSuccess appends the
 * returned projects to list and hands that list to the adapter. The row click reads the project
 * from list by position, so list must stay in step with what the adapter shows.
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
import com.elrera.medicalcare_nw.adapter.CreateNurAdapter;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.CreateNurBean;
import com.elrera.medicalcare_nw.mvp.presenter.CreateNurPresenter;
import com.elrera.medicalcare_nw.mvp.view.ICreateNurView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建护理日志
 */
public class CreateNursingLogActivity extends BaseActivity<CreateNurPresenter> implements ICreateNurView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.rcyView)
    RecyclerView rcyView;
    @BindView(R.id.imgNot)
    ImageView imgNot;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;
    private int orderId;
    private CreateNurAdapter mAdapter;
    /**
     * Projects currently shown; emptied in onResume and refilled in showSuccess, and read by the
     * row click.
     */
    private List<CreateNurBean.ProjectsBean> list =new ArrayList<>();
    @Override
    protected CreateNurPresenter createPresenter() {
        return new CreateNurPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_nursing_log;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        ButterKnife.bind(this);
        tile.setText("创建护理日志");
        orderId=getIntent().getIntExtra("orderId",0);
        // Starts with no rows; the projects are supplied later by setNewData.
        mAdapter=new CreateNurAdapter(R.layout.item_create_nur,null);
        rcyView.setLayoutManager(new LinearLayoutManager(CreateNursingLogActivity.this));
        rcyView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Sends orderId plus the tapped project's id as "ID" and its item text as "title",
                // the three extras AddNurActivity reads.
                startActivity(new Intent(CreateNursingLogActivity.this,AddNurActivity.class).putExtra("orderId",orderId)
                        .putExtra("ID",list.get(position).getId())
                        .putExtra("title",list.get(position).getItem())
                        );
            }
        });





    }

    /**
     * Nothing is loaded here; the request is made in onResume so that it repeats on every return
     * to the screen.
     */
    @Override
    protected void initData() {

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void showSuccess(CreateNurBean data) {
        if(data!=null){
            txtName.setText("护理对象："+data.getName());

            // Appends rather than replaces, which relies on onResume clearing list before each
            // request; otherwise every reload would repeat the projects.
            list.addAll(data.getProjects());
            if(list!=null && list.size()>0){
                mAdapter.setNewData(list);
                rlyNo.setVisibility(View.GONE);
            }else{
                rlyNo.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Empties the list and refreshes the view before the new request, so stale rows are gone
        // while the reply is pending.
        list.clear();
        mAdapter.notifyDataSetChanged();
        presenter.getCreateLog(orderId);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
        // On failure the message is toasted and the empty placeholder is shown over whatever rows
        // remain.
        rlyNo.setVisibility(View.VISIBLE);
    }
}
