/*
 * Renders a chat-style list in which each message's type chooses the layout. Type 1 shows the
 * circular avatar beside the text and hides the other side's block, and any other type does the
 * reverse. The avatar comes from the "headPic" value in shared preferences rather than from the
 * message, so every type-1 row shows the same picture.
 */
package com.elrera.medicalcare_nw.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.CustomerBean;
import com.elrera.medicalcare_nw.widget.CircleImageView;
import com.xmvp.xcynice.util.SpUtil;

import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {

    public CustomerAdapter(int layoutResId, @Nullable List<CustomerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerBean item) {
        holder.setText(R.id.txtContent,item.getContent());
        RelativeLayout rlyCustomer = (RelativeLayout) holder.getView(R.id.rlyCustomer);
        CircleImageView imageView6 = (CircleImageView) holder.getView(R.id.imageView6);
        // Visibility is set in both branches so a recycled row does not keep the previous
        // message's layout.
        if (item.getType()==1){
            imageView6.setVisibility(View.VISIBLE);
            rlyCustomer.setVisibility(View.GONE);
            String strPic = SpUtil.getString("headPic");
            // With no stored picture Glide is not called, so the view keeps whatever image it
            // already had.
            if(!TextUtils.isEmpty(strPic)){
                Glide.with(holder.itemView).load(strPic).error(R.mipmap.tabbar_settings_default).into(imageView6);
            }
        }else{
            imageView6.setVisibility(View.GONE);
            rlyCustomer.setVisibility(View.VISIBLE);
        }
    }
}
