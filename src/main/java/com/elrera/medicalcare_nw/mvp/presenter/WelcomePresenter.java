/*
 * Loads the province, city and district tree from assets/province.json into App's three static
 * lists, which the cascading address picker reads. readAsset reads the whole file as text.
 * loadJsonData parses that text and fills the lists in step: options1Items[i] is a province,
 * options2Items[i] its cities, and options3Items[i][j] the districts of city j.
 * RegisteredNursePresenter calls the same loader, so the two presenters share these lists.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.elrera.medicalcare_nw.App;
import com.elrera.medicalcare_nw.mvp.view.IWelcomeView;
import com.xmvp.xcynice.base.XBasePresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 启动页，加载省市区数据
 */
public class WelcomePresenter extends XBasePresenter<IWelcomeView> {
    //assets 中的省市区数据
    private static final String CITY_FILE = "province.json";

    public WelcomePresenter(IWelcomeView baseView) {
        super(baseView);
    }

    /**
     * 解析省市区数据到 App.options1Items / options2Items / options3Items
     */
    public void initJsonData() {
        // The returned success flag is dropped here, so a failure is only logged.
        loadJsonData();
    }

    /**
     * 读 assets/province.json：[{"name":省,"city":[{"name":市,"area":[区...]}]}]。
     * 先清空再填，重复调用不会叠加。RegisteredNursePresenter 也用它。
     *
     * @return 是否加载成功
     */
    static boolean loadJsonData() {
        App.options1Items.clear();
        App.options2Items.clear();
        App.options3Items.clear();
        try {
            JSONArray provinces = new JSONArray(readAsset(CITY_FILE));
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject province = provinces.getJSONObject(i);
                JSONArray cities = province.getJSONArray("city");
                List<String> cityList = new ArrayList<>();//该省的市
                List<List<String>> areaLists = new ArrayList<>();//该省每个市的区
                for (int j = 0; j < cities.length(); j++) {
                    JSONObject city = cities.getJSONObject(j);
                    cityList.add(city.getString("name"));
                    JSONArray areas = city.getJSONArray("area");
                    List<String> areaList = new ArrayList<>();
                    for (int k = 0; k < areas.length(); k++) {
                        areaList.add(areas.getString(k));
                    }
                    areaLists.add(areaList);
                }
                // The three adds run together for each province to keep the indexes aligned. The
                // second province goes to index 1 in all three lists.
                App.options1Items.add(province.getString("name"));
                App.options2Items.add(cityList);
                App.options3Items.add(areaLists);
            }
            return true;
        } catch (IOException | JSONException e) {
            LogUtils.e(e.toString());
            // After a failure all three lists are cleared, so the picker never sees a half-filled
            // tree whose indexes no longer line up.
            App.options1Items.clear();
            App.options2Items.clear();
            App.options3Items.clear();
            return false;
        }
    }

    private static String readAsset(String fileName) throws IOException {
        // The stream is closed in finally, even when reading throws.
        InputStream in = App.getContext().getAssets().open(fileName);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // The file is copied in 4096-byte chunks until read returns -1; a 10000-byte file
            // arrives as 4096, 4096 and 1808. Decoding waits until all bytes are collected, so a
            // UTF-8 character split across two chunks still decodes correctly.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
