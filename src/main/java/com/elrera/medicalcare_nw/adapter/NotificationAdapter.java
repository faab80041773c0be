/*
 * Binds notification rows with title, time, an unread marker, and a type label with a matching
 * small icon. The marker is hidden when newRead equals 1 and shown for any other value. newType
 * values 1 to 4 select system, order, comment and call messages.
 */
package com.elrera.medicalcare_nw.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.NewsBean;

import java.util.List;

public class NotificationAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public NotificationAdapter(int layoutResId, @Nullable List<NewsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsBean item) {
        holder.setText(R.id.txtContent,item.getNewTitle());
        holder.setText(R.id.txtTime,item.getNewTime());
        TextView txtRead = (TextView) holder.getView(R.id.txtRead);
        TextView txtType = (TextView) holder.getView(R.id.txtType);
        ImageView imageView = (ImageView) holder.getView(R.id.imageView);
        // Both branches set visibility so a recycled row reflects the current item's read state.
        if (item.getNewRead()== 1){
            txtRead.setVisibility(View.GONE);
        }else {
            txtRead.setVisibility(View.VISIBLE);
        }
        // Types outside 1 to 4 match no case and keep the label and icon from any previous binding
        // of this view.
        switch (item.getNewType()){
            case 1:
                txtType.setText("系统消息");
                imageView.setImageResource(R.mipmap.icon_small_xt);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.icon_smll_dd);
                txtType.setText("订单消息");
                break;
            case 3:
                imageView.setImageResource(R.mipmap.icon_smll_pl);
                txtType.setText("评论消息");
                break;
            case 4:
                imageView.setImageResource(R.mipmap.icon_smll_jj);
                txtType.setText("呼叫消息");
                break;
        }
    }
}
