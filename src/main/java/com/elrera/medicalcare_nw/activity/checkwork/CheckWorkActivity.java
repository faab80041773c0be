/*
 * Shows the signed-in staff member's attendance card and lets them clock in or out. initView binds
 * the views and stamps the current time, and initData asks the presenter for the attendance state.
 * That state arrives asynchronously in showSuccess, which fills the avatar, name and labels and
 * stores the clock state in status. Later clicks on layState read status to decide whether to send
 * an attend request, and the leave panel opens MyLeaveActivity.
 */
package com.elrera.medicalcare_nw.activity.checkwork;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.CheckWorkBean;
import com.elrera.medicalcare_nw.mvp.presenter.CheckWorkPresenter;
import com.elrera.medicalcare_nw.mvp.view.ICheckWorkView;
import com.elrera.medicalcare_nw.utils.DateUtil;
import com.elrera.medicalcare_nw.widget.CircleImageView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.Date;

public class CheckWorkActivity extends BaseActivity<CheckWorkPresenter> implements ICheckWorkView{


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtStatusView)
    TextView txtStatusView;
    @BindView(R.id.layState)
    LinearLayout layState;
    @BindView(R.id.imageView6)
    CircleImageView imageView6;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.txtClockStatus)
    TextView txtClockStatus;
    @BindView(R.id.layAskLeave)
    ConstraintLayout layAskLeave;

    /**
     * Last clock state from showSuccess. It stays 0 until the first callback, so taps on layState
     * before data arrives send nothing.
     */
    private int status;

    @Override
    protected CheckWorkPresenter createPresenter() {
        return new CheckWorkPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_work;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        // Binding must come before txtTime is used below, because the bound fields are null until
        // then.
        ButterKnife.bind(this);
        // The time is read once when the view is built and is not refreshed while the screen stays
        // open.
        Date curDate =  new Date(System.currentTimeMillis());
        String time = DateUtil.getDateTime2(curDate);
        txtTime.setText("当前时间|"+ time);
    }

    @Override
    protected void initData() {
        presenter.getAttendsState();
    }


    @OnClick({R.id.back, R.id.layAskLeave, R.id.layState})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layAskLeave:
                startActivity(new Intent(this,MyLeaveActivity.class));
                break;
            case R.id.layState:
                // Only states 1 (resting) and 2 (on duty) can clock. State 3 (on leave), 0 or any
                // unknown value makes the tap do nothing.
                if(status == 1 || status == 2){
                    // The current state goes to the presenter along with an empty first argument.
                    presenter.attend("",status);
                }
                break;
        }
    }

    /**
     * 异步回调方法
     */
    @Override
    public void showSuccess(CheckWorkBean data) {
        if(data != null){
            Glide.with(this)
                    .load(data.getHeadUrl()) //图片地址
                    .error(R.mipmap.ic_launcher) //失败显示图片
                    .into(imageView6);
            txtName.setText(data.getMedicalName());
            // status is stored before the switch, so an unknown value is still kept. It then
            // blocks clocking but leaves the labels from the previous state.
            status = data.getClockState();
            switch (status){
                case 1://休息中
                    txtClockStatus.setText("休息中");
                    txtStatus.setText("当前为上班模式");
                    txtStatusView.setText("上班打卡");
                    break;
                case 2://上班中
                    txtClockStatus.setText("上班中");
                    txtStatus.setText("当前为下班模式");
                    txtStatusView.setText("下班打卡");
                    break;
                case 3://请假中
                    txtClockStatus.setText("请假中");
                    txtStatus.setText("当前正在请假中");
                    txtStatusView.setText("请假模式");
                    break;
            }
        }
    }
}
