/*
 * Response wrapper whose payload is read from a field named personnel. data() returns that field,
 * and isSuccess() is true only for code 0.
 */
package com.elrera.medicalcare_nw.base;

public class BaseResultPersonnel<T> implements IBaseResponse<T> {

    // 0 成功
    int code;

    String msg;

    T personnel;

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
        return personnel;
    }

    @Override
    public Boolean isSuccess() {
        return code == 0;
    }
}
