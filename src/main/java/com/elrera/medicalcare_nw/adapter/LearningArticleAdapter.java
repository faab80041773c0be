/*
 * Binds article rows with headline, sales count, creation time and a cover picture. Glide loads
 * the picture from the item's URL and shows the launcher icon when it cannot be loaded.
 */
package com.elrera.medicalcare_nw.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.ArticleBean;

import java.util.List;

public class LearningArticleAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {

    public LearningArticleAdapter(int layoutResId, @Nullable List<ArticleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleBean item) {
        holder.setText(R.id.txtTitle,item.getHeadline());
        // The count is concatenated with an empty string because BaseViewHolder.setText with an
        // int argument treats it as a string resource id.
        holder.setText(R.id.txtSales,item.getSales()+"");
        holder.setText(R.id.txtTime,item.getCreateTime());
        ImageView imageView = (ImageView) holder.getView(R.id.imageView);
        Glide.with(holder.itemView).load(item.getPictureUrl()).error(R.mipmap.ic_launcher).into(imageView);
    }
}
