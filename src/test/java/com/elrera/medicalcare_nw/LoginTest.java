/*
 * Robolectric tests that drive the login screen through its two tabs: the code tab
 * (LoginTab2Fragment) and the password tab (LoginTab1Fragment), which is reached by moving the
 * ViewPager to page 1. Small helpers find a tab's root view, type into fields, tick the agreement
 * checkbox and click buttons, idling the main looper after each click. Each login test makes a
 * rejected attempt and then an accepted one. After each attempt it checks the toast, whether the
 * activity is finishing, and what SpUtil holds under "token" and "MID". Other tests cover the
 * agreement and rule dialogs, the WeChat result activity posting sticky EventBus events, and
 * opening MainAcy with no token stored.
 */
package com.elrera.medicalcare_nw;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elrera.medicalcare_nw.activity.LoginBaseAcy;
import com.elrera.medicalcare_nw.activity.MainAcy;
import com.elrera.medicalcare_nw.bean.WeixinLoginReturnEvent;
import com.elrera.medicalcare_nw.bean.WeixinReturnEvent;
import com.elrera.medicalcare_nw.fragment.LoginTab1Fragment;
import com.elrera.medicalcare_nw.fragment.LoginTab2Fragment;
import com.elrera.medicalcare_nw.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.xmvp.xcynice.util.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends BackendTestCase {

    private static final String NEW_PHONE = "13900000001";

    /**
     * Returns the root view of the first attached fragment of the given type, and throws
     * AssertionError if no fragment of that type is attached.
     */
    private static View tab(LoginBaseAcy login, Class<? extends Fragment> type) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static View passwordTab(LoginBaseAcy login) {
        // The idle lets the pager attach the page-1 fragment before tab() searches the fragment
        // manager for it.
        login.<ViewPager>findViewById(R.id.viewpager).setCurrentItem(1);
        shadowOf(getMainLooper()).idle();
        return tab(login, LoginTab1Fragment.class);
    }

    private static void type(View tab, int id, String text) {
        ((EditText) tab.findViewById(id)).setText(text);
    }

    private static void press(View tab, int id) {
        // Idling runs the work the click posted to the main looper, so its toasts and view changes
        // can be seen by the next assertion.
        tab.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void tick(LoginBaseAcy login, boolean checked) {
        // The agreement checkbox belongs to the activity rather than to a tab, so ticking it here
        // applies to both tabs.
        login.<CheckBox>findViewById(R.id.checkBox).setChecked(checked);
    }

    /**
     * Collects the text of every TextView in the subtree, depth first and in child order; EditText
     * and Button extend TextView, so their text is collected too.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(String.valueOf(((TextView) view).getText()));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void codeLogInWithTheIssuedCode() throws Exception {
        LoginBaseAcy login = open(LoginBaseAcy.class);
        View tab = tab(login, LoginTab2Fragment.class);
        type(tab, R.id.edtPhone, NEW_PHONE);
        press(tab, R.id.txtCode);
        // The code button becoming disabled shows that the request was handled, and only then is
        // the issued code read back for this number.
        waitUntil(() -> !tab.findViewById(R.id.txtCode).isEnabled());
        String code = server.smsCode(NEW_PHONE);
        assertEquals("验证码已发送", lastToast());
        tick(login, true);

        // Picks a code that is sure to be wrong: if the issued code is 000000 the guess is 111111,
        // and otherwise it is 000000.
        type(tab, R.id.edtCode, code.equals("000000") ? "111111" : "000000");
        press(tab, R.id.btnLogin);
        waitUntil(() -> "验证码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        // A rejected code leaves the activity open and stores no token.
        assertEquals("", SpUtil.getString("token"));

        type(tab, R.id.edtCode, code);
        press(tab, R.id.btnLogin);
        waitUntil(login::isFinishing);
        assertFalse(SpUtil.getString("token").isEmpty());
        // The new account's member id is neither 0 nor 1; the password test below shows that 1
        // belongs to the seeded account.
        assertNotEquals(0, SpUtil.getInt("MID"));
        assertNotEquals(1, SpUtil.getInt("MID"));
        assertEquals(MainAcy.class, openNext(login).getClass());
    }

    @Test
    public void passwordLogInStoresTokenAndOpensMain() throws Exception {
        LoginBaseAcy login = open(LoginBaseAcy.class);
        View tab = passwordTab(login);
        type(tab, R.id.edtPhone, PHONE);
        type(tab, R.id.edtPassword, "654321");
        tick(login, true);
        press(tab, R.id.btnLogin);
        // The wrong password comes first: its error toast appears and the screen stays open.
        waitUntil(() -> "手机号或密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());

        type(tab, R.id.edtPassword, PASSWORD);
        press(tab, R.id.btnLogin);
        waitUntil(login::isFinishing);
        assertEquals(1, SpUtil.getInt("MID"));
        MainAcy main = (MainAcy) openNext(login);
        // the stored token goes with MainAcy's calls: the seeded nurse's two orders in service
        LinearLayout cards = main.findViewById(R.id.ll_container);
        waitUntil(() -> cards.getChildCount() == 2);
    }

    @Test
    public void agreementAndRulesOpenDialogs() {
        LoginBaseAcy login = open(LoginBaseAcy.class);
        click(login, R.id.tv_user_agreement);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Passes when any TextView in the dialog's decor view has exactly the app_agreement string
        // as its text.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(login.getString(R.string.app_agreement)));
        dialog.dismiss();
        click(login, R.id.tv_platform_rule);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(login.getString(R.string.app_rule)));
    }

    @Test
    public void weChatResultsArePostedStickyAndFinish() {
        // Sticky events stay on the default bus from one test to the next, so they are cleared
        // first; otherwise an earlier event could satisfy the lookups below.
        EventBus.getDefault().removeAllStickyEvents();
        WXEntryActivity entry = open(WXEntryActivity.class);
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(auth);
        // An OK auth response is posted wrapped in a sticky WeixinLoginReturnEvent that holds the
        // very same Resp object.
        assertSame(auth, EventBus.getDefault().getStickyEvent(WeixinLoginReturnEvent.class).getResp());
        assertTrue(entry.isFinishing());

        // A new entry activity is opened because the first one has finished.
        entry = open(WXEntryActivity.class);
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(share);
        // The idle runs posted main-looper work so that the cancel toast can be read.
        shadowOf(getMainLooper()).idle();
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, EventBus.getDefault().getStickyEvent(WeixinReturnEvent.class).getReturnCode());
        assertEquals(entry.getString(R.string.send_canceled), lastToast());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void logInChecksAgreementPhoneAndOneSecret() {
        LoginBaseAcy login = open(LoginBaseAcy.class);
        View codeTab = tab(login, LoginTab2Fragment.class);
        View tab = passwordTab(login);
        type(tab, R.id.edtPhone, PHONE);
        type(tab, R.id.edtPassword, PASSWORD);
        press(tab, R.id.btnLogin);
        // Without the tick, pressing login gives the agreement toast even though phone and
        // password are filled in.
        assertEquals("请勾选协议!", lastToast());

        tick(login, true);
        // Supplying a code and a password together is refused, with a toast that names phone, code
        // and password.
        login.loginCallBack(PHONE, "123456", PASSWORD);
        shadowOf(getMainLooper()).idle();
        assertEquals("手机号+验证码+密码", lastToast());

        // no phone: no request, so only the later wrong password's reply is toasted
        ShadowToast.reset();
        type(codeTab, R.id.edtCode, "123456");
        press(codeTab, R.id.btnLogin);
        type(tab, R.id.edtPassword, "654321");
        press(tab, R.id.btnLogin);
        waitUntil(() -> "手机号或密码错误".equals(lastToast()));
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(login.isFinishing());
        assertEquals("", SpUtil.getString("token"));
    }

    @Test
    public void callsWithoutATokenAreRefused() {
        // Nothing has logged in, so no token is stored; opening MainAcy still leads to the refusal
        // message "token不能为空" being toasted.
        open(MainAcy.class);
        waitUntil(() -> "token不能为空".equals(lastToast()));
    }
}
