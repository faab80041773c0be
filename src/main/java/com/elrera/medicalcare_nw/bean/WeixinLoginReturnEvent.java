package com.elrera.medicalcare_nw.bean;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * Sticky EventBus event posted by WXEntryActivity after a WeChat log-in succeeded.
 */
public class WeixinLoginReturnEvent {
    private SendAuth.Resp resp;

    public SendAuth.Resp getResp() {
        return resp;
    }

    public void setResp(SendAuth.Resp resp) {
        this.resp = resp;
    }
}
