package com.xmvp.xcynice.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 代替 XMVP 库的 HttpManager：OkHttp 异步 GET，回调回到主线程。
 */
public class HttpManager {

    private static volatile HttpManager instance;

    private final OkHttpClient client = new OkHttpClient();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * 异步 GET；收到应答（任何状态码）走 onSuccess，连不上或读不到走 onError
     */
    public void getAsync(String url, final HttpCallBack callBack) {
        Request request = new Request.Builder().url(url).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(() -> callBack.onError(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final HttpResponse httpResponse;
                try {
                    ResponseBody body = response.body();
                    httpResponse = new HttpResponse(response.code(), body == null ? "" : body.string());
                } catch (final IOException e) {
                    handler.post(() -> callBack.onError(e));
                    return;
                } finally {
                    response.close();
                }
                handler.post(() -> callBack.onSuccess(httpResponse));
            }
        });
    }
}
