/*
 * Shows care-project content rows, each with its name and a checkbox that mirrors the bean's check
 * flag. A row tap flips that flag on the item in getData() and rebinds only that position, so the
 * list's beans hold the selection.
 */
package com.elrera.medicalcare_nw.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.AddNurBean;

import java.util.List;

/**
 * 护理项目内容列表(日志新增)。
 * 点击一行切换该行的选中状态(bean 的 check)，保存时由界面读回 getData() 中选中的行。
 */
public class AddNurAdapter extends BaseQuickAdapter<AddNurBean, BaseViewHolder> {

    public AddNurAdapter(int layoutResId, @Nullable List<AddNurBean> data) {
        super(layoutResId, data);
        // 界面不设监听，点击在这里处理
        setOnItemClickListener((adapter, view, position) -> {
            AddNurBean item = getData().get(position);
            item.setCheck(!item.isCheck());
            // notifyItemChanged runs convert again for this row only, which sets the checkbox from
            // the new flag.
            notifyItemChanged(position);
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, AddNurBean item) {
        holder.setText(R.id.txtName, item.getName());
        CheckBox cbCheck = holder.getView(R.id.cb_check);
        // 勾选框只显示状态，点击交给整行
        cbCheck.setClickable(false);
        cbCheck.setChecked(item.isCheck());
    }
}
