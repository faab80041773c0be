/*
 * Lets the image picker library load local images through Glide. Grid thumbnails are cropped to
 * fill their cell, previews are scaled to show the whole image, and the memory-cache clear uses
 * the application context.
 */
package com.elrera.medicalcare_nw.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elrera.medicalcare_nw.App;
import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * 图片选择器的图片加载器，用 Glide 加载本地图片
 */
public class GlideLoader implements ImageLoader {

    //列表缩略图，裁剪填满格子
    @Override
    public void loadImage(ImageView imageView, String imagePath) {
        Glide.with(imageView)
                .load(imagePath)
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }

    //大图预览，整张显示
    @Override
    public void loadPreImage(ImageView imageView, String imagePath) {
        Glide.with(imageView)
                .load(imagePath)
                .apply(new RequestOptions().fitCenter())
                .into(imageView);
    }

    //清除内存缓存，须在主线程调用
    @Override
    public void clearMemoryCache() {
        // Only Glide's memory cache is cleared; its disk cache is left as it is.
        Glide.get(App.getContext()).clearMemory();
    }
}
