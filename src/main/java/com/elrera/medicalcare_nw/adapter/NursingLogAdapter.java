/*
 * Binds a NursingBean row: the full name, its first character as an initial, and a status label
 * and button colours chosen by the state code.
 */
package com.elrera.medicalcare_nw.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.NursingBean;

import java.util.List;

public class NursingLogAdapter extends BaseQuickAdapter<NursingBean, BaseViewHolder> {
    public NursingLogAdapter(int layoutResId, @Nullable List<NursingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NursingBean item) {
        helper.setText(R.id.item_personnel_name, item.getName());
        // Stays empty for a null or empty name, so substring is never called on one. Otherwise
        // "ABC" yields "A".
        String fname = "";
        if (!TextUtils.isEmpty(item.getName()))
            fname = item.getName().substring(0,1);
        helper.setText(R.id.item_personnel_fname, fname);

        TextView txtType = helper.getView(R.id.txtType);
        TextView txtView = helper.getView(R.id.item_personnel_button);
        // Only states 2 and 3 set anything here. For other values, txtType and the button keep the
        // text, colour and background they already have.
        switch (item.getState()) {
            case 2:
                txtType.setText("服务中");
                txtType.setTextColor(Color.parseColor("#FFCD68"));
                txtView.setTextColor(Color.parseColor("#141414"));
                // The drawable comes from the row view's own resources, so the adapter needs no
                // stored Context.
                txtView.setBackground(helper.itemView.getResources().getDrawable(R.drawable.item_ffd04e_bg));
                break;
            case 3:
                txtType.setText("已完成");
                txtType.setTextColor(Color.parseColor("#6FAFAF"));
                txtView.setTextColor(Color.parseColor("#6FAFAF"));
                txtView.setBackground(helper.itemView.getResources().getDrawable(R.drawable.item_e8f8f8_bg));
                break;
        }
    }
}
