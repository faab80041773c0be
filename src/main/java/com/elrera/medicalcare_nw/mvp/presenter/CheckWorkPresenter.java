/*
 * Presenter for attendance clock-in: it reads the current attendance state and posts a clock
 * action, both through the Api Retrofit service. Both replies carry a CheckWorkBean and are routed
 * the same way, so a code 0 reply from either call updates the view through showSuccess with the
 * server's state. Any other code, and any transport error, is only toasted.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.CheckWorkBean;
import com.elrera.medicalcare_nw.mvp.view.ICheckWorkView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckWorkPresenter extends XBasePresenter<ICheckWorkView> {
    public CheckWorkPresenter(ICheckWorkView baseView) {
        super(baseView);
    }

    public void getAttendsState(){
        addDisposable(retrofitService.createRs(Api.class).getAttendsState(),new XBaseObserver<BaseResult<CheckWorkBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<CheckWorkBean> result) {
                if (result.code()==0){
                    baseView.showSuccess(result.data());
                }else {
                    ToastUtils.showShort(result.msg());
                }
            }
            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Builds the JSON body by hand with org.json, putting the remark under attendsRemark and type
     * under clockState. Because the keys are literals, put cannot fail on the key. A null
     * attendsRemark makes org.json drop that key rather than send null. If the catch is ever
     * reached, it only prints the stack trace, and the request is still sent with whatever was
     * added.
     */
    public void attend(String attendsRemark,int type){
        JSONObject jsonObject;
        jsonObject = new JSONObject();
        try {
            jsonObject.put("attendsRemark", attendsRemark);
            jsonObject.put("clockState", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        addDisposable(retrofitService.createRs(Api.class).attend(requestBody),new XBaseObserver<BaseResult<CheckWorkBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<CheckWorkBean> result) {
                if (result.code()==0){
                    baseView.showSuccess(result.data());
                }else {
                    ToastUtils.showShort(result.msg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
