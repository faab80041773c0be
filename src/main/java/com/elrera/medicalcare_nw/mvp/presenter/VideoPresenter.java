/*
 * Loads the details of one video by its integer id and passes the resulting VideoBean.RecordsBean
 * to the view's showSuccess; failures only show a toast.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.VideoBean;
import com.elrera.medicalcare_nw.mvp.view.IVideoView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

public class VideoPresenter extends XBasePresenter<IVideoView> {

    public VideoPresenter(IVideoView baseView) {
        super(baseView);
    }

    /**
     * The id is sent with no range check. The observer's generic type expects a single RecordsBean
     * rather than the enclosing VideoBean, so it has to match the type returned by
     * Api.getVideoInfo.
     */
    public void getVideoInfo(int id) {
        addDisposable(retrofitService.createRs(Api.class).getVideoInfo(id),
                new XBaseObserver<BaseResult<VideoBean.RecordsBean>>(baseView) {
                    @Override
                    public void onSuccess(BaseResult<VideoBean.RecordsBean> data) {
                        // Only code 0 reaches the view; any other code toasts the server message.
                        if (data.code() == 0) {
                            VideoPresenter.this.baseView.showSuccess(data.data());
                        } else {
                            ToastUtils.showShort(data.msg());
                        }
                    }

                    // Errors reach this method as a message string from XBaseObserver and are only
                    // toasted; the view gets no failure callback.
                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
