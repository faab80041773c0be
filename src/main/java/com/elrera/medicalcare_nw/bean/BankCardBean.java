package com.elrera.medicalcare_nw.bean;

/**
 * A bank card. hyh/walletbank/getAll returns a list of these; AddCardActivity fills one and
 * Gson sends it whole to hyh/walletbank/binding, so the field names are the JSON keys.
 */
public class BankCardBean {
    private int id;
    private String realname = "";
    private String idNumber = "";
    private String cardNumber = "";
    // 发卡行
    private String issuingBank = "";
    private String phone = "";
    // 短信验证码
    private String redisverCode = "";
    private String userId = "";
    private int type;

    public int getId() {
        return id;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getIssuingBank() {
        return issuingBank;
    }

    public void setIssuingBank(String issuingBank) {
        this.issuingBank = issuingBank;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRedisverCode(String redisverCode) {
        this.redisverCode = redisverCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
