/*
 * Uses the same row fields as the article list but for video records: title, date and thumbnail
 * URL come from the record. Glide loads the thumbnail and falls back to the launcher icon.
 */
package com.elrera.medicalcare_nw.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.VideoBean;

import java.util.List;

public class LearningVideoAdapter extends BaseQuickAdapter<VideoBean.RecordsBean, BaseViewHolder> {

    public LearningVideoAdapter(int layoutResId, @Nullable List<VideoBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoBean.RecordsBean item) {
        holder.setText(R.id.txtTitle,item.getVtitle());
        // The sales field is always the literal "0"; this adapter reads no count from the record.
        holder.setText(R.id.txtSales,"0");
        holder.setText(R.id.txtTime,item.getVdate());
        ImageView imageView = (ImageView) holder.getView(R.id.imageView);
        Glide.with(holder.itemView).load(item.getVimg()).error(R.mipmap.ic_launcher).into(imageView);
    }
}
