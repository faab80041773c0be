/*
 * Tests of the care-log screens: the client list opened from the main screen, a client's calendar
 * that marks the days with logs, the logs of one day grouped by project, and writing a new log
 * through the project and content pickers. The helpers read the calendar's day cells. Each cell is
 * tagged with a Calendar whose string form is compared with key(), and whose scheme is non-null on
 * marked days.
 */
package com.elrera.medicalcare_nw;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrera.medicalcare_nw.activity.MainAcy;
import com.elrera.medicalcare_nw.activity.NursingLog.AddNurActivity;
import com.elrera.medicalcare_nw.activity.NursingLog.CreateNursingLogActivity;
import com.elrera.medicalcare_nw.activity.NursingLog.NurLogInfoActivity;
import com.elrera.medicalcare_nw.activity.NursingLog.NursingLogActivity;
import com.haibin.calendarview.Calendar;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CareLogTest extends BackendTestCase {

    @Test
    public void clientsAndTheirLogsByDay() throws Exception {
        logIn();
        MainAcy main = open(MainAcy.class);
        click(main, R.id.nursing_diary);
        Activity clients = openNext(main);
        assertEquals(NursingLogActivity.class, clients.getClass());
        RecyclerView rows = clients.findViewById(R.id.rcyView);
        waitUntil(() -> rows.getChildCount() == 4);
        // seed: orders 1, 2 in service, 5, 6 done
        List<String> names = texts(rows, R.id.item_personnel_name, R.id.txtType);
        assertEquals("[张秀英 已完成, 张秀英 服务中, 李建国 服务中, 赵明 已完成]", new TreeSet<>(names).toString());

        rows.getChildAt(names.indexOf("李建国 服务中")).performClick();
        Activity info = openNext(clients);
        assertEquals(NurLogInfoActivity.class, info.getClass());
        // The add button shows for an order in service and is hidden for a finished one.
        assertEquals(View.VISIBLE, info.findViewById(R.id.layAdd).getVisibility());
        ViewGroup calendar = info.findViewById(R.id.calendarView);
        LocalDate today = LocalDate.now();
        TreeSet<String> expected = new TreeSet<>();
        // The seed has logs one, two and four days back; only those in the current month are
        // expected marked, since the calendar opens on today's month.
        for (int back : new int[]{1, 2, 4}) {
            LocalDate d = today.minusDays(back);
            if (d.getMonth() == today.getMonth()) expected.add(key(d));
        }
        waitUntil(() -> marked(calendar).equals(expected));

        LocalDate yesterday = today.minusDays(1);
        // When yesterday falls in the previous month, the first child of the calendar's first row
        // is tapped to bring that month into view.
        if (cell(calendar, key(yesterday)) == null) ((ViewGroup) calendar.getChildAt(0)).getChildAt(0).performClick();
        cell(calendar, key(yesterday)).performClick();
        RecyclerView logs = info.findViewById(R.id.rcyView);
        // Yesterday's logs come in three project groups.
        waitUntil(() -> logs.getChildCount() == 3);
        assertEquals(yesterday.toString(), ((TextView) info.findViewById(R.id.txtDay)).getText().toString());
        assertEquals("[生活护理 协助洗漱 08:30, 心理护理 陪伴聊天 09:10, 康复护理 肢体被动活动 15:00]", logTexts(logs).toString());

        rows.getChildAt(names.indexOf("赵明 已完成")).performClick();
        Activity done = openNext(clients);
        assertEquals(View.GONE, done.findViewById(R.id.layAdd).getVisibility());
    }

    @Test
    public void writeCareLog() throws Exception {
        logIn();
        // Each open gets a copy, because open() calls setClassName on the intent it is given and
        // client must stay unchanged for reuse.
        Intent client = new Intent().putExtra("state", 2).putExtra("orderId", 1).putExtra("personId", 1);
        Activity info = open(NurLogInfoActivity.class, new Intent(client));
        click(info, R.id.layAdd);
        Activity create = openNext(info);
        assertEquals(CreateNursingLogActivity.class, create.getClass());
        RecyclerView projects = create.findViewById(R.id.rcyView);
        waitUntil(() -> projects.getChildCount() == 3);
        assertEquals("护理对象：李建国", ((TextView) create.findViewById(R.id.txtName)).getText().toString());
        assertEquals("[生活护理, 心理护理, 康复护理]", texts(projects, R.id.txtName).toString());

        projects.getChildAt(1).performClick();
        Activity add = openNext(create);
        assertEquals(AddNurActivity.class, add.getClass());
        assertEquals("心理护理", ((TextView) add.findViewById(R.id.tile)).getText().toString());
        RecyclerView contents = add.findViewById(R.id.rcyView);
        waitUntil(() -> contents.getChildCount() == 3);
        assertEquals("[陪伴聊天, 情绪疏导, 读报陪伴]", texts(contents, R.id.txtName).toString());
        click(add, R.id.txtSave);
        // Saving with no content chosen is refused with a toast.
        assertEquals("请选择", lastToast());

        contents.getChildAt(1).performClick();
        contents.getChildAt(2).performClick();
        click(add, R.id.txtSave);
        waitUntil(add::isFinishing);
        assertEquals("创建成功", lastToast());

        Activity again = open(NurLogInfoActivity.class, new Intent(client));
        RecyclerView logs = again.findViewById(R.id.rcyView);
        waitUntil(() -> logs.getChildCount() == 1);
        // The prefix is four characters, a space, four characters and a space, ten in all, so
        // characters 10 to 14 are the HH:mm of the first entry; both entries share that time.
        String time = logTexts(logs).get(0).substring(10, 15);
        assertEquals("[心理护理 情绪疏导 " + time + " 读报陪伴 " + time + "]", logTexts(logs).toString());
        // Writing a log marks today on the calendar.
        assertTrue(marked(again.findViewById(R.id.calendarView)).contains(key(LocalDate.now())));
    }

    private static String key(LocalDate d) {
        // Zero-padded year, month and day run together: month 3 and day 7 become "03" and "07".
        return String.format("%04d%02d%02d", d.getYear(), d.getMonthValue(), d.getDayOfMonth());
    }

    /** The days of the calendar stand-in, tagged with their Calendar. */
    private static List<TextView> days(ViewGroup calendar) {
        List<TextView> days = new ArrayList<>();
        // The first two children are skipped, and within rows only views tagged with a Calendar
        // count as days.
        for (int r = 2; r < calendar.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(r);
            for (int c = 0; c < row.getChildCount(); c++) {
                if (row.getChildAt(c).getTag() instanceof Calendar) days.add((TextView) row.getChildAt(c));
            }
        }
        return days;
    }

    private static TextView cell(ViewGroup calendar, String key) {
        for (TextView day : days(calendar)) if (day.getTag().toString().equals(key)) return day;
        return null;
    }

    private static TreeSet<String> marked(ViewGroup calendar) {
        TreeSet<String> keys = new TreeSet<>();
        // A non-null scheme is what marks a day.
        for (TextView day : days(calendar)) if (((Calendar) day.getTag()).getScheme() != null) keys.add(day.getTag().toString());
        return keys;
    }

    private static List<String> texts(RecyclerView rows, int... ids) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            // Fields are joined by single spaces with none at the start.
            for (int id : ids) row.append(row.length() > 0 ? " " : "").append(((TextView) rows.getChildAt(i).findViewById(id)).getText());
            list.add(row.toString());
        }
        return list;
    }

    /** Each group's title, then its entries with their times. */
    private static List<String> logTexts(RecyclerView logs) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < logs.getChildCount(); i++) {
            View group = logs.getChildAt(i);
            StringBuilder row = new StringBuilder(((TextView) group.findViewById(R.id.itemCare)).getText());
            // Each group holds its own list of entries, read the same way.
            for (String entry : texts(group.findViewById(R.id.rcyView), R.id.txtContent, R.id.txtTime)) row.append(" ").append(entry);
            list.add(row.toString());
        }
        return list;
    }
}
