/*
 * Presenter for a care-record screen that first loads the selectable projects for an order and
 * then creates a care log from the chosen project ids. Both requests go through the Api Retrofit
 * service, wrapped in an XBaseObserver bound to the view. A reply is treated as success only when
 * its code is 0. On success the project list goes to showSuccess, while log creation toasts a
 * fixed message and calls success with no data.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.AddNurBean;
import com.elrera.medicalcare_nw.mvp.view.IAddNurView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

import java.util.List;

public class AddNurPresenter extends XBasePresenter<IAddNurView> {
    public AddNurPresenter(IAddNurView baseView) {
        super(baseView);
    }

    /**
     * Loads project content for id and orderId. A transport error goes to showError, while a nonzero
     * code only toasts.
     */
    public void getProjectContent(int id,int orderId){
        addDisposable(retrofitService.createRs(Api.class).getProjectContent(id,orderId),new XBaseObserver<BaseResult<List<AddNurBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<AddNurBean>> result) {
                if (result.code()==0){
                    baseView.showSuccess(result.data());
                }else {
                    ToastUtils.showShort(result.msg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }
        });
    }
    /**
     * Posts orderId and the chosen projectIds to insertCareLog. The view's success callback fires
     * only on code 0; a nonzero code and a transport error are both only toasted, so the view is
     * never told of a failure.
     */
    public void insertCareLog(int orderId, List<Integer> projectIds){
        addDisposable(retrofitService.createRs(Api.class).insertCareLog(orderId,projectIds),new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                if (result.code()==0){
                    ToastUtils.showShort("创建成功");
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
