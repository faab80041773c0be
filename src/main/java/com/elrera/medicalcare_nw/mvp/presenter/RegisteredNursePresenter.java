/*
 * Presenter for the nurse registration screen. Each network method builds a call through Api and
 * registers it with addDisposable, paired with an XBaseObserver tied to the view. Result code 0
 * counts as success. Any other code, or an error in the call itself, triggers the view's error
 * callback plus a toast showing the server message or error text. initJsonData reuses
 * WelcomePresenter's loader, which refills the shared city lists in App before the address picker
 * is opened. The methods keep no state of their own, so they can be called in any order.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.FileBean;
import com.elrera.medicalcare_nw.bean.MedicalBean;
import com.elrera.medicalcare_nw.bean.MedicalauthBean;
import com.elrera.medicalcare_nw.mvp.view.IRegisteredNurseView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @description: 注册护士：认证状态、城市数据、图片上传、提交认证
 */
public class RegisteredNursePresenter extends XBasePresenter<IRegisteredNurseView> {

    public RegisteredNursePresenter(IRegisteredNurseView baseView) {
        super(baseView);
    }

    /**
     * 获取已提交的认证信息(isapproval 为审核状态)
     */
    public void getMedical() {
        // On a non-zero code the view receives that code as a string, for example 401 becomes
        // "401". On a call error it receives the error text instead.
        addDisposable(retrofitService.createRs(Api.class).getMedical(), new XBaseObserver<BaseResult<MedicalBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<MedicalBean> result) {
                if (result.code() == 0) {
                    baseView.getMedicalSuccess(result.data());
                } else {
                    baseView.getMedicalError(result.code() + "");
                    ToastUtils.showShort(result.msg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.getMedicalError(msg);
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 加载城市数据，成功后通知界面打开地址选择器
     */
    public void initJsonData() {
        // loadJsonData refills App.options1Items to options3Items. When it fails they are left
        // empty, analyticSuccess is not called and the picker does not open.
        if (WelcomePresenter.loadJsonData()) {
            baseView.analyticSuccess();
        } else {
            ToastUtils.showShort("城市数据加载失败");
        }
    }

    public void uploadFile(File file) {
        String descriptionString = "a image";
        // A fixed text part named "a image" travels with the file part as the description.
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), descriptionString);
        //创建 RequestBody ，用以封装 File
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        //MultipartBody.Part 和后端约定好Key，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The returned FileBean is passed to uploadSuccess. A "上传成功" toast is shown first.
        addDisposable(retrofitService.createRs(Api.class).uploadFile(description, body), new XBaseObserver<BaseResult<FileBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<FileBean> result) {
                if (result.code() == 0) {
                    ToastUtils.showShort("上传成功");
                    baseView.uploadSuccess(result.data());
                } else {
                    baseView.uploadError();
                    ToastUtils.showShort(result.msg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.uploadError();
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 提交护士认证资料
     */
    public void registerMedicalauth(MedicalauthBean medicalauthBean) {
        // Gson leaves out null fields by default, so unset fields of the bean are not sent in the
        // JSON.
        Gson gson = new Gson();
        String json = gson.toJson(medicalauthBean);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addDisposable(retrofitService.createRs(Api.class).registerMedicalauth(body), new XBaseObserver<BaseResult<MedicalauthBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<MedicalauthBean> result) {
                if (result.code() == 0) {
                    // The view is told only that registration succeeded; the returned bean is not
                    // passed on.
                    baseView.showRegisterSuccess();
                } else {
                    baseView.showRegisterError();
                    ToastUtils.showShort(result.msg());
                }
            }

            @Override
            public void onError(String msg) {
                baseView.showRegisterError();
                ToastUtils.showShort(msg);
            }
        });
    }
}
