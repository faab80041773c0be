/*
 * Runs the withdrawal screen. getBankAll lists the user's bank cards, and withdrawDeposit submits
 * a withdrawal request for a card id and an amount. Unlike the other presenters, the withdrawal
 * body is built by hand with org.json rather than Gson. Code 0 leads either to showSuccess with
 * the cards or to a success toast followed by success, and other codes and errors are only
 * toasted.
 */
package com.elrera.medicalcare_nw.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.bean.BankCardBean;
import com.elrera.medicalcare_nw.mvp.view.IWithdrawalView;
import com.elrera.medicalcare_nw.network.Api;
import com.xmvp.xcynice.base.XBaseObserver;
import com.xmvp.xcynice.base.XBasePresenter;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalPresenter extends XBasePresenter<IWithdrawalView> {

    public WithdrawalPresenter(IWithdrawalView baseView) {
        super(baseView);
    }

    /**
     * The card list is passed to the view as returned, with no filtering or ordering applied here.
     */
    public void getBankAll() {
        addDisposable(retrofitService.createRs(Api.class).getBankAll(), new XBaseObserver<BaseResult<List<BankCardBean>>>(baseView) {
            @Override
            public void onSuccess(BaseResult<List<BankCardBean>> data) {
                if (data.code() == 0) {
                    WithdrawalPresenter.this.baseView.showSuccess(data.data());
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
     * Both values are stored as JSON strings, not numbers: for example, bankId "7" and money
     * "50.00" produce a body holding "bankId":"7" and "money":"50.00". No check of the amount or
     * card id happens before sending.
     */
    public void withdrawDeposit(String bankId, String money) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bankId", bankId);
            jsonObject.put("money", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent even if the try block was left early, with whatever keys had been
        // stored by then.
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        addDisposable(retrofitService.createRs(Api.class).withdrawDeposit(body), new XBaseObserver<BaseResult<String>>(baseView) {
            @Override
            public void onSuccess(BaseResult<String> data) {
                if (data.code() == 0) {
                    ToastUtils.showShort("申请成功");
                    WithdrawalPresenter.this.baseView.success();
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
