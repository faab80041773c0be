/*
 * Shows one order's details for the int "ID" extra. initView requests the order from
 * MyOrderInfoPresenter, and showSuccess fills the text and image views from the returned
 * OederInfoBean. It maps the coded sex, type, grade and state fields to labels and uses DateUtil
 * to count days against the current time. Each of the three sections, layTop, layContent and
 * layBotton, collapses or expands when its arrow row is tapped, and the arrow icon changes to
 * match. ButterKnife.bind in initView wires the views through the generated
 * MyOrderInfoActivity_ViewBinding.
 */
package com.elrera.medicalcare_nw.activity.Order;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.OederInfoBean;
import com.elrera.medicalcare_nw.mvp.presenter.MyOrderInfoPresenter;
import com.elrera.medicalcare_nw.mvp.view.IMyOederInfoView;
import com.elrera.medicalcare_nw.utils.DateUtil;
import com.elrera.medicalcare_nw.widget.CircleImageView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.Date;

/**订单详情
 */

public class MyOrderInfoActivity extends BaseActivity<MyOrderInfoPresenter> implements IMyOederInfoView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.rlyArrow)
    RelativeLayout rlyArrow;
    @BindView(R.id.imgArrow)
    ImageView imgArrow;
    @BindView(R.id.layTop)
    LinearLayout layTop;
    @BindView(R.id.rlyArrow1)
    RelativeLayout rlyArrow1;
    @BindView(R.id.imgArrow1)
    ImageView imgArrow1;
    @BindView(R.id.layContent)
    LinearLayout layContent;
    @BindView(R.id.rlyArrow2)
    RelativeLayout rlyArrow2;
    @BindView(R.id.imgArrow2)
    ImageView imgArrow2;
    @BindView(R.id.layBotton)
    LinearLayout layBotton;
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
    @BindView(R.id.txtAge)
    TextView txtAge;
    @BindView(R.id.txtSex)
    TextView txtSex;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.txtWard)
    TextView txtWard;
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
    @BindView(R.id.txtHosName)
    TextView txtHosName;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    /**
     * Order id from the "ID" extra, 0 when the extra is absent; it is used only for the single
     * detail request.
     */
    private int id;
    @Override
    protected MyOrderInfoPresenter createPresenter() {
        return new MyOrderInfoPresenter(MyOrderInfoActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_info;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        ButterKnife.bind(this);
        tile.setText("订单详情");
        id = getIntent().getIntExtra("ID", 0);
        // The request goes out before the arrows are set, and the result comes back to showSuccess
        // or showError.
        presenter.getOrderPersonnel(id);
        // All three sections start with the down arrow, the icon onViewClicked uses for an
        // expanded section.
        imgArrow.setImageResource(R.mipmap.arrow_down_white);
        imgArrow1.setImageResource(R.mipmap.arrow_down_white);
        imgArrow2.setImageResource(R.mipmap.arrow_down_white);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showSuccess(OederInfoBean data) {
        // A null bean leaves every view as laid out.
        if (data != null) {
            // Only the exact string "2" selects the female icon and label; any other value takes
            // the male branch.
            if (data.getSex().equals("2")) {
                Glide.with(this)
                        .load(R.mipmap.personnel_female)
                        .error(R.mipmap.ic_launcher)
                        .into(itemPersonnelSex);
                txtSex.setText("女");
            } else {
                Glide.with(this)
                        .load(R.mipmap.personnel_male)
                        .error(R.mipmap.ic_launcher)
                        .into(itemPersonnelSex);
                txtSex.setText("男");
            }
            // A null or empty path skips loading and leaves imageView6 as laid out; a failed load
            // shows ic_launcher.
            if (!TextUtils.isEmpty(data.getFilePath())){
                Glide.with(MyOrderInfoActivity.this)
                        .load(data.getFilePath())
                        .error(R.mipmap.ic_launcher)
                        .into(imageView6);
            }
            txtName.setText(data.getName());
            txtStarTime.setText(data.getStartTime());
            txtEndTime.setText(data.getEndTime());
            // The period gets "天" appended, so a period of 7 shows "7天"; the age is turned into a
            // string by concatenating it with "".
            txtCycle.setText(data.getPeriod()+"天");
            txtAge.setText(""+data.getAge());
            txtPhone.setText(data.getPhone());
            txtAdress.setText(data.getDetailAdress());
            txtHosName.setText(data.getHospitalName());
            txtKs.setText(data.getDname());
            txtBz.setText(data.getRemark());
            txtWard.setText(data.getWard());
            txtCh.setText(data.getBedNumber());
            // txtMoney holds the service mode: type 2 gets the one-to-many label and every other
            // type the one-to-one label.
            if (data.getType()==2){
                txtMoney.setText("1对多服务");
            }else {
                txtMoney.setText("1对1服务");
            }
            // Grades outside 1–3 leave txtGrade's text unchanged.
            switch (data.getGrade()){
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
            // Only one of the two counts is computed below; the other stays 0.
            int starDay=0;
            int endDay=0;
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            // The current time is formatted with DateUtil.getDateTime1 so it can be compared with,
            // and measured against, the order's time strings.
            String stime = DateUtil.getDateTime1(curDate);
            int compare=DateUtil.getTimeCompareSize(data.getStartTime(),stime);
            // When getTimeCompareSize returns 1, the gap from now to the start time goes into
            // starDay; otherwise the gap to the end time goes into endDay. For example, a state-2
            // order whose comparison returns 1 shows 0 days left, because endDay was never set.
            if (compare==1){
                starDay =DateUtil.getGapCount(stime,data.getStartTime());
            }else {
                endDay =DateUtil.getGapCount(stime,data.getEndTime());
            }
            // States outside 1–3 leave txtStatus unchanged, and state 3 uses neither day count.
            switch (data.getState()){
                case 1:
                    txtStatus.setText("(待服务"+ starDay +"天后按时到达)");
                    break;
                case 2:

                    txtStatus.setText("(服务中,还剩"+ endDay +"天结束)");
                    break;
                case 3:
                    txtStatus.setText("服务已完成");
                    break;
            }

        }
    }

    /**
     * Errors are toasted, and a failed load leaves the page as laid out.
     */
    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Each arrow row toggles only its own section; back finishes the activity.
     */
    @OnClick({R.id.rlyArrow, R.id.rlyArrow1, R.id.rlyArrow2,R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlyArrow:
                // Only GONE counts as collapsed. A GONE section becomes VISIBLE with the down
                // arrow, while a VISIBLE or INVISIBLE section becomes GONE with the up arrow.
                if (layTop.getVisibility()==View.GONE){
                    layTop.setVisibility(View.VISIBLE);
                    imgArrow.setImageResource(R.mipmap.arrow_down_white);
                }else {
                    layTop.setVisibility(View.GONE);
                    imgArrow.setImageResource(R.mipmap.arrow_up_white);
                }
                break;
            case R.id.rlyArrow1:
                if (layContent.getVisibility()==View.GONE){
                    layContent.setVisibility(View.VISIBLE);
                    imgArrow1.setImageResource(R.mipmap.arrow_down_white);
                }else {
                    layContent.setVisibility(View.GONE);
                    imgArrow1.setImageResource(R.mipmap.arrow_up_white);
                }
                break;
            case R.id.rlyArrow2:
                if (layBotton.getVisibility()==View.GONE){
                    layBotton.setVisibility(View.VISIBLE);
                    imgArrow2.setImageResource(R.mipmap.arrow_down_white);
                }else {
                    layBotton.setVisibility(View.GONE);
                    imgArrow2.setImageResource(R.mipmap.arrow_up_white);
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

}
