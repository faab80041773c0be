/*
 * Binds an OederBean order row: name, money, start and end dates, period, sex icon, optional
 * avatar, care-grade label and a status line. The day count in the status line comes from
 * comparing today's date string with the start date, then counting days either to the start or to
 * the end. Taps on the leave and info views are registered as child clicks, so they reach the
 * adapter's item-child listener.
 */
package com.elrera.medicalcare_nw.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.OederBean;
import com.elrera.medicalcare_nw.utils.DateUtil;
import com.elrera.medicalcare_nw.widget.CircleImageView;

import java.util.Date;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OederBean, BaseViewHolder> {
    public OrderAdapter(int layoutResId, @Nullable List<OederBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OederBean item) {
        helper.setText(R.id.txtName, item.getName());
        helper.setText(R.id.txtMoney, item.getMoney());
        helper.setText(R.id.txtStarTime, item.getStartTime());
        helper.setText(R.id.txtEndTime, item.getEndTime());
        // The period gets a day suffix, so 30 is shown as "30天".
        helper.setText(R.id.txtCycle, item.getPeriod() + "天");

        TextView txtProject = helper.getView(R.id.txtProject);
        TextView txtStatus = helper.getView(R.id.txtStatus);
        TextView txtAskLeave = helper.getView(R.id.txtAskLeave);
        TextView txtInfo = helper.getView(R.id.txtInfo);
        CircleImageView imageView6 = helper.getView(R.id.imageView6);
        ImageView item_personnel_sex = helper.getView(R.id.item_personnel_sex);

        // Any value other than exactly "女" gets the male icon.
        if(item.getSex().equals("女")){
            Glide.with(helper.itemView).load(R.mipmap.personnel_female).error(R.mipmap.ic_launcher).into(item_personnel_sex);
        }else {
            Glide.with(helper.itemView).load(R.mipmap.personnel_male).error(R.mipmap.ic_launcher).into(item_personnel_sex);
        }

        // For a null or empty path no load starts, so imageView6 keeps what it showed before.
        if (!TextUtils.isEmpty(item.getFilePath()))
            Glide.with(helper.itemView).load(item.getFilePath()).error(R.mipmap.ic_launcher).into(imageView6);
        // After registration, the caller's child-click listener receives taps on these two views
        // and tells them apart by view id.
        helper.addOnClickListener(R.id.txtAskLeave);
        helper.addOnClickListener(R.id.txtInfo);
        // Grades outside 1 to 3 leave txtProject unchanged.
        switch (item.getGrade()) {
            case 1:
                txtProject.setText("高级护理");
                break;
            case 2:
                txtProject.setText("中级护理");
                break;
            case 3:
                txtProject.setText("初级护理");
                break;
        }
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // Today's date is passed as a string to the same DateUtil calls that take the bean's start
        // and end strings.
        String today = DateUtil.getDateTime1(curDate);
        int compare = DateUtil.getTimeCompareSize(item.getStartTime(), today);
        // Only one gap is computed per row; the other stays 0. State 1 reads daysToStart and
        // state 2 reads daysLeft.
        int daysToStart = 0, daysLeft = 0;
        // Any other compare result, including equal dates, counts the days left to endTime
        // instead.
        if (compare == 1) {//当前时间在startTime之前，即待服务
            daysToStart = DateUtil.getGapCount(today, item.getStartTime());
        } else {//已开始服务，计算距endTime的天数
            daysLeft = DateUtil.getGapCount(today, item.getEndTime());
        }
        // States 1 and 2 make the leave view visible again, which matters when a recycled row was
        // last in state 3. Other states change neither the status text nor that view.
        switch (item.getState()) {
            case 1:
                // Only the number sits inside the font tag. With daysToStart 5, just the 5 is
                // drawn in #FFCD68.
                txtStatus.setText(Html.fromHtml("待服务(<font color='#FFCD68'>" + daysToStart + "</font>天后按时到达)"));
                txtAskLeave.setVisibility(View.VISIBLE);
                break;
            case 2:
                txtStatus.setText(Html.fromHtml("服务中,还剩(<font color='#FFCD68'>" + daysLeft + "</font>天结束)"));
                txtAskLeave.setVisibility(View.VISIBLE);
                break;
            case 3:
                txtAskLeave.setVisibility(View.GONE);
                txtStatus.setText("服务已完成");
                break;
        }

    }
}
