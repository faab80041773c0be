/*
 * Lets the user choose skill certificates for a resume. Names of certificates already held arrive
 * in the intent's "data" extra, and initData asks the presenter for every certificate. showSuccess
 * pre-checks the fetched rows whose names match and shows them, or shows the rlyNo placeholder
 * when none come back. Saving joins the ids of the checked rows into a comma string for
 * addResumeDetail, and success() closes the screen.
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
import com.elrera.medicalcare_nw.adapter.SkillListAdapter;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.SkillBean;
import com.elrera.medicalcare_nw.mvp.presenter.SkillListPresenter;
import com.elrera.medicalcare_nw.mvp.view.ISkillView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class SkillListActivity extends BaseActivity<SkillListPresenter> implements ISkillView {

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

    /**
     * Comma-joined ids of the checked certificates, rebuilt from empty on every save. Ids 3 and 7
     * give "3,7,", with a comma after each id.
     */
    private String content="";

    private SkillListAdapter mAdapter;

    /**
     * Snapshot of the adapter's rows taken at save time; the loop reads this copy.
     */
    private List<SkillBean> list=new ArrayList<>();

    /**
     * Certificate names already on the resume, replaced in initView by the intent extra. Rows are
     * matched to it by name, not by id.
     */
    private List<String> listData=new ArrayList<>();

    @Override
    protected SkillListPresenter createPresenter() {
        return new SkillListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        listData= (List<String>) getIntent().getSerializableExtra("data");
        tile.setText("技能证书");
        tileR.setText("保存");
        tileR.setTextColor(getResources().getColor(R.color.color_48b7df));
        // The adapter starts with no rows; showSuccess supplies them.
        mAdapter=new SkillListAdapter(R.layout.item_add_nur,null);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        rcyView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        presenter.getCertificate();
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
                content="";
                for (int i=0;i<list.size();i++)
                {
                    if (list.get(i).isCheck())
                    {
                        content=content+list.get(i).getId()+",";
                    }
                }
                // An empty string means no row was checked, so a toast is shown instead of sending
                // a request.
                if (!TextUtils.isEmpty(content)) {
                    presenter.addResumeDetail(content);
                }else {
                    ToastUtils.showShort("请选择证书");
                }
                break;
        }
    }
    @Override
    public void showSuccess(List<SkillBean> data) {
        // A null or empty result shows the rlyNo placeholder and leaves the adapter's rows as they
        // were.
        if (data != null && data.size() > 0) {
            if (listData.size()>0) {
                // A fetched certificate is checked if its name equals any held name. With held
                // names ["A"] and fetched A and B, only A starts checked; a name listed twice just
                // sets the flag again.
                for (int i=0;i<data.size();i++)
                {
                    for (int j=0;j<listData.size();j++)
                    {
                        if (listData.get(j).equals(data.get(i).getName()))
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
