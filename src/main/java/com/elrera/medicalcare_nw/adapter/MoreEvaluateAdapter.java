/*
 * Renders evaluation records with reviewer avatar, star rating, nickname, booked period, comment
 * text and time. The texts come straight from the record, and Glide loads the avatar only when a
 * picture URL is present.
 */
package com.elrera.medicalcare_nw.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.MoreEvaluateBean;
import com.elrera.medicalcare_nw.widget.CircleImageView;
import com.xl.ratingbar.MyRatingBar;

import java.util.List;

public class MoreEvaluateAdapter extends BaseQuickAdapter<MoreEvaluateBean.PageBean.RecordsBean, BaseViewHolder> {

    public MoreEvaluateAdapter(int layoutResId, @Nullable List<MoreEvaluateBean.PageBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreEvaluateBean.PageBean.RecordsBean item) {
        CircleImageView imageView = (CircleImageView) helper.getView(R.id.civ_img);
        MyRatingBar myratingbar = (MyRatingBar) helper.getView(R.id.myratingbar);

        // Without a URL the avatar view is left untouched, so a recycled row keeps the previous
        // reviewer's image.
        if(!TextUtils.isEmpty(item.getHeadPic())){
            Glide.with(helper.itemView).load(item.getHeadPic()).error(R.mipmap.ic_launcher).into(imageView);
        }
        myratingbar.setStar(item.getStar());

        helper.setText(R.id.tv_textView41,item.getNickname());
        // A period of 5 shows "预约天数: 5".
        helper.setText(R.id.tv_day,"预约天数: "+item.getPeriod());
        helper.setText(R.id.txtContent,item.getContent());
        helper.setText(R.id.txtTime,item.getEvaluateTime());
    }
}
