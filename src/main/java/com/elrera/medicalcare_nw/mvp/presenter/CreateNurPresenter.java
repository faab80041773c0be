/*
 * Loads the care-log creation data for one order through the Api Retrofit service and hands the
 * CreateNurBean to the view on code 0.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.CreateNurBean;
import com.elrera.medicalcare_nw.mvp.view.ICreateNurView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

public class CreateNurPresenter extends XBasePresenter<ICreateNurView> {
    public CreateNurPresenter(ICreateNurView baseView) {
        super(baseView);
    }

    /**
     * Error handling is split here. A nonzero code only toasts the server message, while a
     * transport error is passed to showError so the view itself can react.
     */
    public void getCreateLog(int orderId){
        addDisposable(retrofitService.createRs(Api.class).getCreateLog(orderId),new XBaseObserver<BaseResult<CreateNurBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<CreateNurBean> result) {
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
}
