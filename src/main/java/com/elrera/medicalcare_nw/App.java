/*
 * Runs once per process at startup to keep the application context in a static field, initialize
 * the utility and shared-preference helpers, and set the HTTP base URL from a string resource. The
 * picker lists are mutable state shared by the whole process.
 */
package com.elrera.medicalcare_nw;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.xmvp.xcynice.http.RetrofitService;
import com.xmvp.xcynice.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: Application，初始化工具库、本地存储和后端地址
 */
public class App extends Application {
    private static Context context;

    //地址选择器数据：省、每省的市、每市的区(由 WelcomePresenter.initJsonData 填充)
    public static List<String> options1Items = new ArrayList<>();
    public static List<List<String>> options2Items = new ArrayList<>();
    public static List<List<List<String>>> options3Items = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
        SpUtil.init(this);
        RetrofitService.setBaseUrl(getString(R.string.base_url));
    }

    /**
     * Returns null until onCreate has stored the context, so static code that runs earlier gets
     * nothing.
     */
    public static Context getContext() {
        return context;
    }
}
