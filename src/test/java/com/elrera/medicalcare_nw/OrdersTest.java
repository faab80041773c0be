/*
 * Robolectric tests of the order screens for a logged-in nurse: the home cards and tiles on
 * MainAcy, the care and order detail screens, and the links from MineActivity into MyOrderActivity
 * with its state and type tabs. OrderAdapter and DateUtil are also tested on their own. Expected
 * dates are built from today's date with day(offset), so they follow the seeded orders' day
 * offsets instead of fixed dates. When a target screen is not driven further, the test only checks
 * the intent taken from the shadow's started-activity queue; when it is driven, openNext is used.
 * List rows are laid out with rows() before they are read, and starts() reads the adapter's data
 * so a test can wait until a list has reloaded.
 */
package com.elrera.medicalcare_nw;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.activity.CustomerServiceActivity;
import com.elrera.medicalcare_nw.activity.Learning.NursingLearningActivity;
import com.elrera.medicalcare_nw.activity.MainAcy;
import com.elrera.medicalcare_nw.activity.MineActivity;
import com.elrera.medicalcare_nw.activity.MyCareAcy;
import com.elrera.medicalcare_nw.activity.NewMyCareActivity;
import com.elrera.medicalcare_nw.activity.Notification.NotificationActivity;
import com.elrera.medicalcare_nw.activity.NursingLog.NursingLogActivity;
import com.elrera.medicalcare_nw.activity.Order.MyOrderActivity;
import com.elrera.medicalcare_nw.activity.Order.MyOrderInfoActivity;
import com.elrera.medicalcare_nw.activity.RegisteredNurseAcy;
import com.elrera.medicalcare_nw.activity.checkwork.CheckWorkActivity;
import com.elrera.medicalcare_nw.activity.checkwork.MyLeaveActivity;
import com.elrera.medicalcare_nw.activity.wallet.MyWalletActivity;
import com.elrera.medicalcare_nw.adapter.OrderAdapter;
import com.elrera.medicalcare_nw.bean.OederBean;
import com.elrera.medicalcare_nw.utils.DateUtil;
import com.google.gson.Gson;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends BackendTestCase {

    /**
     * Gives an ISO yyyy-MM-dd date; for example, day(-5) is five days before today, and day(0) is
     * today.
     */
    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    /**
     * Reads the custom_right_txt text inside a compound row such as a card's start-time row.
     */
    private static String right(View root, int id) {
        return text(root.findViewById(id), R.id.custom_right_txt);
    }

    /**
     * A RecyclerView has no child views until it is laid out, so it is measured and laid out at
     * 1080x5000 before its children are collected in display order.
     */
    private static List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        View[] rows = new View[rv.getChildCount()];
        for (int i = 0; i < rows.length; i++) rows[i] = rv.getChildAt(i);
        return Arrays.asList(rows);
    }

    /**
     * Robolectric removes the intent from the queue as it returns it, so each call gets the next
     * started intent, or null if none is left.
     */
    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Sends key down and then key up, as a real back press would, then idles so the effects can be
     * checked.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void homeShowsTodaysOrdersNoticeTilesAndBack() throws Exception {
        logIn();
        MainAcy main = open(MainAcy.class);
        LinearLayout cards = main.findViewById(R.id.ll_container);
        waitUntil(() -> cards.getChildCount() == 2 && !"暂无通知".equals(text(main, R.id.txtNot)));
        assertEquals(View.GONE, main.findViewById(R.id.iv_no_data).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.nurse_info).getVisibility());
        // 服务中的两单, 按开始日期: 张秀英 d-10..d+3, 李建国 d-5..d+9
        String[][] expected = {{"张秀英", day(-10), day(3), "14"}, {"李建国", day(-5), day(9), "15"}};
        for (int i = 0; i < 2; i++) {
            View card = cards.getChildAt(i);
            assertEquals(expected[i][0], text(card, R.id.item_name));
            assertEquals(expected[i][0], text(card, R.id.item_expand_name));
            assertEquals(expected[i][1], right(card, R.id.item_expand_startTime));
            assertEquals(expected[i][2], right(card, R.id.item_expand_endTime));
            assertEquals(expected[i][3], right(card, R.id.item_expand_period));
            ImageView sex = card.findViewById(R.id.item_expand_sex);
            // The sex icon is set later, so the test polls until the drawable appears.
            waitUntil(() -> sex.getDrawable() != null);
        }
        // 最新一条是呼叫(类型 4), 通知栏取下一条
        assertEquals("平台服务规范已更新，请在本周内阅读并遵照执行。", text(main, R.id.txtNot));

        int[] tiles = {R.id.nursing_schedule, R.id.clock_in, R.id.nursing_diary, R.id.personal_center,
                R.id.my_wallet, R.id.online_service, R.id.signup_nurse, R.id.rlyNot};
        Class<?>[] screens = {NursingLearningActivity.class, CheckWorkActivity.class, NursingLogActivity.class,
                MineActivity.class, MyWalletActivity.class, CustomerServiceActivity.class,
                RegisteredNurseAcy.class, NotificationActivity.class};
        // Each tile click is checked through its intent's component and through the package
        // manager resolving it; next() takes each intent off the queue, so every tile is checked
        // only against its own intent.
        for (int i = 0; i < tiles.length; i++) {
            click(main, tiles[i]);
            Intent intent = next(main);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertNotNull(main.getPackageManager().resolveActivity(intent, 0));
        }

        // The first back press only shows the toast and keeps the screen open; the second one
        // finishes it.
        pressBack(main);
        assertEquals(main.getString(R.string.main_show_back), lastToast());
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void cardDetailsShowTheOrderAndFold() throws Exception {
        logIn();
        MainAcy main = open(MainAcy.class);
        LinearLayout cards = main.findViewById(R.id.ll_container);
        waitUntil(() -> cards.getChildCount() == 2);
        cards.getChildAt(1).findViewById(R.id.item_expand_details).performClick();
        Activity care = openNext(main);
        assertEquals(NewMyCareActivity.class, care.getClass());
        // The second card carries order id 1 in the intent that opens its details.
        assertEquals(1, care.getIntent().getIntExtra("id", 0));
        waitUntil(() -> "李建国".equals(text(care, R.id.txtName)));
        assertEquals("深圳市人民医院", text(care, R.id.txtHosName));
        assertEquals(day(-5), text(care, R.id.txtStarTime));
        assertEquals(day(9), text(care, R.id.txtEndTime));
        assertEquals("15天", text(care, R.id.txtCycle));
        assertEquals("(服务中,还剩9天结束)", text(care, R.id.txtStatus));
        assertEquals("男", text(care, R.id.txtSex));
        assertEquals("1对1服务", text(care, R.id.txtMoney));
        assertEquals("高级护理服务", text(care, R.id.txtGrade));
        assertEquals("心内科", text(care, R.id.txtKs));
        assertFolds(care);
    }

    /**
     * Each arrow toggles its section between VISIBLE and GONE, so two clicks restore it; this is
     * checked for three arrow and section pairs.
     */
    private static void assertFolds(Activity screen) {
        int[][] sections = {{R.id.rlyArrow, R.id.layTop}, {R.id.rlyArrow1, R.id.layContent}, {R.id.rlyArrow2, R.id.layBotton}};
        for (int[] s : sections) {
            View body = screen.findViewById(s[1]);
            assertEquals(View.VISIBLE, body.getVisibility());
            click(screen, s[0]);
            assertEquals(View.GONE, body.getVisibility());
            click(screen, s[0]);
            assertEquals(View.VISIBLE, body.getVisibility());
        }
    }

    @Test
    public void myOrdersFollowStateAndTypeAndOpenDetailsAndLeave() throws Exception {
        logIn();
        MineActivity mine = open(MineActivity.class);
        int[] links = {R.id.txtAll, R.id.layOrder, R.id.rlyService, R.id.rlyInService, R.id.txtCompleted, R.id.layFw};
        // -1 lists every state; the lists below show that 1, 2 and 3 are pending, in service and
        // completed.
        int[] states = {-1, 1, 1, 2, 3, 3};
        for (int i = 0; i < links.length; i++) {
            click(mine, links[i]);
            Intent intent = next(mine);
            assertEquals(MyOrderActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(states[i], intent.getIntExtra("state", 0));
        }
        click(mine, R.id.txtAll);
        Activity orders = openNext(mine);
        RecyclerView rv = orders.findViewById(R.id.rcyView);
        assertTrue(orders.findViewById(R.id.txtAll).isSelected());
        assertTrue(orders.findViewById(R.id.txtType).isSelected());
        // 一对一: 李建国(服务中), 陈伟(待服务), 赵明(已完成), 按开始日期
        waitUntil(() -> starts(rv).equals(day(-40) + day(-5) + day(3)));
        assertNames(rv, "赵明", "李建国", "陈伟");
        click(orders, R.id.txtTypeMany);
        waitUntil(() -> starts(rv).equals(day(-70) + day(-10) + day(7)));
        assertNames(rv, "张秀英", "张秀英", "刘桂兰");
        int[] tabs = {R.id.txtServed, R.id.txtInServed, R.id.txtCompleted};
        String[] one = {"刘桂兰", "张秀英", "张秀英"};
        String[] start = {day(7), day(-10), day(-70)};
        // Each state tab of this type shows a single order, becomes selected and deselects txtAll.
        for (int i = 0; i < tabs.length; i++) {
            click(orders, tabs[i]);
            String s = start[i];
            waitUntil(() -> starts(rv).equals(s));
            assertNames(rv, one[i]);
            assertTrue(orders.findViewById(tabs[i]).isSelected());
            assertFalse(orders.findViewById(R.id.txtAll).isSelected());
        }
        // Switching type keeps the completed tab, so only the completed one-to-one order, starting
        // day(-40), is listed.
        click(orders, R.id.txtType);
        waitUntil(() -> starts(rv).equals(day(-40)));
        assertEquals(View.GONE, orders.findViewById(R.id.rlyNo).getVisibility());

        click(orders, R.id.txtServed);
        waitUntil(() -> starts(rv).equals(day(3)));
        // The first laid-out row opens the details of order ID 3, both by clicking the row and
        // through txtInfo; txtAskLeave opens MyLeaveActivity.
        View row = rows(rv).get(0);
        row.performClick();
        shadowOf(getMainLooper()).idle();
        Intent info = next(orders);
        assertEquals(MyOrderInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(3, info.getIntExtra("ID", 0));
        row.findViewById(R.id.txtInfo).performClick();
        assertEquals(3, next(orders).getIntExtra("ID", 0));
        row.findViewById(R.id.txtAskLeave).performClick();
        assertEquals(MyLeaveActivity.class.getName(), next(orders).getComponent().getClassName());
    }

    /** The start dates of the listed orders, joined. */
    private static String starts(RecyclerView rv) {
        StringBuilder sb = new StringBuilder();
        for (OederBean o : ((OrderAdapter) rv.getAdapter()).getData()) sb.append(o.getStartTime());
        return sb.toString();
    }

    private static void assertNames(RecyclerView rv, String... names) {
        List<View> rows = rows(rv);
        // The row count must equal the number of names given, and the names are compared row by
        // row.
        assertEquals(names.length, rows.size());
        for (int i = 0; i < names.length; i++) assertEquals(names[i], text(rows.get(i), R.id.txtName));
    }

    @Test
    public void emptyOrderListShowsNoDataOnHomeAndList() throws Exception {
        logIn();
        Activity orders = open(MyOrderActivity.class, new Intent().putExtra("state", -1));
        RecyclerView rv = orders.findViewById(R.id.rcyView);
        // State -1 lists all three one-to-one orders of the seeded account.
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        // another account, with no orders, then a tab: the old rows go
        logInNewNurse("13700000001");
        MainAcy main = open(MainAcy.class);
        click(orders, R.id.txtServed);
        waitUntil(() -> orders.findViewById(R.id.rlyNo).getVisibility() == View.VISIBLE);
        assertEquals(0, rv.getAdapter().getItemCount());
        // For the account with no orders, the home screen shows no cards, shows the no-data image
        // and hides the nurse info.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.ll_container)).getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_no_data).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.nurse_info).getVisibility());
    }

    @Test
    public void orderDetailsShowThatOrderAndFold() throws Exception {
        logIn();
        Activity orders = open(MyOrderActivity.class, new Intent().putExtra("state", 1));
        RecyclerView rv = orders.findViewById(R.id.rcyView);
        // State 1 lists a single order.
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        rows(rv).get(0).performClick();
        Activity info = openNext(orders);
        assertEquals(MyOrderInfoActivity.class, info.getClass());
        waitUntil(() -> "陈伟".equals(text(info, R.id.txtName)));
        assertEquals("深圳市中医院", text(info, R.id.txtHosName));
        assertEquals(day(3), text(info, R.id.txtStarTime));
        assertEquals(day(12), text(info, R.id.txtEndTime));
        // day(3) to day(12), counting both ends, gives 10 days.
        assertEquals("10天", text(info, R.id.txtCycle));
        assertEquals("(待服务3天后按时到达)", text(info, R.id.txtStatus));
        assertEquals("初级护理服务", text(info, R.id.txtGrade));
        assertEquals("13900000003", text(info, R.id.txtPhone));
        assertEquals("65", text(info, R.id.txtAge));
        assertFolds(info);
        // An unknown ID such as 99 leads to the "订单不存在" toast.
        open(MyOrderInfoActivity.class, new Intent().putExtra("ID", 99));
        waitUntil(() -> "订单不存在".equals(lastToast()));
    }

    @Test
    public void careSheetOpensWithFourFoldHeaders() {
        // Opened without logging in; only the four fold headers' titles are checked.
        MyCareAcy care = open(MyCareAcy.class);
        int[] folds = {R.id.info_data, R.id.info_person, R.id.info_disease, R.id.info_diet};
        int[] titles = {R.string.nurse_obj, R.string.nurse_obj_info, R.string.nurse_obj_disease, R.string.nurse_obj_diet};
        for (int i = 0; i < folds.length; i++) {
            assertEquals(care.getString(titles[i]), text(care.findViewById(folds[i]), R.id.item_name));
        }
    }

    /**
     * Parses the JSON into an OederBean with Gson and binds it as the single row of an
     * OrderAdapter inside a detached RecyclerView. Returns the status, project, leave and cycle
     * views, in that order.
     */
    private static TextView[] bind(String json) {
        OederBean bean = new Gson().fromJson(json, OederBean.class);
        OrderAdapter adapter = new OrderAdapter(R.layout.order_item, Arrays.asList(bean));
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        return new TextView[]{holder.getView(R.id.txtStatus), holder.getView(R.id.txtProject),
                holder.getView(R.id.txtAskLeave), holder.getView(R.id.txtCycle)};
    }

    @Test
    public void orderRowStatusLineByStateAndGrade() {
        // The placeholders are period, grade, state, start date and end date.
        String f = "{\"sex\":\"女\",\"period\":%d,\"grade\":%d,\"state\":%d,\"startTime\":\"%s\",\"endTime\":\"%s\"}";
        // Grade 1, 2 and 3 show 高级, 中级 and 初级护理. A pending row counts the days until its start
        // date, 3 here, and shows the leave button.
        TextView[] pending = bind(String.format(f, 10, 1, 1, day(3), day(12)));
        assertEquals("待服务(3天后按时到达)", pending[0].getText().toString());
        assertEquals("高级护理", pending[1].getText().toString());
        assertEquals(View.VISIBLE, pending[2].getVisibility());
        assertEquals("10天", pending[3].getText().toString());
        TextView[] serving = bind(String.format(f, 15, 2, 2, day(-5), day(9)));
        assertEquals("服务中,还剩(9天结束)", serving[0].getText().toString());
        assertEquals("中级护理", serving[1].getText().toString());
        assertEquals(View.VISIBLE, serving[2].getVisibility());
        // On the end day itself the remaining count is 0.
        TextView[] lastDay = bind(String.format(f, 3, 3, 2, day(-2), day(0)));
        assertEquals("服务中,还剩(0天结束)", lastDay[0].getText().toString());
        assertEquals("初级护理", lastDay[1].getText().toString());
        // A completed order hides the leave button.
        TextView[] done = bind(String.format(f, 14, 3, 3, day(-40), day(-27)));
        assertEquals("服务已完成", done[0].getText().toString());
        assertEquals(View.GONE, done[2].getVisibility());
        // 状态与日期不符时只算了另一边, 显示 0
        assertEquals("待服务(0天后按时到达)", bind(String.format(f, 1, 1, 1, day(-1), day(5)))[0].getText().toString());
    }

    @Test
    public void dateUtilComparesByDayAndCountsGaps() {
        // getDateTime1 formats a Date as yyyy-MM-dd, the same format as day(0).
        String today = DateUtil.getDateTime1(new java.util.Date());
        assertEquals(day(0), today);
        // Dates are compared by day: a later day gives 1, the same day gives 2 even at 23:59, an
        // earlier day gives 3, and empty or unparsable input gives 0.
        assertEquals(1, DateUtil.getTimeCompareSize(day(1), today));
        assertEquals(2, DateUtil.getTimeCompareSize(day(0) + " 23:59:00", today));
        assertEquals(3, DateUtil.getTimeCompareSize(day(-1), today));
        assertEquals(0, DateUtil.getTimeCompareSize("", today));
        assertEquals(0, DateUtil.getTimeCompareSize(today, "not a date"));
        // Counts calendar days from the first date to the second, negative when the second is
        // earlier. 23:00 to 01:00 on the next day counts as 1. 2023-03-01 to 2024-02-29 counts as
        // 365. A null input gives 0.
        assertEquals(9, DateUtil.getGapCount(today, day(9)));
        assertEquals(-27, DateUtil.getGapCount(today, day(-27)));
        assertEquals(1, DateUtil.getGapCount("2024-03-09 23:00", "2024-03-10 01:00"));
        assertEquals(365, DateUtil.getGapCount("2023-03-01", "2024-02-29"));
        assertEquals(0, DateUtil.getGapCount(null, today));
    }
}
