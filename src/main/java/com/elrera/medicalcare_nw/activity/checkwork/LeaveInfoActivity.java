/*
 * Serves two modes chosen by the "type" intent extra. Type 1 shows an existing leave request
 * loaded by its Id, with auditing status and read-only layout. Any other type shows a form for a
 * new request. In form mode, tapping a date row opens PickerViewUtil, which reports the picked
 * date back through mHandler with what 1 for start or 2 for end. The handler then validates the
 * order and fills the day count. txtSave checks the three inputs and submits through the
 * presenter, whose success callback closes the screen.
 */
package com.elrera.medicalcare_nw.activity.checkwork;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.LeaveInfoBean;
import com.elrera.medicalcare_nw.mvp.presenter.LeaveInfoPresenter;
import com.elrera.medicalcare_nw.mvp.view.ILeaveInfoView;
import com.elrera.medicalcare_nw.utils.ButtonUtils;
import com.elrera.medicalcare_nw.utils.DateUtil;
import com.elrera.medicalcare_nw.utils.PickerViewUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class LeaveInfoActivity extends BaseActivity<LeaveInfoPresenter> implements ILeaveInfoView{


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.txtOne)
    TextView txtOne;
    @BindView(R.id.txtStarTime)
    TextView txtStarTime;
    @BindView(R.id.layStarTime)
    LinearLayout layStarTime;
    @BindView(R.id.txtTwo)
    TextView txtTwo;
    @BindView(R.id.txtEndTime)
    TextView txtEndTime;
    @BindView(R.id.layEndTime)
    LinearLayout layEndTime;
    @BindView(R.id.txtThree)
    TextView txtThree;
    @BindView(R.id.edtView)
    EditText edtView;
    @BindView(R.id.txtDay)
    TextView txtDay;
    @BindView(R.id.layReason)
    LinearLayout layReason;
    @BindView(R.id.txtSave)
    TextView txtSave;
    @BindView(R.id.txtReason)
    TextView txtReason;
    @BindView(R.id.imgSH)
    ImageView imgSH;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.layStatus)
    LinearLayout layStatus;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.imgRight2)
    ImageView imgRight2;

    /**
     * type selects the mode. Id is read only in type 1 and defaults to 0.
     */
    private int type,Id;

    @Override
    protected LeaveInfoPresenter createPresenter() {
        return new LeaveInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_info;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        // A missing extra gives 0, so the screen falls back to the new-request form.
        type = getIntent().getIntExtra("type", 0);
        if(type == 1){
            txtSave.setVisibility(View.GONE);
            layReason.setVisibility(View.VISIBLE);
            layStatus.setVisibility(View.VISIBLE);
            imgSH.setVisibility(View.VISIBLE);
            imgRight2.setVisibility(View.GONE);
            imgRight.setVisibility(View.GONE);
            Id = getIntent().getIntExtra("Id", 0);
            // The detail is requested here rather than in initData. The views must already be
            // bound so showSuccess can fill them.
            presenter.getLeaveInfo(Id);
            tile.setText("请假详情");
        }else {
            tile.setText("我要请假");
            txtSave.setVisibility(View.VISIBLE);
            layReason.setVisibility(View.GONE);
            layStatus.setVisibility(View.GONE);
            imgSH.setVisibility(View.GONE);
            imgRight2.setVisibility(View.VISIBLE);
            imgRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }


    /**
     * what 1 carries a picked start date and what 2 an end date, both as strings in obj. Each
     * branch writes its field first and then checks it against the other field.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                txtStarTime.setText(msg.obj.toString());
                if (!TextUtils.isEmpty(txtStarTime.getText().toString())) {
                    // As the toast shows, a result of 1 means start is after end and 2 means the
                    // same day. Anything else counts the gap between the dates.
                    int compare = DateUtil.getTimeCompareSize(msg.obj.toString(), txtEndTime.getText().toString());
                    if (compare == 1) {
                        ToastUtils.showShort("开始时间不能大于结束时间");
                        // Only the field just picked is cleared, so the earlier valid choice
                        // survives.
                        txtStarTime.setText("");
                    }else if (compare==2){
                        txtDay.setText("1");
                    } else {
                        // The day count waits until both dates exist. If getGapCount returns 3,
                        // txtDay shows 4 because both end days are counted.
                        if (!TextUtils.isEmpty(txtEndTime.getText().toString())) {
                            int days = DateUtil.getGapCount(msg.obj.toString(), txtEndTime.getText().toString());
                            txtDay.setText((days + 1) + "");
                        }
                    }
                }
            }else if(msg.what == 2){
                txtEndTime.setText(msg.obj.toString());
                // An end date picked before any start date is accepted without comparison. The
                // check happens when the start is picked later.
                if (!TextUtils.isEmpty(txtStarTime.getText().toString())) {
                    int compare = DateUtil.getTimeCompareSize(txtStarTime.getText().toString(), msg.obj.toString());
                    if (compare == 1) {
                        ToastUtils.showShort("开始时间不能大于结束时间");
                        txtEndTime.setText("");
                    }else if (compare==2){
                        txtDay.setText("1");
                    } else {
                        if (!TextUtils.isEmpty(txtStarTime.getText().toString())) {
                            int days = DateUtil.getGapCount(txtStarTime.getText().toString(),msg.obj.toString());
                            txtDay.setText((days + 1) + "");
                        }
                    }
                }
            }
        }
    };


    @OnClick({R.id.back, R.id.layStarTime, R.id.layEndTime, R.id.txtSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layStarTime:
                // The fast double-click guard is keyed by view id, so it stops a second picker
                // from opening over the first.
                if (ButtonUtils.isFastDoubleClick(R.id.layStarTime)) {
                    return;
                }
                // The last argument becomes msg.what, and 1 routes the result to the start branch
                // of mHandler.
                PickerViewUtil.initLunarPicker(this, mHandler, 1);
                break;
            case R.id.layEndTime:
                if (ButtonUtils.isFastDoubleClick(R.id.layEndTime)) {
                    return;
                }
                PickerViewUtil.initLunarPicker(this, mHandler, 2);
                break;
            case R.id.txtSave:
                if (ButtonUtils.isFastDoubleClick(R.id.txtSave)) {
                    return;
                }
                // The checks run in the order start, end, reason, and only the first missing input
                // is reported.
                if (TextUtils.isEmpty(txtStarTime.getText().toString())) {
                    ToastUtils.showShort("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(txtEndTime.getText().toString())){
                    ToastUtils.showShort("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(edtView.getText().toString())) {
                    ToastUtils.showShort("请输入请假原因");
                    return;
                }

                // The argument order is reason, end, start. Padding the dates to 00:00:00 and
                // 23:59:59 makes the request cover whole days.
                presenter.leave(edtView.getText().toString(), txtEndTime.getText().toString() + " 23:59:59",
                        txtStarTime.getText().toString() + " 00:00:00");
                break;
        }
    }

    /**
     * 异步回调方法
     */
    @Override
    public void showSuccess(LeaveInfoBean data) {
        if(data != null){
            // Status 1 is approved, 2 is rejected with the remark shown, and 3 is pending. Any
            // other value keeps the layout set in initView while the dates and reason below are
            // still filled.
            switch (data.getAuditStatus()){
                case 1://通过
                    txtStatus.setText("审核通过");
                    imgSH.setImageResource(R.mipmap.icon_shcg);
                    layReason.setVisibility(View.GONE);
                    imgSH.setVisibility(View.VISIBLE);
                    txtTwo.setTextColor(getResources().getColor(R.color.white));
                    txtTwo.setBackground(getResources().getDrawable(R.drawable.bg_shape_6fafaf_40));
                    txtThree.setTextColor(getResources().getColor(R.color.white));
                    txtThree.setBackground(getResources().getDrawable(R.drawable.bg_shape_6fafaf_40));
                    break;
                case 2://失败
                    txtStatus.setText("审核失败");
                    layReason.setVisibility(View.VISIBLE);
                    imgSH.setVisibility(View.VISIBLE);
                    imgSH.setImageResource(R.mipmap.icon_shsb);
                    txtReason.setText(data.getAttendsRemark());
                    txtTwo.setTextColor(getResources().getColor(R.color.white));
                    txtTwo.setBackground(getResources().getDrawable(R.drawable.bg_shape_6fafaf_40));
                    txtThree.setTextColor(getResources().getColor(R.color.white));
                    txtThree.setBackground(getResources().getDrawable(R.drawable.bg_shape_6fafaf_40));
                    break;
                case 3://审核中
                    // Pending hides the stamp and reason and restyles only txtTwo, so txtThree
                    // keeps its default look.
                    imgSH.setVisibility(View.GONE);
                    layReason.setVisibility(View.GONE);
                    txtStatus.setText("审核中，请耐心等待~");
                    txtTwo.setTextColor(getResources().getColor(R.color.white));
                    txtTwo.setBackground(getResources().getDrawable(R.drawable.bg_shape_6fafaf_40));
                    break;
            }
            txtStarTime.setText(data.getHolidayStart());
            txtEndTime.setText(data.getHolidayEnd());
            edtView.setText(data.getAttendsCause());
            // Both dates must be present before counting, because the gap is computed from the
            // text just written into the two fields.
            if(!TextUtils.isEmpty(data.getHolidayStart()) && !TextUtils.isEmpty(data.getHolidayEnd())){
                int days = DateUtil.getGapCount(txtStarTime.getText().toString(),txtEndTime.getText().toString());
                txtDay.setText(""+days);
            }
        }
    }

    @Override
    public void success() {
        // Closing hands control back to the caller. From MyLeaveActivity, that screen reloads its
        // list in onResume.
        finish();
    }
}
