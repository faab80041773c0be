/*
 * Lets the user mark which training courses they have completed. The intent's "data" extra gives
 * the names of courses already on the resume, and initData asks the presenter for the full course
 * list. showSuccess shows those courses with the held ones pre-checked, or shows the rlyNo
 * placeholder when none come back. The save button joins the courseId of each checked row into a
 * comma string for addResumeDetail, and success() closes the screen.
 */
package com.elrera.medicalcare_nw.activity.Resume;

import android.text.TextUtils;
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
import com.elrera.medicalcare_nw.adapter.TrainingAdapter;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.TrainingBean;
import com.elrera.medicalcare_nw.mvp.presenter.TrainingPresenter;
import com.elrera.medicalcare_nw.mvp.view.ITrainingView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class TrainingActivity extends BaseActivity<TrainingPresenter> implements ITrainingView {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;

    @BindView(R.id.imgNot)
    ImageView imgNot;

    @BindView(R.id.rcyView)
    RecyclerView rcyView;

    @BindView(R.id.tile)
    TextView tile;

    @BindView(R.id.tile_r)
    TextView tileR;

    /**
     * Comma-joined course ids built on each save. Checked ids 2 and 5 give "2,5,", and an empty
     * result means nothing was checked.
     */
    private String content="";

    /**
     * Copy of the adapter's current rows, refilled before each scan.
     */
    private List<TrainingBean> list=new ArrayList<>();

    private TrainingAdapter mAdapter;

    /**
     * Names of courses already on the resume, taken from the intent in initView and compared to
     * each fetched courseName.
     */
    private List<String> listName=new ArrayList<>();

    @Override
    protected TrainingPresenter createPresenter() {
        return new TrainingPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_training;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        listName= (List<String>) getIntent().getSerializableExtra("data");
        tile.setText("培训课程");
        tileR.setText("保存");
        tileR.setTextColor(getResources().getColor(R.color.color_48b7df));
        // No initial rows; the list is filled when the presenter calls showSuccess.
        mAdapter=new TrainingAdapter(R.layout.item_add_nur,null);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        rcyView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        presenter.getTrainingCourse();
    }

    @OnClick({R.id.back, R.id.tile_r})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tile_r:
                list.clear();
                list.addAll(mAdapter.getData());
                // Clearing first keeps ids from an earlier save from being sent again.
                content="";
                for (int i=0;i<list.size();i++)
                {
                    if (list.get(i).isCheck())
                    {
                        content=content+list.get(i).getCourseId()+",";
                    }
                }
                // Only a non-empty selection reaches the presenter; otherwise a toast asks the
                // user to pick a course.
                if (!TextUtils.isEmpty(content)) {
                    presenter.addResumeDetail(content);
                }else {
                    ToastUtils.showShort("请选择已培训课程");
                }
                break;
        }
    }

    @Override
    public void showSuccess(List<TrainingBean> data) {
        // A null or empty course list shows the rlyNo placeholder instead of the list.
        if (data != null && data.size() > 0) {
            if (listName.size()>0) {
                // Each course is compared with every held name and pre-checked on any match. For
                // held names ["X", "Y"] and courses X and Z, only X starts checked.
                for (int i=0;i<data.size();i++)
                {
                    for (int j=0;j<listName.size();j++)
                    {
                        if (data.get(i).getCourseName().equals(listName.get(j)))
                        {
                            data.get(i).setCheck(true);
                        }
                    }
                }
            }
            mAdapter.setNewData(data);
            rlyNo.setVisibility(View.GONE);
        } else {
            rlyNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void success() {
        finish();
    }
}
