package com.elrera.medicalcare_nw.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号校验
 */
public class MobileUtil {

    //18位号码前17位的加权因子
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    //加权和除以11的余数对应的校验码
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    //省级行政区代码（号码前两位）
    private static final String[] PROVINCE_CODES = {
            "11", "12", "13", "14", "15",
            "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46",
            "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65",
            "71", "81", "82"};

    /**
     * Checks a resident ID number: 18 characters (17 digits and a check digit or X/x, which must
     * match the weighted checksum) or the old 15 digits; in both the province code and the birth
     * date must be real, and the birth date not in the future.
     */
    public static boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        idcard = idcard.trim();
        if (idcard.length() == 15) {
            if (!idcard.matches("\\d{15}")) {
                return false;
            }
            //15位号码的出生年份只有两位，均为19xx
            return isProvince(idcard.substring(0, 2)) && isBirthday("19" + idcard.substring(6, 12));
        }
        if (idcard.length() == 18) {
            if (!idcard.matches("\\d{17}[\\dXx]")) {
                return false;
            }
            if (!isProvince(idcard.substring(0, 2)) || !isBirthday(idcard.substring(6, 14))) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
            }
            return Character.toUpperCase(idcard.charAt(17)) == CHECK_CODES[sum % 11];
        }
        return false;
    }

    private static boolean isProvince(String code) {
        for (String province : PROVINCE_CODES) {
            if (province.equals(code)) {
                return true;
            }
        }
        return false;
    }

    //yyyyMMdd 必须是真实日期，不晚于今天，不早于1900年
    private static boolean isBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date birthday = format.parse(yyyyMMdd);
            return birthday.getTime() <= System.currentTimeMillis()
                    && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }
}
