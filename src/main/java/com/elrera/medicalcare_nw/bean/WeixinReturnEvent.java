package com.elrera.medicalcare_nw.bean;

/**
 * Sticky EventBus event posted by WXEntryActivity after a share, with WeChat's errCode.
 */
public class WeixinReturnEvent {
    private int returnCode;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }
}
