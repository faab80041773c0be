/*
 * Renders one row per care-log entry: the entry's item text as a label, an icon and label colour
 * picked by matching that text, and a nested vertical list of the entry's names bound by
 * LogInfoAdapter with item_log_info rows. The stored Context is used for the colour lookups and
 * for the nested list's layout manager.
 */
package com.elrera.medicalcare_nw.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.NurLogInfoBean;

import java.util.List;

public class NurLogInfoAdapter extends BaseQuickAdapter<NurLogInfoBean.CareLogsBean,BaseViewHolder> {

    /**
     * Set once in the constructor and read on every bind, for colour resources and for the nested
     * layout manager.
     */
    private Context mContext;

    public NurLogInfoAdapter(Context context, int layoutResId, @Nullable List<NurLogInfoBean.CareLogsBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NurLogInfoBean.CareLogsBean item) {
        TextView name = helper.getView(R.id.itemCare);
        name.setText(item.getItem());
        ImageView imgView = helper.getView(R.id.imgView);
        try{
            // Matching is exact on the two strings. Any other text gets icon_rhb_care and
            // color_fa615f. Failures in this block are printed and do not stop the nested list
            // below from binding.
            if(item.getItem().equals("生活护理")){
                Glide.with(helper.itemView).load(R.mipmap.icon_life_care).error(R.mipmap.ic_launcher).into(imgView);
                name.setTextColor(mContext.getResources().getColor(R.color.color_6fafaf));
            }else if(item.getItem().equals("心理护理")){
                Glide.with(helper.itemView).load(R.mipmap.icon_psy_care).error(R.mipmap.ic_launcher).into(imgView);
                name.setTextColor(mContext.getResources().getColor(R.color.color_23b1ff));
            }else {
                Glide.with(helper.itemView).load(R.mipmap.icon_rhb_care).error(R.mipmap.ic_launcher).into(imgView);
                name.setTextColor(mContext.getResources().getColor(R.color.color_fa615f));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        RecyclerView rcyView = helper.getView(R.id.rcyView);
        // A new adapter and layout manager are built on each bind, so a recycled row shows only
        // the current entry's names.
        LogInfoAdapter adapter = new LogInfoAdapter(R.layout.item_log_info, item.getNames());
        rcyView.setLayoutManager(new LinearLayoutManager(mContext));
        rcyView.setAdapter(adapter);
    }
}
