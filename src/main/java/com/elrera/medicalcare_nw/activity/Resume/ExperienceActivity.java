/*
 * Screen for typing a free-text experience description and saving it. The text goes to
 * ExperPresenter.addResumeDetail, and when the presenter reports back through showSuccess the
 * screen closes itself. createPresenter and getLayoutId supply the presenter and layout to
 * BaseActivity, and initView binds the views and sets up the header.
 */
package com.elrera.medicalcare_nw.activity.Resume;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.mvp.presenter.ExperPresenter;
import com.elrera.medicalcare_nw.mvp.view.IExperView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class ExperienceActivity extends BaseActivity<ExperPresenter> implements IExperView {


    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.tile_r)
    TextView tileR;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edtView)
    EditText edtView;
    @BindView(R.id.txtNum)
    TextView txtNum;

    @Override
    protected ExperPresenter createPresenter() {
        return new ExperPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_experience1;
    }

    @Override
    protected void initView() {
        // Binding must come before the header lines below, because the bound fields stay null
        // until then.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        tile.setText("经验介绍");
        tileR.setText("保存");
        tileR.setTextColor(getResources().getColor(R.color.color_fd8e22));

        edtView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                TextUtils.isEmpty(s.toString());
            }
        });
    }

    @Override
    protected void initData() {

    }


    @Override
    public void showSuccess(String code) {
        // The code argument is ignored: any success report closes the screen.
        finish();
    }

    @OnClick({R.id.back, R.id.tile_r})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tile_r:
                // TextUtils.isEmpty checks only for length zero, so a blank entry such as three
                // spaces passes this guard and is submitted.
                if (TextUtils.isEmpty(edtView.getText().toString())) {
                    ToastUtils.showShort("请填写经验");
                    return;
                }
                // The activity stays open after this call. It closes only when showSuccess runs.
                presenter.addResumeDetail(edtView.getText().toString());
                break;
        }
    }
}
