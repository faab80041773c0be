/*
 * Lists the named entries of a care log, with each row showing the entry name and the time it was
 * added. There is no click handling or state beyond what the base adapter provides.
 */
package com.elrera.medicalcare_nw.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.NurLogInfoBean;

import java.util.List;

public class LogInfoAdapter extends BaseQuickAdapter<NurLogInfoBean.CareLogsBean.NamesBean, BaseViewHolder> {

    public LogInfoAdapter(int layoutResId, @Nullable List<NurLogInfoBean.CareLogsBean.NamesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NurLogInfoBean.CareLogsBean.NamesBean item) {
        holder.setText(R.id.txtContent,item.getName());
        holder.setText(R.id.txtTime,item.getAddTime());
    }
}
