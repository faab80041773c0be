/*
 * Static helpers that check user input against fixed length and pattern rules and pull regex
 * capture groups out of text. The checks use different return conventions: some return true for
 * valid input and others return true for rejected input.
 */
package com.elrera.medicalcare_nw.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regex {
    /**
     * One 1 followed by exactly ten digits, eleven in all: "12345678901" passes, while
     * "2345678901" and a 12-digit string fail.
     */
    private static final String RE_MOBILE_NO = "^(1[0-9]{10}$)";


    public static boolean isMobileNO(String mobileNo) {
        if (TextUtils.isEmpty(mobileNo)) {
            return false;
        }
        return mobileNo.matches(RE_MOBILE_NO);
    }
   //去掉字符串非数字
    public static String numberFilter(String str) {
        String regEx = "[^0-9]";
        Pattern p = Pattern.compile(regEx);
        // Drops every non-digit: "a1-b2 3" becomes "123". There is no empty or null check here.
        return p.matcher(str).replaceAll("").trim();
    }

    public static boolean isMobileAuthCodeNo(String authCode) {
        // Inverted result: true marks a rejected code, which is empty or not 4 to 10 characters
        // long. "1234" gives false.
        if (TextUtils.isEmpty(authCode) || authCode.length() > 10 || authCode.length() < 4) {
            return true;
        }
        return false;
    }

    public static boolean isPasswordNo(String password) {
        // Also inverted: true means empty or not 6 to 20 characters long.
        if (TextUtils.isEmpty(password) || password.length() > 20 || password.length() < 6) {
            return true;
        }
        return false;
    }

    /**
     * (?!.*\s)(?!^[\u4E00-\u9FA5]+$)(?!^[a-zA-Z]+$)(?!^[\d]+$)(?!^[^\u4E00-\u9FA5a-zA-Z\d]+$)^.{6,20}$
     * (?!.*\s) ：这个配置，代表者，不允许有空白字符
     * (?!^[\u4E00-\u9FA5]+$) ：这个配置，代表者，如果不允许是纯汉字
     * (?!^[a-zA-Z]+$) ：这个配置，代表者，如果不允许是纯英文
     * (?!^[\d]+$) ： 这个配置，代表者，如果不允许是纯数字
     * (?!^[^\u4E00-\u9FA5a-zA-Z\d]+$) ：这个配置， 代表者， 不允许是纯特殊字符，我这里的配置把 汉字也配上了
     * ^.{6,20}$ ：这个配置，让他取匹配任意个，6～20 位的字符
     */
    //输入的6~20位的数字加字母密码
    public static boolean pwdReg(String pwd) {
        // "abc123" passes. "123456" fails as all digits, "abc 123" fails because of the space, and
        // "abcde" fails as too short.
        String regEx="(?!.*\\s)(?!^[\\u4E00-\\u9FA5]+$)(?!^[a-zA-Z]+$)(?!^[\\d]+$)(?!^[^\\u4E00-\\u9FA5a-zA-Z\\d]+$)^.{6,20}$";

        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(pwd);
        if (m.matches())
            return true;
        return false;
    }

    //由数字，大小写字母，汉字，中划线，下划线组成，且最少两位昵称,最多16个
    public static boolean nickNameReg(String nickName) {
        String regEx="^[\\u4E00-\\u9FA5A-Za-z0-9_\\-]+$";

        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(nickName);
        if (m.matches())
            return nickName.length()>=2&&nickName.length()<=16;
        return false;
    }

    public static List<String> regString(String reg,String string){
        List<String> list = new ArrayList<>();
        Pattern p = null; // 正则
        Matcher m = null; // 匹配器
        p = Pattern.compile(reg);
        m = p.matcher(string);
        while (m.find()) {
            // Needs at least one capturing group in reg, or group(1) throws. For example,
            // "id=(\\d+)" on "id=3,id=7" gives ["3","7"].
            list.add(m.group(1));
        }
        return list;
    }

}
