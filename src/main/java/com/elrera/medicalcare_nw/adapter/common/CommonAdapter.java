/*
 * Base RecyclerView adapter that inflates one layout for every row into the package's ViewHolder
 * and passes each row's item and position to the subclass's convert. The list is kept by
 * reference, so changes made to it show once a notify call follows.
 */
package com.elrera.medicalcare_nw.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elrera.medicalcare_nw.adapter.common.base.ViewHolder;

import java.util.List;

/**
 * 单一布局的 RecyclerView 通用适配器，子类在 convert 中绑定数据。
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and mDatas.get is never reached.
        return mDatas == null ? 0 : mDatas.size();
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
