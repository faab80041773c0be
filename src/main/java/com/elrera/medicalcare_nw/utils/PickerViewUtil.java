/*
 * Opens the app's two selection dialogs and posts the result through a Handler. The date dialog is
 * the platform DatePickerDialog, starting on today's date. The address dialog puts three
 * NumberPickers side by side: changing the province reloads the cities and districts, and changing
 * the city reloads the districts. Every lookup goes through itemAt, which returns null for a
 * missing list or index. setValues shows a single blank item for null or empty data, so nested
 * lists of uneven length do not throw. OK joins the chosen names with spaces.
 */
package com.elrera.medicalcare_nw.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期选择和省市区选择
 * The choice is posted to the given Handler: the given what, the chosen text as obj.
 */
public class PickerViewUtil {

    //日期选择，选中后发送 "yyyy-MM-dd"
    public static void initLunarPicker(Activity activity, Handler handler, int what) {
        // This method and initLunarPicker1 show the same dialog.
        showDatePicker(activity, handler, what);
    }

    //收支明细的日期选择，同样发送 "yyyy-MM-dd"（调用方按该格式解析）
    public static void initLunarPicker1(Activity activity, Handler handler, int what) {
        showDatePicker(activity, handler, what);
    }

    /**
     * 省市区三级联动选择
     * options2Items holds the cities of each province, options3Items the districts of each city,
     * by the same indexes. OK posts what 0 with "province city district" (an empty level is left
     * out).
     */
    public static void showPickerView(Activity activity, final List<String> options1Items,
                                      final List<? extends List<String>> options2Items,
                                      final List<? extends List<? extends List<String>>> options3Items,
                                      final Handler handler) {
        // If there are no provinces, no dialog is shown.
        if (options1Items == null || options1Items.isEmpty()) {
            return;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker provincePicker = createPicker(activity, layout);
        final NumberPicker cityPicker = createPicker(activity, layout);
        final NumberPicker districtPicker = createPicker(activity, layout);

        setValues(provincePicker, options1Items);
        setValues(cityPicker, itemAt(options2Items, 0));
        // The dialog opens on the first province and its first city.
        setValues(districtPicker, itemAt(itemAt(options3Items, 0), 0));
        //换省时刷新市、区；换市时刷新区
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setValues(cityPicker, itemAt(options2Items, newVal));
            // setValues resets the city picker to index 0, so the districts loaded here are those
            // of city 0.
            setValues(districtPicker, itemAt(itemAt(options3Items, newVal), 0));
        });
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                setValues(districtPicker, itemAt(itemAt(options3Items, provincePicker.getValue()), newVal)));

        new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // With p = 1, c = 2 and district d, the text is options1Items[1],
                    // options2Items[1][2] and options3Items[1][2][d], each joined by append.
                    int p = provincePicker.getValue();
                    int c = cityPicker.getValue();
                    StringBuilder text = new StringBuilder();
                    append(text, itemAt(options1Items, p));
                    append(text, itemAt(itemAt(options2Items, p), c));
                    append(text, itemAt(itemAt(itemAt(options3Items, p), c), districtPicker.getValue()));
                    // The message always uses what 0, so the handler must read 0 as an address
                    // result.
                    Message.obtain(handler, 0, text.toString()).sendToTarget();
                })
                .show();
    }

    private static void showDatePicker(Activity activity, final Handler handler, final int what) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            //month 从0开始
            String date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
            Message.obtain(handler, what, date).sendToTarget();
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private static NumberPicker createPicker(Activity activity, LinearLayout parent) {
        NumberPicker picker = new NumberPicker(activity);
        //不弹出键盘编辑
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Without wrapping, scrolling stops at the ends instead of looping from the last item back
        // to the first.
        picker.setWrapSelectorWheel(false);
        // Width 0 with weight 1 gives each of the three pickers a third of the row.
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    //换一组数据并选中第一项；没有数据时显示一个空项
    private static void setValues(NumberPicker picker, List<String> values) {
        // The blank item keeps maxValue at 0 or above; with no items, shown.length - 1 would be
        // -1.
        String[] shown = values == null || values.isEmpty() ? new String[]{""} : values.toArray(new String[0]);
        // 先清掉旧的显示数组，否则数组比新范围短时会抛异常
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(shown.length - 1);
        picker.setDisplayedValues(shown);
        picker.setValue(0);
    }

    /**
     * Returns null instead of throwing for a null list or an index outside 0 to size - 1.
     */
    private static <T> T itemAt(List<? extends T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    private static void append(StringBuilder text, String part) {
        // Null or empty parts are skipped, so a level with no data adds no extra space.
        if (part == null || part.length() == 0) {
            return;
        }
        if (text.length() > 0) {
            text.append(" ");
        }
        text.append(part);
    }
}
