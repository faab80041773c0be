/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand the launching intent to
 * IWXAPI.handleIntent, which calls back onReq or onResp on this activity. Share and login results
 * become sticky EventBus posts, so a subscriber that registers after this activity closes still
 * receives the latest one. Those handlers then finish the activity. A show-message request from
 * WeChat is logged and closed.
 */
package com.elrera.medicalcare_nw.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.WeixinLoginReturnEvent;
import com.elrera.medicalcare_nw.bean.WeixinReturnEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final  String WECHAT_ACCESS = "wechat_access_url";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API must be created and registered before handleIntent runs, because handleIntent
        // dispatches back into this activity at once.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        LogUtils.d("WXEntryActivity onReq" + baseReq);
        // Any other request type is only logged, and the activity stays open.
        if (ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX == baseReq.getType()) {
            // This cast holds only because the type check above matched the show-message command.
            WXMediaMessage wxMsg = ((ShowMessageFromWX.Req) baseReq).message;
            Log.i("hhh---", "wxMsg = " + wxMsg);
            Log.i("hhh---", "wxMsg.description = " + wxMsg.description);
            Log.i("hhh---", "wxMsg.mediaTagName = " + wxMsg.mediaTagName);
            Log.i("hhh---", "wxMsg.messageAction = " + wxMsg.messageAction);
            Log.i("hhh---", "wxMsg.messageExt = " + wxMsg.messageExt);
            Log.i("hhh---", "wxMsg.title = " + wxMsg.title);
            Log.i("hhh---", "wxMsg.mediaObject = " + wxMsg.mediaObject);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent consistent with the intent just handled.
        setIntent(intent);
        api.handleIntent(intent, this);
        LogUtils.d("WXEntryActivity onNewIntent");

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d("WXEntryActivity onResp -》" + baseResp.errCode);
        // Other response types are only logged on the line above and do not finish the activity.
        if (ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX == baseResp.getType()) {
            handleShareResp(baseResp); //微信分享返回结果
        } else if (ConstantsAPI.COMMAND_SENDAUTH == baseResp.getType()) {
            handleLoginResp(baseResp); //微信登录返回结果
        }
    }

    /**
     * 微信支付返回结果处理
     */
    private void handleWeixinPay(BaseResp resp) {
        // Logs the payment outcome for success, general error and cancel; any other code is
        // silently ignored.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                LogUtils.e("微信支付成功");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                LogUtils.e("微信支付：" + resp.errStr);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                LogUtils.e("微信支付被取消");
                break;
        }
    }

    /**
     * 微信分享返回结果处理
     */
    private void handleShareResp(BaseResp resp) {
        // Maps errCode to a message string, e.g. ERR_USER_CANCEL gives send_canceled; unknown
        // codes fall to send_error_unknown.
        int result;
        switch (resp.errCode) {
            case  BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = R.string.send_deny;
                break;
            case  BaseResp.ErrCode.ERR_USER_CANCEL:
                result = R.string.send_canceled;
                break;
            case  BaseResp.ErrCode.ERR_OK:
                result = R.string.send_success;
                break;
            default:
                result = R.string.send_error_unknown;
                break;
        }
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            ToastUtils.showShort(result);
        }
        //分享返回后通过EventBus通知
        WeixinReturnEvent weixinReturnEvent = new WeixinReturnEvent();
        // The event carries the raw errCode and is posted even on failure, so subscribers decide
        // success themselves.
        weixinReturnEvent.setReturnCode(resp.errCode);
        EventBus.getDefault().postSticky(weixinReturnEvent);
        finish();
    }

    /**
     * 微信登录返回结果处理
     */
    private void handleLoginResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {   //登录成功后通过EventBus通知其他页面
            LogUtils.i("hhh---,postLoginEvent");
            // The cast holds because onResp routes only SENDAUTH responses here.
            SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
            WeixinLoginReturnEvent weixinLoginReturnEvent = new WeixinLoginReturnEvent();
            weixinLoginReturnEvent.setResp(sendAuthResp);
            EventBus.getDefault().postSticky(weixinLoginReturnEvent);
        } else if (BaseResp.ErrCode.ERR_USER_CANCEL == resp.errCode) {
            EventBus.getDefault().postSticky("WX_LOGIN_CANCEL");
            ToastUtils.showShort("取消登录");
        }
        finish(); //不论成功失败，都要finish
    }

    @Override
    protected void onDestroy() {
        // Only logs the teardown; the api field is not unregistered or detached here.
        super.onDestroy();
        LogUtils.d("WXEntryActivity onDestroy");
    }
}
