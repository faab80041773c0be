package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lcw.library.imagepicker.utils.ImageLoader;

/**
 * 代替 ImagePicker 库的 ImagePicker：链式设置后 start 打开 ImagePickerActivity，
 * 选中的图片路径以 ArrayList<String> 放在 EXTRA_SELECT_IMAGES 返回。
 * 这个替身只列图片：showCamera/showVideo/setSingleType 只记下。
 */
public class ImagePicker {

    public static final String EXTRA_SELECT_IMAGES = "selectItems";

    private static volatile ImagePicker instance;

    private String title;

    private boolean showCamera;

    private boolean showImage = true;

    private boolean showVideo;

    private boolean singleType;

    private int maxCount = 1;

    private ImageLoader imageLoader;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        return instance;
    }

    public ImagePicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public ImagePicker setSingleType(boolean singleType) {
        this.singleType = singleType;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * 打开选图界面，结果回到 activity 的 onActivityResult(requestCode)
     */
    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }

    String getTitle() {
        return title;
    }

    int getMaxCount() {
        return maxCount;
    }

    ImageLoader getImageLoader() {
        return imageLoader;
    }
}
