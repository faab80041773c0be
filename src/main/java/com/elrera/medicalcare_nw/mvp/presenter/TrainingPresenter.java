/*
 * Handles the training section. getTrainingCourse loads TrainingBean entries for the view, and
 * addResumeDetail adds one free-text entry through the same endpoint that SkillListPresenter uses.
 * On code 0 results go to showSuccess or success. Any other code, and any error string from the
 * observer, is only shown as a short toast, and the view gets no callback.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.TrainingBean;
import com.elrera.medicalcare_nw.mvp.view.ITrainingView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

import java.util.List;

public class TrainingPresenter extends XBasePresenter<ITrainingView> {

    public TrainingPresenter(ITrainingView baseView) {
        super(baseView);
    }


    /**
     * Passes 1 as the fixed first argument where SkillListPresenter passes 3; the request is
     * otherwise identical, and the detail text is sent without any local check.
     */
    public void addResumeDetail(String detail) {
        addDisposable(retrofitService.createRs(Api.class).addResumeDetail(1, detail),
                new XBaseObserver<BaseResult<String>>(baseView) {
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        if (data.code() == 0) {
                            ToastUtils.showShort("添加成功");
                            TrainingPresenter.this.baseView.success();
                        } else {
                            ToastUtils.showShort(data.msg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


    /**
     * The returned list is forwarded without filtering or sorting, so even an empty list still
     * reaches showSuccess.
     */
    public void getTrainingCourse() {
        addDisposable(retrofitService.createRs(Api.class).getTrainingCourse(),
                new XBaseObserver<BaseResult<List<TrainingBean>>>(baseView) {
                    @Override
                    public void onSuccess(BaseResult<List<TrainingBean>> data) {
                        if (data.code() == 0) {
                            TrainingPresenter.this.baseView.showSuccess(data.data());
                        } else {
                            ToastUtils.showShort(data.msg());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
