package com.xmvp.xcynice.http;

import android.text.TextUtils;

import com.xmvp.xcynice.util.SpUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 代替 XMVP 库的 RetrofitService：按 setBaseUrl 的地址建 Retrofit（Gson + RxJava2），
 * 每个请求带上保存的 token 头。
 */
public class RetrofitService {

    private static String baseUrl;

    private static Retrofit retrofit;

    /**
     * App.onCreate 调用，例如 "http://127.0.0.1:8360/"
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        retrofit = null;
    }

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        // token 不为空时加到请求头
                        String token = SpUtil.getString("token");
                        if (!TextUtils.isEmpty(token)) {
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public <T> T createRs(Class<T> service) {
        return getRetrofit().create(service);
    }
}
