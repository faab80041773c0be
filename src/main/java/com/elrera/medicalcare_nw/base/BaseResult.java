package com.elrera.medicalcare_nw.base;

/**
 * 后台返回数据 {code, msg, data}; the payload arrives in a field named data.
 */
public class BaseResult<T> implements IBaseResponse<T> {

    // 0 成功
    int code;

    String msg;

    T data;

    @Override
    public int code() {
        return code;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public T data() {
        return data;
    }

    /**
     * Only code 0 counts as success.
     */
    @Override
    public Boolean isSuccess() {
        return code == 0;
    }
}
