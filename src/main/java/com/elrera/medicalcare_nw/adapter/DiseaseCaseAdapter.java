/*
 * Shows case pictures, each item being an image path or URL string that Glide loads into the row,
 * with an error placeholder when loading fails.
 */
package com.elrera.medicalcare_nw.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;

import java.util.List;

public class DiseaseCaseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DiseaseCaseAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId , data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView view = helper.getView(R.id.item_case_pic);
        // Exceptions thrown while the Glide request is built or started are printed and swallowed,
        // so one bad item does not stop the row from binding.
        try {
            Glide.with(helper.itemView).load(item).error(R.mipmap.icon_image_error).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
