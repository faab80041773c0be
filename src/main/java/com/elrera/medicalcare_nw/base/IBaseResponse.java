package com.elrera.medicalcare_nw.base;

/**
 * 后台返回数据格式
 */
public interface IBaseResponse<T>{

    /**
     * 请求状态码
     */
    int code();

    /**
     *  错误信息
     */
    String msg();

    /**
     * 请求结果数据
     */
    T data();

    /**
     *  是否请求成功
     */
    Boolean isSuccess();
}
