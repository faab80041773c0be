/*
 * Backs the settings screen: it uploads an avatar image, loads the user's profile and saves
 * profile edits. Each call hands an Api observable and an XBaseObserver to addDisposable. The
 * observer checks for code 0 and sends the payload to a different view method per call:
 * showSuccess for the uploaded FileBean, Success for the ResumeBean, and refresh after an edit.
 * Other codes and error strings are only shown as short toasts.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.FileBean;
import com.elrera.medicalcare_nw.bean.PersonalBean;
import com.elrera.medicalcare_nw.bean.ResumeBean;
import com.elrera.medicalcare_nw.mvp.view.ISettingView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingPresenter extends XBasePresenter<ISettingView> {

    public SettingPresenter(ISettingView baseView) {
        super(baseView);
    }

    /**
     * Builds a multipart request from two parts: a fixed text description and the file itself. The
     * file part is always labeled image/jpeg whatever the file's actual format, and its form
     * filename is file.getName().
     */
    public void uploadFile(File file) {
        String descriptionString = "a image";
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), descriptionString);
        //创建 RequestBody ，用以封装 File
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        //MultipartBody.Part 和后端约定好Key，这里的partName是用file
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The FileBean from the response reaches the view only when the code is 0, after the
        // upload toast.
        addDisposable(retrofitService.createRs(Api.class).uploadFile(description, body), new XBaseObserver<BaseResult<FileBean>>(baseView) {
            @Override
            public void onSuccess(BaseResult<FileBean> data) {
                if (data.code() == 0) {
                    ToastUtils.showShort("头像上传成功");
                    SettingPresenter.this.baseView.showSuccess(data.data());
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
     * Takes no arguments, so which profile comes back is decided by the server; the ResumeBean
     * payload is passed unchanged to the view's Success.
     */
    public void getPersonal() {
        addDisposable(retrofitService.createRs(Api.class).getPersonal(),
                new XBaseObserver<BaseResult<ResumeBean>>(baseView) {
                    @Override
                    public void onSuccess(BaseResult<ResumeBean> data) {
                        if (data.code() == 0) {
                            SettingPresenter.this.baseView.Success(data.data());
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
     * Builds the same Gson JSON body as PersonInfoPresenter.updatemedical, but on success it calls
     * the view's refresh rather than success, so the two screens react through different view
     * methods.
     */
    public void updatemedical(PersonalBean personalBean) {
        Gson gson = new Gson();
        String json = gson.toJson(personalBean);
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        addDisposable(retrofitService.createRs(Api.class).updatemedical(body), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> data) {
                if (data.code() == 0) {
                    ToastUtils.showShort("修改成功");
                    SettingPresenter.this.baseView.refresh();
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
