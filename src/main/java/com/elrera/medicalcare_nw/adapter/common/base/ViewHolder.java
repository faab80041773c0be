/*
 * Row holder that caches child views by id in a SparseArray, so each id that is found is searched
 * with findViewById only once for the holder's lifetime.
 */
package com.elrera.medicalcare_nw.adapter.common.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * CommonAdapter 的 ViewHolder，缓存找到的子 view。
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 设置 TextView 的文字
     */
    public ViewHolder setText(int viewId, String text) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        ((TextView) view).setText(text);
        return this;
    }
}
