package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

/**
 * 代替 ImagePicker 库的 ImageLoader：由 app 实现（GlideLoader），选图界面用它加载缩略图。
 */
public interface ImageLoader {

    /**
     * 缩略图
     */
    void loadImage(ImageView imageView, String imagePath);

    /**
     * 大图预览
     */
    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
