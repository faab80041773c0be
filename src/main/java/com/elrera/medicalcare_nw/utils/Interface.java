/*
 * Groups callback contracts for dialogs, popups, menus and a third-party login result under one
 * holder class, which keeps no state. A screen implements the interface it needs and hands it to
 * the view that shows the choices. That view then calls the matching method when the user picks an
 * option or closes it.
 */
package com.elrera.medicalcare_nw.utils;

import android.widget.TextView;

/**
 * Only a namespace: every member is a nested interface, and nested interfaces are implicitly
 * static, so each one is implemented without an Interface instance.
 */
public class Interface {

    //QQ登录回调
    public interface PhoneInterface{
        /**
         * All five values arrive as strings, gender included, so the implementer does its own
         * parsing.
         */
        void onQQlogin(String openId, String nicakName,String avatar,String gender,String token);
    }
    //字符串返回
    public interface sendcomment{
        void sendcomment(String com);
    }


    //确认删除接口
    public interface sureInterface {
        void onCancel();
        void onSure();
    }
    //删除消息通知
    public interface notiysure {
        void onSure();
        void dismiss();
    }

    //设置搜索地区
    public interface seachArea{
        /**
         * The four address levels come back as separate strings, from the broadest level down to
         * the street.
         */
        void onSure(String province,String city,String district,String street);
    }

    public interface lotterpopup {
        void onShare();
        void cancel();
    }
    //分享接口
    public interface BaseResp {
        void onsee();
        void onreport();
        void onxq();
        void cancel();
    }

    //关闭接口
    public interface closepopup {
        void cancel();
    }

    //分享接口
    public interface BottonShareMenu {
        void onqq();
        void onwx();
        void onpyq();
        void onkj();
        void onwb();
        void cancel();
    }
    //分享接口
    public interface BottonReportMenu {
        void onShare();
        void onReport();
        void cancel();
    }
    //分享接口
    public interface BottonMenu {
        /**
         * res carries the value the menu produced, passed back as a plain string.
         */
        void onSave(String res);
        void cancel();
    }
    //不良圈接口
    public interface BottonNotSee {
        void onuser();
        void oncirle();
        void onback();
    }
    //参与圈接口
    public interface fous {
        void onShare();
        void onSort();
        void onjoin();
    }
    //退出圈接口
    public interface outfous {
        void onShare();
        void onTop();
        void onSort();
        void onSignout();

    }
    //选择tag
    public interface tagPop {
        /**
         * Passes back both the id and the display name of the chosen tag, so the caller does not
         * need to look the name up.
         */
        void onTag(String tag_Id, String hName);
    }
    //热门最新弹框
    public interface hotAndNewPop {
        void onhotAndNew();
    }
    //性别弹框
    public interface sexPop {
        void onMan();
        void onWoman();
    }
    //是否不感兴趣
    public interface shareInterface {
        void onShareWx(); //分享到微信
        void onShareWEIXINCIRCLE();
        void onShareTo();
        void onInterest(); //是否喜欢内容帖子
        void onNotsee();  //是否查看圈子
        /**
         * Receives the TextView itself so the implementer can change its text or state after
         * adding or removing the item.
         */
        void Collection(TextView t);  //添加或移除收藏
        void onShareQQ();  //分享到QQ
        void onShareQZONE();
        void onShareWb();  //微博分享
        void onChat();
        void onReport(String content);  //举报内容
    }

    /**
     * Separates onCancel from onClose, so callers can respond differently to the two ways the
     * popup ends.
     */
    public interface attachPop{
        void onCancel();
        void onClose();
    }
}
