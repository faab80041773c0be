/*
 * Handles the skill and certificate list. getCertificate fetches SkillBean entries for display,
 * and addResumeDetail posts one text entry to the resume-detail endpoint. Both follow the same
 * rule: code 0 reaches the view, through showSuccess with the list or through success after
 * adding, while other codes and errors only show a toast. The class matches TrainingPresenter in
 * shape except for the fixed first argument and the list type.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.SkillBean;
import com.elrera.medicalcare_nw.mvp.view.ISkillView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

import java.util.List;

public class SkillListPresenter extends XBasePresenter<ISkillView> {

    public SkillListPresenter(ISkillView baseView) {
        super(baseView);
    }


    /**
     * The first argument is fixed at 3 here, whereas TrainingPresenter passes 1 to the same
     * endpoint. The detail string is sent as given, empty or not.
     */
    public void addResumeDetail(String detail) {
        addDisposable(retrofitService.createRs(Api.class).addResumeDetail(3, detail),
                new XBaseObserver<BaseResult<String>>(baseView) {
                    @Override
                    public void onSuccess(BaseResult<String> data) {
                        if (data.code() == 0) {
                            ToastUtils.showShort("添加成功");
                            SkillListPresenter.this.baseView.success();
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
     * The list goes to the view exactly as the server returned it, so the view must handle an
     * empty or null list itself.
     */
    public void getCertificate() {
        addDisposable(retrofitService.createRs(Api.class).getCertificate(),
                new XBaseObserver<BaseResult<List<SkillBean>>>(baseView) {
                    @Override
                    public void onSuccess(BaseResult<List<SkillBean>> data) {
                        if (data.code() == 0) {
                            SkillListPresenter.this.baseView.showSuccess(data.data());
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
