/*
 * Shows the details of one care order. initView binds the views, reads the order id from the
 * launching Intent and passes it to MyCarePresenter.getOrderPersonnel. showSuccess then fills the
 * name, dates, patient and hospital fields, the service type, the grade and a status line with a
 * day count from the data it receives. The three arrow rows each collapse or expand one section
 * through onViewClicked and flip their arrow icon with it. ButterKnife.bind must run before any
 * view is touched, and showError leaves the screen as it is.
 */
package com.elrera.medicalcare_nw.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.OederInfoBean;
import com.elrera.medicalcare_nw.mvp.presenter.MyCarePresenter;
import com.elrera.medicalcare_nw.mvp.view.IMyCareView;
import com.elrera.medicalcare_nw.utils.DateUtil;
import com.elrera.medicalcare_nw.widget.CircleImageView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.Date;

public class NewMyCareActivity extends BaseActivity<MyCarePresenter> implements IMyCareView {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    @BindView(R.id.rlyArrow)
    RelativeLayout rlyArrow;
    @BindView(R.id.imageView6)
    CircleImageView imageView6;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.item_personnel_sex)
    ImageView itemPersonnelSex;
    @BindView(R.id.txtMoney)
    TextView txtMoney;
    @BindView(R.id.txtStarTime)
    TextView txtStarTime;
    @BindView(R.id.txtEndTime)
    TextView txtEndTime;
    @BindView(R.id.txtCycle)
    TextView txtCycle;
    @BindView(R.id.layTop)
    LinearLayout layTop;
    @BindView(R.id.imgArrow1)
    ImageView imgArrow1;
    @BindView(R.id.rlyArrow1)
    RelativeLayout rlyArrow1;
    @BindView(R.id.layContent)
    LinearLayout layContent;
    @BindView(R.id.imgArrow2)
    ImageView imgArrow2;
    @BindView(R.id.rlyArrow2)
    RelativeLayout rlyArrow2;
    @BindView(R.id.layBotton)
    LinearLayout layBotton;
    @BindView(R.id.txtAge)
    TextView txtAge;
    @BindView(R.id.txtSex)
    TextView txtSex;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.txtAdress)
    TextView txtAdress;
    @BindView(R.id.txtCh)
    TextView txtCh;
    @BindView(R.id.txtKs)
    TextView txtKs;
    @BindView(R.id.txtBz)
    TextView txtBz;
    @BindView(R.id.txtGrade)
    TextView txtGrade;
    @BindView(R.id.txtWard)
    TextView txtWard;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.txtHosName)
    TextView txtHosName;


    /**
     * Order id from the Intent extra "id"; it is 0 when the extra is missing and is still sent to
     * the presenter in that case.
     */
    private int id;


    @Override
    protected MyCarePresenter createPresenter() {
        // The presenter gets this activity as its IMyCareView, whose showSuccess and showError
        // callbacks this class implements.
        return new MyCarePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_my_care;
    }

    @Override
    protected void initView() {

        QMUIStatusBarHelper.translucent(this); //设置沉浸式

        // Must run before the title and arrow icons below are set, because the @BindView fields
        // are null until then.
        ButterKnife.bind(this);

        tile.setText("我的护理");
        id = getIntent().getIntExtra("id", 0);

        // The screen is filled only when showSuccess later receives non-null data for this id.
        presenter.getOrderPersonnel(id);

        // The down icon is the one onViewClicked pairs with a visible section; the up icon goes
        // with a hidden one.
        imgArrow.setImageResource(R.mipmap.arrow_down_white);
        imgArrow1.setImageResource(R.mipmap.arrow_down_white);
        imgArrow2.setImageResource(R.mipmap.arrow_down_white);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showSuccess(OederInfoBean data) {
        // A null result changes nothing on screen.
        if (data != null) {
            // Only the code "2" gives the female icon and text; every other value falls to male.
            if (data.getSex().equals("2")) {
                Glide.with(this).load(R.mipmap.personnel_female).error(R.mipmap.ic_launcher).into(itemPersonnelSex);
                txtSex.setText("女");

            } else {
                Glide.with(this).load(R.mipmap.personnel_male).error(R.mipmap.ic_launcher).into(itemPersonnelSex);
                txtSex.setText("男");
            }

            // An empty or null path leaves the avatar as it is; if loading the path fails, Glide
            // shows the launcher icon instead.
            if (!TextUtils.isEmpty(data.getFilePath())) {
                Glide.with(this).load(data.getFilePath()).error(R.mipmap.ic_launcher).into(imageView6);

            }

            txtName.setText(data.getName());
            txtStarTime.setText(data.getStartTime());
            txtEndTime.setText(data.getEndTime());
            // The period is shown as a count followed by the day unit, e.g. 7 becomes "7天".
            txtCycle.setText(data.getPeriod() + "天");
            // Appending "" turns the age into text, so a numeric value goes to
            // setText(CharSequence) and not to the setText(int) overload, which treats its
            // argument as a string-resource id.
            txtAge.setText(data.getAge() + "");
            txtPhone.setText(data.getPhone());
            txtAdress.setText(data.getDetailAdress());
            txtHosName.setText(data.getHospitalName());
            txtKs.setText(data.getDname());
            txtBz.setText(data.getRemark());
            txtCh.setText(data.getBedNumber());
            txtWard.setText(data.getWard());

            //订单类型：1:1对1 2:1对多

            if (data.getType() == 2) {
                // Any type other than 2 is shown as the one-to-one service.
                txtMoney.setText("1对多服务");
            } else {
                txtMoney.setText("1对1服务");
            }
            //等级：1.高级护理 2.中级护理 3.初级护理

            switch (data.getGrade()) {
                // A grade outside 1 to 3 matches no case, so txtGrade keeps whatever text it had.
                case 1:
                    txtGrade.setText("高级护理服务");
                    break;
                case 2:
                    txtGrade.setText("中级护理服务");
                    break;
                case 3:
                    txtGrade.setText("初级护理服务");
                    break;
            }

            //开始时间和当前时间比较
            Date curDate = new Date(System.currentTimeMillis());
            // Today's date, formatted by DateUtil.getDateTime1, is the second operand of the
            // start-time comparison and of both gap counts below.
            String time = DateUtil.getDateTime1(curDate);

            // Only one of daysToStart and daysToEnd is computed; the other stays 0. State 1 shows
            // daysToStart and state 2 shows daysToEnd, so if the state and this comparison
            // disagree, the count shown is 0.
            int compare = DateUtil.getTimeCompareSize(data.getStartTime(), time);
            int daysToStart = 0, daysToEnd = 0;
            if (compare == 1) {
                daysToStart = DateUtil.getGapCount(time, data.getStartTime());
            } else {
                daysToEnd = DateUtil.getGapCount(time, data.getEndTime());
            }

            // State 3 needs no day count, and any state outside 1 to 3 leaves txtStatus unchanged.
            switch (data.getState()) {

                case 1:
                    txtStatus.setText("(待服务"+ daysToStart + "天后按时到达)");
                    break;

                case 2:
                    txtStatus.setText("(服务中,还剩" + daysToEnd + "天结束)");
                    break;

                case 3:
                    txtStatus.setText("服务已完成");
                    break;
            }
        }
    }

    @Override
    public void showError() {

    }

    /**
     * Each arrow row toggles its own section: one that is GONE becomes VISIBLE with the down
     * arrow, while a VISIBLE or INVISIBLE one becomes GONE with the up arrow.
     */
    @OnClick({R.id.back, R.id.rlyArrow, R.id.rlyArrow1, R.id.rlyArrow2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rlyArrow:
                if (layTop.getVisibility() == View.GONE) {
                    layTop.setVisibility(View.VISIBLE);
                    imgArrow.setImageResource(R.mipmap.arrow_down_white);
                } else {
                    layTop.setVisibility(View.GONE);
                    imgArrow.setImageResource(R.mipmap.arrow_up_white);
                }
                break;
            case R.id.rlyArrow1:
                if (layContent.getVisibility() == View.GONE) {
                    layContent.setVisibility(View.VISIBLE);
                    imgArrow1.setImageResource(R.mipmap.arrow_down_white);
                } else {
                    layContent.setVisibility(View.GONE);
                    imgArrow1.setImageResource(R.mipmap.arrow_up_white);
                }
                break;
            case R.id.rlyArrow2:
                if (layBotton.getVisibility() == View.GONE) {
                    layBotton.setVisibility(View.VISIBLE);
                    imgArrow2.setImageResource(R.mipmap.arrow_down_white);
                } else {
                    layBotton.setVisibility(View.GONE);
                    imgArrow2.setImageResource(R.mipmap.arrow_up_white);
                }
                break;
        }
    }
}
