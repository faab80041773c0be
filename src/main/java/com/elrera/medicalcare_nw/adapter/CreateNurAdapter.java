/*
 * Shows each care project as a row with its item name and an icon chosen by exact match on that
 * name. Two names have their own images and every other name falls back to a third image. Glide
 * loads the bundled resource and shows the launcher icon if loading fails.
 */
package com.elrera.medicalcare_nw.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.CreateNurBean;

import java.util.List;

public class CreateNurAdapter extends BaseQuickAdapter<CreateNurBean.ProjectsBean, BaseViewHolder> {

    public CreateNurAdapter(int layoutResId, @Nullable List<CreateNurBean.ProjectsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CreateNurBean.ProjectsBean item) {
        holder.setText(R.id.txtName,item.getItem());
        ImageView imageView = (ImageView) holder.getView(R.id.imageView);
        // The name must be non-null because equals is called on it. The match is exact, so any
        // extra spaces send the item to the default icon.
        if (item.getItem().equals("康复护理")){
            Glide.with(holder.itemView).load(R.mipmap.icon_rhb_care).error(R.mipmap.ic_launcher).into(imageView);
        }else if(item.getItem().equals("心理护理")){
            Glide.with(holder.itemView).load(R.mipmap.icon_psy_care).error(R.mipmap.ic_launcher).into(imageView);
        }else{
            Glide.with(holder.itemView).load(R.mipmap.icon_life_care).error(R.mipmap.ic_launcher).into(imageView);
        }
    }
}
