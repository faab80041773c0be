package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * 代替 CalendarView 库的月视图（界面用代码搭，不用资源）：‹ 年月 › 切换月份，点一天回调
 * OnCalendarSelectListener；setSchemeDate 的日子用其 schemeColor 作底色，选中的日子高亮。
 * 每个日期格的 tag 是那天的 Calendar。
 */
public class CalendarView extends LinearLayout {

    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};

    private static final int COLOR_MAIN = Color.parseColor("#6FAFAF");

    private static final int COLOR_TEXT = Color.parseColor("#333333");

    private final int curYear;

    private final int curMonth;

    private final int curDay;

    private int showYear;

    private int showMonth;

    private Calendar selectCalendar;

    private Map<String, Calendar> schemeMap = new HashMap<>();

    private final TextView tvMonth;

    private final TextView[] dayViews = new TextView[42];

    private OnCalendarSelectListener onCalendarSelectListener;

    private OnYearChangeListener onYearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        showYear = curYear;
        showMonth = curMonth;
        selectCalendar = createCalendar(curYear, curMonth, curDay);

        // 年月 + 上/下月
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView tvPre = createText("‹", 20);
        tvPre.setOnClickListener(v -> moveMonth(-1));
        header.addView(tvPre, new LayoutParams(dp(48), dp(40)));
        tvMonth = createText("", 16);
        header.addView(tvMonth, new LayoutParams(0, dp(40), 1));
        TextView tvNext = createText("›", 20);
        tvNext.setOnClickListener(v -> moveMonth(1));
        header.addView(tvNext, new LayoutParams(dp(48), dp(40)));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 星期
        LinearLayout weekRow = new LinearLayout(context);
        weekRow.setOrientation(HORIZONTAL);
        for (String week : WEEKS) {
            TextView tvWeek = createText(week, 13);
            tvWeek.setTextColor(Color.GRAY);
            weekRow.addView(tvWeek, new LayoutParams(0, dp(32), 1));
        }
        addView(weekRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 6 行 x 7 列日期
        for (int row = 0; row < 6; row++) {
            LinearLayout dayRow = new LinearLayout(context);
            dayRow.setOrientation(HORIZONTAL);
            for (int col = 0; col < 7; col++) {
                TextView tvDay = createText("", 14);
                tvDay.setOnClickListener(v -> {
                    if (v.getTag() instanceof Calendar) {
                        onDayClick((Calendar) v.getTag());
                    }
                });
                LayoutParams lp = new LayoutParams(0, dp(40), 1);
                lp.setMargins(dp(2), dp(2), dp(2), dp(2));
                dayRow.addView(tvDay, lp);
                dayViews[row * 7 + col] = tvDay;
            }
            addView(dayRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.onCalendarSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.onYearChangeListener = listener;
    }

    /**
     * 今天的年
     */
    public int getCurYear() {
        return curYear;
    }

    /**
     * 今天的月，从 1 开始
     */
    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /**
     * 标记日期，key 为 Calendar.toString()；替换之前的标记
     */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemeMap = map == null ? new HashMap<String, Calendar>() : new HashMap<>(map);
        refresh();
    }

    private void onDayClick(Calendar calendar) {
        selectCalendar = calendar;
        refresh();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(calendar, true);
        }
    }

    private void moveMonth(int step) {
        int oldYear = showYear;
        showMonth += step;
        if (showMonth < 1) {
            showMonth = 12;
            showYear--;
        } else if (showMonth > 12) {
            showMonth = 1;
            showYear++;
        }
        refresh();
        if (showYear != oldYear && onYearChangeListener != null) {
            onYearChangeListener.onYearChange(showYear);
        }
    }

    private void refresh() {
        tvMonth.setText(showYear + "年" + showMonth + "月");
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(showYear, showMonth - 1, 1);
        // 周日在第一列
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int dayCount = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayViews.length; i++) {
            TextView tvDay = dayViews[i];
            int day = i - offset + 1;
            if (day < 1 || day > dayCount) {
                tvDay.setText("");
                tvDay.setTag(null);
                tvDay.setSelected(false);
                tvDay.setBackground(null);
                continue;
            }
            Calendar calendar = createCalendar(showYear, showMonth, day);
            Calendar scheme = schemeMap.get(calendar.toString());
            if (scheme != null) {
                calendar.setSchemeColor(scheme.getSchemeColor());
                calendar.setScheme(scheme.getScheme());
            }
            boolean selected = calendar.toString().equals(selectCalendar.toString());
            tvDay.setText(String.valueOf(day));
            tvDay.setTag(calendar);
            tvDay.setSelected(selected);
            if (selected) {
                tvDay.setBackground(createBackground(COLOR_MAIN));
                tvDay.setTextColor(Color.WHITE);
            } else {
                tvDay.setBackground(scheme != null ? createBackground(scheme.getSchemeColor()) : null);
                boolean isToday = showYear == curYear && showMonth == curMonth && day == curDay;
                tvDay.setTextColor(isToday ? COLOR_MAIN : COLOR_TEXT);
            }
        }
    }

    private Calendar createCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private GradientDrawable createBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(6));
        return drawable;
    }

    private TextView createText(String text, int sp) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(COLOR_TEXT);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnCalendarSelectListener {

        /**
         * 超出可选范围（这个替身不设范围，不会回调）
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {

        void onYearChange(int year);
    }
}
