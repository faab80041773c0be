/*
 * Shows the user's leave requests with date range, day count, reason and a status badge driven by
 * the audit status. The txtLeave button is registered as a child click for the hosting screen. It
 * is visible only while a request is under review (status 3) and hidden for approved (1) and
 * rejected (2) requests.
 */
package com.elrera.medicalcare_nw.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.MyLeaveBean;
import com.elrera.medicalcare_nw.utils.DateUtil;

import java.util.List;

public class MyLeaveAdapter extends BaseQuickAdapter<MyLeaveBean.ListBean, BaseViewHolder> {

    public MyLeaveAdapter(int layoutResId, @Nullable List<MyLeaveBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyLeaveBean.ListBean item) {
        // The two raw date strings are joined by 至 without reformatting.
        holder.setText(R.id.txtData,item.getHolidayStart()+"至"+item.getHolidayEnd());
        // The day count is whatever DateUtil.getGapCount returns for the two strings, followed by
        // 天; whether the end day is counted is decided there.
        holder.setText(R.id.txtDay, DateUtil.getGapCount(item.getHolidayStart(),item.getHolidayEnd())+"天");
        holder.setText(R.id.txtContent,item.getAttendsCause());
        TextView txtStatus = (TextView) holder.getView(R.id.txtStatus);
        TextView txtLeave = (TextView) holder.getView(R.id.txtLeave);
        holder.addOnClickListener(R.id.txtLeave);
        int auditStatus = item.getAuditStatus();
        // Each case sets button visibility, label, colour and background together, so a recycled
        // row carries nothing over. Any other status matches no case and leaves all four as they
        // were.
        switch (auditStatus){
            case 1:
                txtLeave.setVisibility(View.GONE);
                txtStatus.setText("已通过");
                txtStatus.setTextColor(holder.itemView.getResources().getColor(R.color.backGroundColor));
                txtStatus.setBackground(holder.itemView.getResources().getDrawable(R.drawable.item_e8f8f8_bg));
                break;
            case 2:
                txtLeave.setVisibility(View.GONE);
                txtStatus.setText("被拒绝");
                txtStatus.setTextColor(holder.itemView.getResources().getColor(R.color.red));
                txtStatus.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_shape_fff6f5_80));
                break;
            case 3:
                txtLeave.setVisibility(View.VISIBLE);
                txtStatus.setText("审核中");
                txtStatus.setTextColor(holder.itemView.getResources().getColor(R.color.color_feb653));
                txtStatus.setBackground(holder.itemView.getResources().getDrawable(R.drawable.bg_shape_fff5e2_80));
                break;
        }
    }
}
