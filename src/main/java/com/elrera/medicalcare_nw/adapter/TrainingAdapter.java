/*
 * Lists training courses by courseName with one checkbox per row. The bean's check flag is the
 * only record of that state: a row tap flips it for the item at the tapped position, and
 * notifyItemChanged redraws that row by calling convert again.
 */
package com.elrera.medicalcare_nw.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.TrainingBean;

import java.util.List;

/**
 * 培训课程列表。
 * 点击一行切换该行的选中状态(bean 的 check)，保存时由界面读回 getData() 中选中的行。
 */
public class TrainingAdapter extends BaseQuickAdapter<TrainingBean, BaseViewHolder> {

    public TrainingAdapter(int layoutResId, @Nullable List<TrainingBean> data) {
        super(layoutResId, data);
        // 界面不设监听，点击在这里处理
        setOnItemClickListener((adapter, view, position) -> {
            // A second tap on the same row flips check back, so an odd number of taps leaves the
            // row selected and an even number leaves it unselected.
            TrainingBean item = getData().get(position);
            item.setCheck(!item.isCheck());
            notifyItemChanged(position);
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, TrainingBean item) {
        holder.setText(R.id.txtName, item.getCourseName());
        CheckBox cbCheck = holder.getView(R.id.cb_check);
        // 勾选框只显示状态，点击交给整行
        cbCheck.setClickable(false);
        cbCheck.setChecked(item.isCheck());
    }
}
