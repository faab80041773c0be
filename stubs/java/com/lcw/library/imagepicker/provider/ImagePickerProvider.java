package com.lcw.library.imagepicker.provider;

import android.content.Context;

import androidx.core.content.FileProvider;

/**
 * 代替 ImagePicker 库的 ImagePickerProvider：拍照用的 FileProvider，
 * authority 为 包名 + ".provider"，路径见 res/xml/image_picker_file_paths.xml。
 */
public class ImagePickerProvider extends FileProvider {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".provider";
    }
}
