/*
 * Read-only article data: every field has a getter and none has a setter. String fields start as
 * empty strings, so a field that is never assigned reads as "" instead of null.
 */
package com.elrera.medicalcare_nw.bean;

/**
 * One article of hyh/knowledge/list and hyh/knowledge/info. concrete is the HTML body.
 */
public class ArticleBean {
    private int id;
    private String headline = "";
    // 浏览量
    private int sales;
    private String createTime = "";
    private String pictureUrl = "";
    private String concrete = "";

    public int getId() {
        return id;
    }

    public String getHeadline() {
        return headline;
    }

    public int getSales() {
        return sales;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getConcrete() {
        return concrete;
    }
}
