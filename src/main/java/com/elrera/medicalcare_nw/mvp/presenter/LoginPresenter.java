/*
 * Presenter behind login and registration: it requests an SMS code, submits phone and code through
 * register, and submits phone and password through password. register and password share the same
 * reply handling. On code 0 the returned token and MID are written through SpUtil before
 * registerSuccess is called. A nonzero code toasts the message and calls registerError, while a
 * transport error calls registerError without any message.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.RegisterBean;
import com.elrera.medicalcare_nw.mvp.view.ILoginView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;
import com.xmvp.xcynice.util.SpUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends XBasePresenter<ILoginView> {

    public LoginPresenter(ILoginView baseView) {
        super(baseView);
    }

    /**
     * The reply code is ignored and the view is never notified, so a failed request looks the same
     * to the view as a successful one.
     */
    public void getPhoneCode(String phone) {
        addDisposable(retrofitService.createRs(Api.class).getPhoneCode(phone), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                // The server message is toasted on every reply.
                ToastUtils.showShort(result.msg());
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Both values are posted as strings under the keys code and uphone. A null argument is dropped
     * from the body by org.json rather than sent as null.
     */
    public void register(String uphone,String code ) {
        JSONObject jsonObject;
        jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("uphone", uphone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addDisposable(retrofitService.createRs(Api.class).register(requestBody), new XBaseObserver<BaseResult<RegisterBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<RegisterBean> result) {
                if (result.code() == 0) {
                    // The token and MID are stored before registerSuccess runs, so anything the
                    // view does from that callback can already read them through SpUtil. This
                    // relies on data being present whenever code is 0.
                    SpUtil.setString("token", result.data().getToken());
                    SpUtil.setInt("MID",result.data().getMid());
                    baseView.registerSuccess();
                } else {
                    ToastUtils.showShort(result.msg());
                    baseView.registerError();
                }
            }

            @Override
            public void onError(String msg) {
                // A transport error gives the view no message text; only registerError is called,
                // and nothing is toasted.
                baseView.registerError();
            }
        });
    }

    /**
     * Same flow as register, but posts password in place of code. On success it writes the
     * returned token and MID under the same SpUtil keys.
     */
    public void password(String uphone,String password) {
        JSONObject jsonObject;
        jsonObject = new JSONObject();
        try {
            jsonObject.put("password", password);
            jsonObject.put("uphone", uphone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addDisposable(retrofitService.createRs(Api.class).password(requestBody), new XBaseObserver<BaseResult<RegisterBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<RegisterBean> result) {
                if (result.code() == 0) {
                    SpUtil.setString("token", result.data().getToken());
                    SpUtil.setInt("MID",result.data().getMid());
                    baseView.registerSuccess();
                } else {
                    ToastUtils.showShort(result.msg());
                    baseView.registerError();
                }
            }

            @Override
            public void onError(String msg) {
                baseView.registerError();
            }
        });
    }
}
