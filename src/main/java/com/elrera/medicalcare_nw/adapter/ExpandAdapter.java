/*
 * Binds order rows that expand to show a detail panel. Each row has a header with the name and an
 * arrow, and a child panel with photo, sex icon, start and end dates and nursing period. Open
 * state lives in the expanded set and survives rebinding: convert restores it on each bind, and
 * the header click listener toggles both the set and the views. Header and panel get opposite
 * rounded corners so together they form one card, and the details button is registered as a child
 * click for the hosting screen.
 */
package com.elrera.medicalcare_nw.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.MerOrderListBean;
import com.elrera.medicalcare_nw.utils.GradientDrawableUtils;
import com.elrera.medicalcare_nw.widget.CustomInfoLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExpandAdapter extends BaseQuickAdapter<MerOrderListBean, BaseViewHolder> {
    // Items whose panel the user has opened
    private final Set<MerOrderListBean> expanded = new HashSet<>();

    public ExpandAdapter(int layoutResId, @Nullable List<MerOrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerOrderListBean item) {
        helper.setText(R.id.item_name, ""+item.getName());
        RelativeLayout parent = helper.getView(R.id.item_parent);
        LinearLayout child = helper.getView(R.id.item_expand_child);
        ImageView arrow = helper.getView(R.id.item_arrow);
        // The radius arrays mirror each other, {20,20,0,0} for the header and {0,0,20,20} for the
        // panel, so the two pieces round opposite ends.
        parent.setBackground(GradientDrawableUtils.createRectangleDrawable(helper.itemView.getResources().getColor(R.color.yellow), helper.itemView.getResources().getColor(R.color.yellow), 0, new float[]{20, 20, 0, 0}));
        child.setBackground(GradientDrawableUtils.createRectangleDrawable(helper.itemView.getResources().getColor(R.color.white), helper.itemView.getResources().getColor(R.color.white), 0, new float[]{0, 0, 20, 20}));
        // Expansion is kept per item, so a recycled or rebound view shows the item's own state.
        // Rows start closed.
        if(expanded.contains(item)) {
            LogUtils.e(child.getVisibility());
            // setGone(id, false) shows the panel and setGone(id, true) hides it. Both branches
            // also reset the arrow, since the row view may have shown a different item before.
            helper.setGone(R.id.item_expand_child, false);
            arrow.setImageResource(R.mipmap.arrow_up_white);
        } else {
            helper.setGone(R.id.item_expand_child,true);
            arrow.setImageResource(R.mipmap.arrow_down_white);
        }
        // The listener is replaced on every bind and captures this bind's item, panel and arrow,
        // so a recycled header toggles the item it currently shows. It reads the panel's current
        // visibility rather than the set, and convert keeps the two in step. The views are changed
        // directly instead of through a change notification.
        parent.setOnClickListener(v -> {
            if(child.getVisibility() == View.GONE) {
                expanded.add(item);
                child.setVisibility(View.VISIBLE);
                arrow.setImageResource(R.mipmap.arrow_up_white);
            } else if(child.getVisibility() == View.VISIBLE) {
                expanded.remove(item);
                child.setVisibility(View.GONE);
                arrow.setImageResource(R.mipmap.arrow_down_white);
            }
        });
        ImageView imageView = helper.getView(R.id.item_expand_head);
        try {
            Glide.with(helper.itemView).load(item.getFilePath()).error(R.mipmap.ic_launcher).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.item_expand_name, ""+item.getName());
        // Only the exact strings 女 and 男 pick an icon; any other value, including null, leaves
        // sexIcon at 0.
        int sexIcon = 0;
        if("女".equals(item.getSex())) {
            sexIcon = R.mipmap.personnel_female;
        } else if("男".equals(item.getSex())) {
            sexIcon =R.mipmap.personnel_male;
        }
        ImageView sexImg = helper.getView(R.id.item_expand_sex);
        try {
            Glide.with(helper.itemView).load(sexIcon).error(R.mipmap.ic_launcher).into(sexImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CustomInfoLayout startTime = helper.getView(R.id.item_expand_startTime);
        startTime.setLeftIconVis(View.VISIBLE)
                .setLeftIcon(R.mipmap.date_icon)
                .setLeftTxt(helper.itemView.getResources().getString(R.string.nursing_start_date))
                .setRightTxt(item.getStartTime());
        CustomInfoLayout endTime = helper.getView(R.id.item_expand_endTime);
        endTime.setLeftIconVis(View.VISIBLE)
                .setLeftIcon(R.mipmap.date_icon)
                .setLeftTxt(helper.itemView.getResources().getString(R.string.nursing_end_date))
                .setRightTxt(item.getEndTime());
        CustomInfoLayout period = helper.getView(R.id.item_expand_period);
        period.setLeftIconVis(View.VISIBLE)
                .setLeftIcon(R.mipmap.nursing_icon)
                .setLeftTxt(helper.itemView.getResources().getString(R.string.nursing_cycle))
                .setRightTxt(item.getPeriod() + "天");

        helper.addOnClickListener(R.id.item_expand_details);
    }
}
