/*
 * Robolectric tests of clock-in, leave requests and the double-tap guard, run against the backend
 * that BackendTestCase starts and seeds. Each test logs in, opens screens, taps views, idles the
 * main looper until replies arrive, and then asserts texts and toasts. ButtonUtils ignores a
 * second tap on the same id within a second, so the helpers advance the shadow clock before each
 * tap. The @Before step also empties the guard's static map, because that map survives from one
 * test to the next.
 */
package com.elrera.medicalcare_nw;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrera.medicalcare_nw.activity.MainAcy;
import com.elrera.medicalcare_nw.activity.checkwork.CheckWorkActivity;
import com.elrera.medicalcare_nw.activity.checkwork.LeaveInfoActivity;
import com.elrera.medicalcare_nw.activity.checkwork.MyLeaveActivity;
import com.elrera.medicalcare_nw.utils.ButtonUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AttendanceTest extends BackendTestCase {

    /** ButtonUtils keeps its last taps in a static map, which outlives a test's clock. */
    @Before
    public void forgetTaps() throws Exception {
        // The field is private, so reflection is used; if it were renamed, getDeclaredField would
        // throw and every test here would fail in setup.
        Field taps = ButtonUtils.class.getDeclaredField("lastClickTimes");
        taps.setAccessible(true);
        ((SparseArray<?>) taps.get(null)).clear();
    }

    @Test
    public void clockInAndOut() throws Exception {
        logIn();
        MainAcy main = open(MainAcy.class);
        click(main, R.id.clock_in);
        Activity work = openNext(main);
        assertEquals(CheckWorkActivity.class, work.getClass());
        // The first reply sets the status; each tap on layState then flips both the status text
        // and the button label.
        waitUntil(() -> text(work, R.id.txtClockStatus).equals("休息中"));
        assertEquals("王芳", text(work, R.id.txtName));
        assertEquals("上班打卡", text(work, R.id.txtStatusView));
        click(work, R.id.layState);
        waitUntil(() -> text(work, R.id.txtClockStatus).equals("上班中"));
        assertEquals("下班打卡", text(work, R.id.txtStatusView));
        click(work, R.id.layState);
        waitUntil(() -> text(work, R.id.txtClockStatus).equals("休息中"));
        assertEquals("上班打卡", text(work, R.id.txtStatusView));
    }

    @Test
    public void askListWithdrawAndViewLeave() throws Exception {
        logIn();
        ActivityController<MyLeaveActivity> list = Robolectric.buildActivity(MyLeaveActivity.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.rcyView);
        // The seeded account starts with three leave requests.
        waitUntil(() -> count(rows) == 3);
        click(list.get(), R.id.tile_r);
        Activity form = openNext(list.get());
        // Taking the list through pause and stop lets restart().resume() bring it back to the
        // foreground, and the test then expects the new leave to appear.
        list.pause().stop();
        // Twenty days ahead keeps the request in the future.
        LocalDate start = LocalDate.now().plusDays(20);
        pick(form, R.id.layStarTime, start);
        pick(form, R.id.layEndTime, start.plusDays(2));
        // The count is inclusive: start to start+2 is three days.
        assertEquals("3", text(form, R.id.txtDay));
        ((EditText) form.findViewById(R.id.edtView)).setText("回老家");
        click(form, R.id.txtSave);
        waitUntil(form::isFinishing);
        assertEquals("请假请求已发送", lastToast());

        list.restart().resume();
        waitUntil(() -> text(rows.getChildAt(0), R.id.txtContent).equals("回老家"));
        assertEquals(4, count(rows));
        View row = rows.getChildAt(0);
        // A saved span runs from midnight of the first day to 23:59:59 of the last.
        assertEquals(start + " 00:00:00至" + start.plusDays(2) + " 23:59:59", text(row, R.id.txtData));
        assertEquals("3天", text(row, R.id.txtDay));
        assertEquals("审核中", text(row, R.id.txtStatus));
        withdraw(row);
        // After the withdrawal the count is back to three and the newest seeded leave is on top
        // again.
        waitUntil(() -> count(rows) == 3 && text(rows.getChildAt(0), R.id.txtContent).equals("参加培训"));
        assertEquals("成功撤销", lastToast());

        // seed: the rejected leave, second newest
        rows.getChildAt(1).performClick();
        Activity info = openNext(list.get());
        assertEquals(LeaveInfoActivity.class, info.getClass());
        waitUntil(() -> text(info, R.id.txtStatus).equals("审核失败"));
        assertEquals("身体不适", text(info, R.id.edtView));
        assertEquals("当日排班紧张，请调整日期", text(info, R.id.txtReason));
        assertEquals("1", text(info, R.id.txtDay));
        // This seeded leave began nine days before today.
        assertEquals(LocalDate.now().minusDays(9) + " 00:00:00", text(info, R.id.txtStarTime));
    }

    @Test
    public void lastWithdrawnLeaveLeavesAnEmptyList() throws Exception {
        String phone = "13900009999";
        // A fresh account whose only leave is the one posted next, so withdrawing it empties the
        // list.
        logInNewNurse(phone);
        call("hyh/attends/leave", new JSONObject().put("attendsCause", "看病")
                .put("holidayStart", "2030-01-02 00:00:00").put("holidayEnd", "2030-01-02 23:59:59").toString());

        MyLeaveActivity list = open(MyLeaveActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcyView);
        // Waits on laid-out children, while the later check uses the adapter count, which is zero
        // once the only row is gone.
        waitUntil(() -> rows.getChildCount() == 1);
        withdraw(rows.getChildAt(0));
        waitUntil(() -> count(rows) == 0);
        assertEquals(View.VISIBLE, list.findViewById(R.id.rlyNo).getVisibility());
    }

    @Test
    public void leaveFormChecksDatesAndCountsDays() throws Exception {
        logIn();
        Activity form = open(LeaveInfoActivity.class);
        LocalDate day = LocalDate.now().plusDays(5);
        // Saving with no dates picked is refused with a toast.
        save(form);
        assertEquals("请选择开始时间", lastToast());
        pick(form, R.id.layStarTime, day);
        save(form);
        assertEquals("请选择结束时间", lastToast());
        // An end day before the start is rejected: the end text is cleared and the start is kept.
        pick(form, R.id.layEndTime, day.minusDays(1));
        assertEquals("开始时间不能大于结束时间", lastToast());
        assertEquals("", text(form, R.id.txtEndTime));
        assertEquals(day.toString(), text(form, R.id.txtStarTime));
        pick(form, R.id.layEndTime, day);
        assertEquals("1", text(form, R.id.txtDay));
        pick(form, R.id.layEndTime, day.plusDays(30));
        // Start day to day+30 counts 31 days inclusive.
        assertEquals("31", text(form, R.id.txtDay));
        // A start after the end is rejected too, and this time the start is the one cleared.
        pick(form, R.id.layStarTime, day.plusDays(31));
        assertEquals("开始时间不能大于结束时间", lastToast());
        assertEquals("", text(form, R.id.txtStarTime));
        assertEquals(day.plusDays(30).toString(), text(form, R.id.txtEndTime));
        // Day+28 to day+30 gives 28, 29, 30, so three days.
        pick(form, R.id.layStarTime, day.plusDays(28));
        assertEquals("3", text(form, R.id.txtDay));
        save(form);
        assertEquals("请输入请假原因", lastToast());
        // A missing reason keeps the form open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void fastDoubleClickIsPerIdAndForOneSecond() {
        // Any two distinct ids do; the guard keys on the id only.
        int a = 0x7f7f0001, b = 0x7f7f0002;
        assertFalse(ButtonUtils.isFastDoubleClick(a));
        assertTrue(ButtonUtils.isFastDoubleClick(a));
        // b has its own entry, so the fast tap on a doesn't affect it.
        assertFalse(ButtonUtils.isFastDoubleClick(b));
        ShadowSystemClock.advanceBy(Duration.ofMillis(999));
        // At 999 ms after the first tap a is still fast; the step after shows that fast taps don't
        // move the stored time, since at 1000 ms from the first tap a is free again.
        assertTrue(ButtonUtils.isFastDoubleClick(a));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertFalse(ButtonUtils.isFastDoubleClick(a));
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        // The free tap at 1000 ms is recorded, so 500 ms later counts as fast.
        assertTrue(ButtonUtils.isFastDoubleClick(a));
    }

    private static int count(RecyclerView rows) {
        // The adapter count includes rows that are not laid out on screen.
        return rows.getAdapter().getItemCount();
    }

    /** A second apart, past ButtonUtils' guard, then taps the view. */
    private static void save(Activity form) {
        // A whole second clears ButtonUtils' window since any earlier tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(form, R.id.txtSave);
    }

    /** Opens the date picker and sets that day. */
    private static void pick(Activity form, int id, LocalDate day) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(form, id);
        // The latest dialog must be the picker this tap opened; the cast fails otherwise.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, hence the minus one.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date listener update the form before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    /** Taps 撤销 on the row and confirms. */
    private static void withdraw(View row) {
        row.findViewById(R.id.txtLeave).performClick();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm button is found by its label rather than by an id.
        find(dialog.getWindow().getDecorView(), "确定").performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; returns null
     * if there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

}
