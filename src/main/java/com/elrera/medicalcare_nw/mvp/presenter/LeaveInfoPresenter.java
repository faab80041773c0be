/*
 * Presenter for leave requests: it reads the details of one leave record and submits a new leave
 * request, both through the Api Retrofit service. The submit path builds its JSON body by hand. On
 * code 0 it toasts a fixed confirmation and calls success with no data. In both calls, a nonzero
 * code and a transport error are only toasted.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.LeaveInfoBean;
import com.elrera.medicalcare_nw.mvp.view.ILeaveInfoView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaveInfoPresenter extends XBasePresenter<ILeaveInfoView> {
    public LeaveInfoPresenter(ILeaveInfoView baseView) {
        super(baseView);
    }

    /**
     * Loads leave info for attendsId. Failures of either kind only toast and never reach the view.
     */
    public void getLeaveInfo(int attendsId){
        addDisposable(retrofitService.createRs(Api.class).getLeaveInfo(attendsId),new XBaseObserver<BaseResult<LeaveInfoBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<LeaveInfoBean> result) {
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
     * The three strings are posted as given under attendsCause, holidayEnd and holidayStart.
     * Nothing here checks their format or that the start comes before the end.
     */
    public void leave(String attendsCause,String holidayEnd,String holidayStart){
        JSONObject jsonObject;
        jsonObject = new JSONObject();
        // Each put uses a literal key, so no key can make it throw. A null argument makes org.json
        // drop that key from the body instead of writing null.
        try {
            jsonObject.put("attendsCause", attendsCause);
            jsonObject.put("holidayEnd", holidayEnd);
            jsonObject.put("holidayStart", holidayStart);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        addDisposable(retrofitService.createRs(Api.class).leave(requestBody),new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                if (result.code()==0){
                    ToastUtils.showShort("请假请求已发送");
                    // The view is only told that the request went through; no record or id from
                    // the reply is passed on.
                    baseView.success();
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
