/*
 * Checks the wallet screens end to end against the backend's seeded account, whose totals are
 * 4330.0 overall, 1500.0 this month and 1800.0 last month. Each test logs in, opens screens
 * through the app's own intents with openNext, and drives them with clicks and filled fields.
 * Because replies arrive on other threads, waitUntil polls the laid-out RecyclerView rows or
 * toasts. Rows are compared as "|"-joined view texts, so a change in row order, labels or money
 * formatting fails a test.
 */
package com.elrera.medicalcare_nw;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.elrera.medicalcare_nw.activity.MainAcy;
import com.elrera.medicalcare_nw.activity.wallet.AddCardActivity;
import com.elrera.medicalcare_nw.activity.wallet.MyWalletActivity;
import com.elrera.medicalcare_nw.activity.wallet.WithdrawalActivity;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WalletTest extends BackendTestCase {
    /**
     * Computed once per class, so a run that crosses a month boundary can mismatch the dates the
     * backend returns.
     */
    private static final YearMonth NOW = YearMonth.now();
    /**
     * The form rejects the same number with its last digit changed (see cardFormChecksEachField),
     * so only this exact value passes the ID check.
     */
    private static final String ID_NUMBER = "440305199003071420";
    /**
     * View ids read from each record row and each card row, in the column order used by rows().
     */
    private static final int[] RECORD = {R.id.textView8, R.id.txtTime, R.id.txtMoney, R.id.txtStatus};
    private static final int[] CARD = {R.id.textView4, R.id.txtBankNumble};

    @Test
    public void totalsFollowThePickedMonth() throws Exception {
        MyWalletActivity wallet = openWallet();
        assertEquals(NOW.toString(), text(wallet, R.id.textView));
        assertEquals("1500.0", text(wallet, R.id.txtQuota));
        // The picker shows the month as yyyy-MM, which matches YearMonth.toString(), and the quota
        // changes to last month's 1800.0 while the overall total stays 4330.0.
        pickMonth(wallet, R.id.textView, NOW.minusMonths(1));
        waitUntil(() -> "1800.0".equals(text(wallet, R.id.txtQuota)));
        assertEquals(NOW.minusMonths(1).toString(), text(wallet, R.id.textView));
        assertEquals("4330.0", text(wallet, R.id.txtLump));
    }

    @Test
    public void recordsFollowTabsAndMonth() throws Exception {
        MyWalletActivity wallet = openWallet();
        click(wallet, R.id.my_wallet_ie);
        Activity records = openNext(wallet);
        RecyclerView rv = records.findViewById(R.id.rv);
        // Current-month records fall on the 1st, so m0 ends with a space before the time; m1
        // leaves the day open for the 3rd and the 15th.
        String m0 = NOW + "-01 ", m1 = NOW.minusMonths(1) + "-";
        List<String> fee = Collections.singletonList("订单服务费(张秀英)|" + m1 + "03 09:00:00|¥1800.0|收入");
        List<String> draw = Collections.singletonList("提现至招商银行(尾号6789)|" + m1 + "15 14:00:00|¥3000.0|提现");
        // Rows are listed newest first: 09:00 comes before 08:00 on the same day.
        waitUntil(() -> rows(rv, RECORD).equals(Arrays.asList("意外保险费|" + m0 + "09:00:00|¥50.0|支出",
                "订单服务费预付(李建国)|" + m0 + "08:00:00|¥1500.0|收入")));
        pickMonth(records, R.id.clayData, NOW.minusMonths(1));
        List<String> all = new ArrayList<>(draw);
        all.addAll(fee);
        waitUntil(() -> rows(rv, RECORD).equals(all));
        // The income tab keeps only the 收入 row and the expenditure tab only the 提现 one; twelve
        // months back has no records and shows rlyNo.
        click(records, R.id.txtIncome);
        waitUntil(() -> rows(rv, RECORD).equals(fee));
        click(records, R.id.txtExpenditure);
        waitUntil(() -> rows(rv, RECORD).equals(draw));
        pickMonth(records, R.id.clayData, NOW.minusMonths(12));
        waitUntil(() -> records.findViewById(R.id.rlyNo).getVisibility() == View.VISIBLE);
        assertEquals(Collections.emptyList(), rows(rv, RECORD));
    }

    @Test
    public void cardIsBoundListedAndUnbound() throws Exception {
        MyWalletActivity wallet = openWallet();
        click(wallet, R.id.card);
        Activity cards = openNext(wallet);
        RecyclerView rv = cards.findViewById(R.id.rv);
        waitUntil(() -> rows(rv, CARD).equals(Collections.singletonList("招商银行|6789")));
        click(cards, R.id.tile_r);
        Activity add = openNext(cards);
        assertEquals(AddCardActivity.class, add.getClass());
        fill(add, R.id.edtName, "王芳");
        fill(add, R.id.edtCard, ID_NUMBER);
        fill(add, R.id.edtBankNume, "6222020000001234");
        fill(add, R.id.editTextIssuer, "工商银行");
        fill(add, R.id.edtPhone, PHONE);
        click(add, R.id.txtCode);
        // The latest toast carries the SMS code, so it is reused below as the code the user types.
        waitUntil(() -> server.smsCode(PHONE) != null && server.smsCode(PHONE).equals(lastToast()));
        fill(add, R.id.edtCode, lastToast());
        click(add, R.id.btnOk);
        waitUntil(add::isFinishing);
        // Finishing the form does not resume the list by itself under Robolectric; the list only
        // shows the new card after an explicit resume.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(cards);
        waitUntil(() -> rows(rv, CARD).equals(Arrays.asList("招商银行|6789", "工商银行|1234")));
        unbind(rv, 1);
        waitUntil(() -> rows(rv, CARD).equals(Collections.singletonList("招商银行|6789")));
        assertEquals("解绑成功", lastToast());
        unbind(rv, 0);
        waitUntil(() -> cards.findViewById(R.id.rlyNo).getVisibility() == View.VISIBLE);
        assertEquals(Collections.emptyList(), rows(rv, CARD));
    }

    @Test
    public void withdrawalLowersTotalAndIsListed() throws Exception {
        MyWalletActivity wallet = openWallet();
        click(wallet, R.id.txtTx);
        Activity draw = openNext(wallet);
        // The withdrawal screen shows the total it was given: 4330.0 - 330.5 = 3999.5 is expected
        // afterwards.
        assertEquals("4330.0", text(draw, R.id.txtNum));
        pickCard(draw);
        fill(draw, R.id.edtSum, "330.5");
        click(draw, R.id.button);
        waitUntil(draw::isFinishing);
        assertEquals("申请成功", lastToast());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(wallet);
        waitUntil(() -> "3999.5".equals(text(wallet, R.id.txtLump)));
        click(wallet, R.id.my_wallet_ie);
        RecyclerView rv = openNext(wallet).findViewById(R.id.rv);
        // The current month goes from 2 to 3 records, and the newest, the withdrawal dated today,
        // is on top.
        waitUntil(() -> rows(rv, RECORD).size() == 3);
        String top = rows(rv, RECORD).get(0);
        assertTrue(top, top.startsWith("提现至招商银行(尾号6789)|" + LocalDate.now()) && top.endsWith("|¥330.5|提现"));
    }

    @Test
    public void cardFormChecksEachField() throws Exception {
        logIn();
        Activity add = open(AddCardActivity.class);
        Object[][] steps = {
                {R.id.btnOk, "请输入真实姓名", R.id.edtName, "王芳"},
                {R.id.btnOk, "请输入身份证号", R.id.edtCard, "440305199003071421"},
                {R.id.btnOk, "请输入身份证号", R.id.edtCard, ID_NUMBER},
                {R.id.btnOk, "请输入银行卡号", R.id.edtBankNume, "6222020000001234"},
                {R.id.btnOk, "请输入发卡行", R.id.editTextIssuer, "工商银行"},
                {R.id.btnOk, "请输入手机号码", R.id.edtPhone, "1380000"},
                {R.id.btnOk, "请输入验证码", R.id.edtCode, "0000"},
                {R.id.txtCode, "请输入正确电话号码", R.id.edtPhone, PHONE}};
        // Each step taps with one field still empty or wrong, expects that field's toast, and then
        // fills it. The sequence therefore pins the order of the checks. A 7-digit phone passes
        // btnOk's check, but txtCode rejects it; the final tap reaches the server, which rejects
        // "0000".
        for (Object[] step : steps) {
            // Resetting ensures that lastToast reports this tap's toast, not a leftover one.
            ShadowToast.reset();
            click(add, (int) step[0]);
            assertEquals(step[1], lastToast());
            fill(add, (int) step[2], (String) step[3]);
        }
        click(add, R.id.btnOk);
        waitUntil(() -> "验证码错误".equals(lastToast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void withdrawalChecksCardAndAmount() throws Exception {
        logIn();
        Activity draw = open(WithdrawalActivity.class, new Intent().putExtra("totalSum", "100"));
        click(draw, R.id.button);
        assertEquals("请选择银行卡", lastToast());
        pickCard(draw);
        // "" and "0" and "." each give a different prompt, and 150 exceeds the 100 passed as
        // totalSum.
        String[][] steps = {{"", "输入金额"}, {"0", "请输入提现金额"}, {".", "请输入提现金额"}, {"150", "提现金额不能超过可用金额"}};
        for (String[] step : steps) {
            ShadowToast.reset();
            fill(draw, R.id.edtSum, step[0]);
            click(draw, R.id.button);
            assertEquals(step[1], lastToast());
        }
        // After the over-limit tap the amount field reads "0", and txtALL then fills in the whole
        // 100.
        assertEquals("0", text(draw, R.id.edtSum));
        click(draw, R.id.txtALL);
        assertEquals("100", text(draw, R.id.edtSum));
        assertFalse(draw.isFinishing());

        // Removes the only seeded card on the server, so the next screen loads an empty card list.
        call("hyh/walletbank/unbind?cardNumber=6225880000006789", null);
        Activity empty = open(WithdrawalActivity.class, new Intent().putExtra("totalSum", "100"));
        // An empty list gives nothing to poll for, so the looper just runs for 500 ms to let the
        // card reply land.
        long until = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > until);
        click(empty, R.id.txtBank);
        assertEquals("请先绑定银行卡", lastToast());
    }

    private MyWalletActivity openWallet() throws Exception {
        logIn();
        Activity main = open(MainAcy.class);
        click(main, R.id.my_wallet);
        MyWalletActivity wallet = (MyWalletActivity) openNext(main);
        // Waiting for the loaded total makes every caller start from the same data.
        waitUntil(() -> "4330.0".equals(text(wallet, R.id.txtLump)));
        return wallet;
    }

    private static void pickMonth(Activity activity, int id, YearMonth month) {
        click(activity, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are 0-based, hence the minus one. Day 15 is any day inside the month.
        picker.updateDate(month.getYear(), month.getMonthValue() - 1, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Opens the card dialog once the cards have come, and picks the first. */
    private static void pickCard(Activity draw) {
        // Tapping before the cards arrive shows no dialog, so the tap is repeated until one
        // appears.
        waitUntil(() -> {
            click(draw, R.id.txtBank);
            return ShadowDialog.getLatestDialog() != null;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking the first row must set the bank label and close the dialog.
        laidOut(dialog.findViewById(R.id.rlyView)).getChildAt(0).performClick();
        assertEquals("招商银行", text(draw, R.id.txtBank));
        assertFalse(dialog.isShowing());
    }

    private static void unbind(RecyclerView rv, int position) {
        laidOut(rv).getChildAt(position).findViewById(R.id.relieve).performClick();
        // Unbinding needs the confirm dialog's OK as a second tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // Robolectric never lays out the list, so it has no child views until it is measured and
        // laid out at a size large enough for the rows these tests expect.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** Each shown row as the texts of the given views joined by "|". */
    private static List<String> rows(RecyclerView rv, int... ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < laidOut(rv).getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            for (int id : ids) {
                texts.add(text(rv.getChildAt(i), id));
            }
            rows.add(String.join("|", texts));
        }
        return rows;
    }


    /**
     * The text is set without idling the looper; the next click or waitUntil runs it.
     */
    private static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
