/*
 * Tests for the notification screens, reached by clicking the rlyNot tile on MainAcy after logging
 * in. openNotices logs in and opens the main screen once per test instance. Each later call clicks
 * the tile again, so reopening after a change shows freshly loaded rows and badges. Badges are
 * read as one string of four entries, each a count or "-" when hidden, and are polled until they
 * match. The tests open a single notice, mark one category read and swipe-delete its rows, and
 * mark categories read through direct server calls, checking the badges after each step.
 */
package com.elrera.medicalcare_nw;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elrera.medicalcare_nw.activity.MainAcy;
import com.elrera.medicalcare_nw.activity.Notification.NewsInfoActivity;
import com.elrera.medicalcare_nw.activity.Notification.NewsListActivity;
import com.elrera.medicalcare_nw.activity.Notification.NotificationActivity;
import com.yanzhenjie.recyclerview.SwipeMenuView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;


import org.junit.Test;

import static android.os.Looper.getMainLooper;
import static com.elrera.medicalcare_nw.LearningTest.clickRow;
import static com.elrera.medicalcare_nw.LearningTest.rowText;
import static com.elrera.medicalcare_nw.LearningTest.waitRows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NoticesTest extends BackendTestCase {

    /**
     * The order of this array fixes the order of entries in the strings built by badges().
     */
    private static final int[] BADGES = {R.id.txtXtNum, R.id.txtDdNum, R.id.txtPlNum, R.id.txtJjNum};

    /**
     * JUnit creates a new instance for each test, so this is null at the start of every test and
     * is set by the first openNotices call.
     */
    private MainAcy main;

    /**
     * rows is the row count to wait for; clicking the tile again each time starts a new
     * NotificationActivity, which loads the current data.
     */
    private NotificationActivity openNotices(int rows) throws Exception {
        if (main == null) {
            logIn();
            main = open(MainAcy.class);
        }
        click(main, R.id.rlyNot);
        NotificationActivity notices = (NotificationActivity) openNext(main);
        waitRows(notices.findViewById(R.id.rcyView), rows);
        return notices;
    }

    /** Waits for the four badges, system, order, comment and call: each count, or "-" when hidden. */
    private static void assertBadges(String expected, Activity a) {
        // When polling gives up with an AssertionError, the comparison is repeated with
        // assertEquals so the failure shows the badges actually displayed.
        try {
            waitUntil(() -> expected.equals(badges(a)));
        } catch (AssertionError e) {
            assertEquals(expected, badges(a));
        }
    }

    /**
     * For example, hidden system and call badges with order 2 and comment 1 give "- 2 1 -"; trim
     * drops the trailing space.
     */
    private static String badges(Activity a) {
        StringBuilder shown = new StringBuilder();
        for (int id : BADGES) {
            View badge = a.findViewById(id);
            shown.append(badge.getVisibility() == View.VISIBLE ? text(a, id) : "-").append(' ');
        }
        return shown.toString().trim();
    }

    @Test
    public void readANotice() throws Exception {
        NotificationActivity notices = openNotices(8);
        assertBadges("1 2 1 1", notices);
        RecyclerView rv = notices.findViewById(R.id.rcyView);
        assertEquals("3 病区 12 床呼叫", rowText(rv, 0, R.id.txtContent));
        assertEquals("订单消息", rowText(rv, 2, R.id.txtType));
        assertEquals(View.VISIBLE, rv.getChildAt(2).findViewById(R.id.txtRead).getVisibility());
        click(notices, R.id.rlyPl);
        Activity comments = openNext(notices);
        // The comment tile passes newType 3 to the list it opens.
        assertEquals(3, comments.getIntent().getIntExtra("newType", 0));
        assertEquals("评论消息", text(comments, R.id.tile));
        waitRows(comments.findViewById(R.id.rcyView), 2);

        clickRow(rv, 2);
        Activity info = openNext(notices);
        assertEquals(NewsInfoActivity.class, info.getClass());
        assertEquals("刘桂兰的护理订单将于一周后开始。", text(info, R.id.txtContent));
        // The order count dropping to 1 on the server shows that opening the notice marked it
        // read; call's checked exceptions are wrapped in AssertionError so they fail the test.
        waitUntil(() -> {
            try {
                return call("hyh/news/getCountAll", null).contains("\"orderCount\":1");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        NotificationActivity again = openNotices(8);
        // The order badge drops from 2 to 1 and row 2 loses its unread mark.
        assertBadges("1 1 1 1", again);
        RecyclerView rows = again.findViewById(R.id.rcyView);
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.txtRead).getVisibility());
    }

    @Test
    public void readAllThenDeleteInOneCategory() throws Exception {
        NotificationActivity notices = openNotices(8);
        click(notices, R.id.rlyDd);
        NewsListActivity orders = (NewsListActivity) openNext(notices);
        assertEquals("订单消息", text(orders, R.id.tile));
        SwipeRecyclerView rv = orders.findViewById(R.id.rcyView);
        waitRows(rv, 2);
        assertEquals("订单即将开始", rowText(rv, 0, R.id.txtContent));
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.txtRead).getVisibility());

        // imgRight marks every order notice read, so the unread marks on both rows must disappear.
        click(orders, R.id.imgRight);
        waitUntil(() -> "设置成功".equals(lastToast()));
        waitUntil(() -> rv.getChildAt(0).findViewById(R.id.txtRead).getVisibility() == View.GONE
                && rv.getChildAt(1).findViewById(R.id.txtRead).getVisibility() == View.GONE);

        swipeDelete(rv, 0);
        waitUntil(() -> "删除成功".equals(lastToast()));
        waitRows(rv, 1);
        assertEquals("您有新的护理订单", rowText(rv, 0, R.id.txtContent));
        swipeDelete(rv, 0);
        waitRows(rv, 0);
        assertEquals(View.VISIBLE, orders.findViewById(R.id.rlyNo).getVisibility());

        // Both order notices are gone, so the list reopens with 8 - 2 = 6 rows and the order badge
        // hidden.
        assertBadges("1 - 1 1", openNotices(6));
    }

    /**
     * Opens the row's right swipe menu and idles so the menu is attached. Then, in each
     * SwipeMenuView child of the row that has items, it clicks the first item and idles again.
     */
    private static void swipeDelete(SwipeRecyclerView rv, int row) {
        rv.smoothOpenRightMenu(row);
        shadowOf(getMainLooper()).idle();
        ViewGroup item = (ViewGroup) rv.getChildAt(row);
        for (int i = 0; i < item.getChildCount(); i++) {
            View child = item.getChildAt(i);
            if (child instanceof SwipeMenuView && ((ViewGroup) child).getChildCount() > 0) {
                ((ViewGroup) child).getChildAt(0).performClick();
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void badgesHideAtZero() throws Exception {
        assertBadges("1 2 1 1", openNotices(8));
        // Types 1 and 4 mark the system and call notices read on the server; reading deletes
        // nothing, so the list still shows 8 rows.
        call("hyh/news/readNewAll?type=1", null);
        call("hyh/news/readNewAll?type=4", null);
        assertBadges("- 2 1 -", openNotices(8));
    }
}
