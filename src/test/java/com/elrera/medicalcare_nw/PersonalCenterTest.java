/*
 * Robolectric tests drive the nurse's personal center from end to end against seeded backend data.
 * Each test logs in, opens screens, clicks views by id or by visible label, and asserts on texts,
 * started intents, dialogs and toasts. A screen is reached by clicking a link and then opening the
 * activity that click started. Asynchronous loads are awaited with waitUntil on a visible result,
 * and toasts are read through toastAfter, which compares the shown-toast count before and after an
 * action. The private helpers at the end find views by predicate, fill the nurse application form,
 * simulate picking or shooting a photo, and drive the password and verification-code dialogs.
 */
package com.elrera.medicalcare_nw;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrera.medicalcare_nw.activity.*;
import com.elrera.medicalcare_nw.bean.CustomerBean;
import com.elrera.medicalcare_nw.bean.MoreEvaluateBean.PageBean.RecordsBean;
import com.google.gson.JsonParser;
import com.xmvp.xcynice.util.SpUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;
import java.util.function.Predicate;

import okhttp3.*;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PersonalCenterTest extends BackendTestCase {
    /**
     * Content written as the picked or shot photo; the avatar test later reads the uploaded file
     * back and expects exactly these bytes.
     */
    private static final String PICTURE = "bytes of a picture";

    @Test
    public void profileShowsInfoCountsAndLinks() throws Exception {
        logIn();
        MainAcy main = open(MainAcy.class);
        click(main, R.id.personal_center);
        MineActivity mine = (MineActivity) openNext(main);
        // The profile loads asynchronously, so the test waits for the seeded name before reading
        // the other fields; the rate 57 comes from 4 good out of 7, which is 0.571.
        waitUntil(() -> "王芳".equals(text(mine, R.id.txtName)));
        // seed: clock state 1, grade 2, orders 2 waiting / 2 serving / 2 done, 4 of 7 comments good
        assertEquals(Arrays.asList("休息中", "高级\n照护", "2", "57", "2", "2", "2"), texts(mine, R.id.txtStatus,
                R.id.txtGrade, R.id.txtSum, R.id.txtRate, R.id.txtOrderNum, R.id.txtServiceNum, R.id.txtInServiceNum));
        List<String> opened = new ArrayList<>();
        // Each link is clicked and its started intent is recorded as the class name plus its
        // "state" extra, with 0 when the extra is absent. The regex drops the package and the name
        // MyOrderActivity, so an order-list link with state 2 records "2" while the wallet records
        // "MyWalletActivity0".
        for (int link : new int[]{R.id.txtAll, R.id.rlyService, R.id.layOrder, R.id.rlyInService, R.id.txtCompleted,
                R.id.layFw, R.id.layWallet, R.id.layResume, R.id.layNotification, R.id.layComment, R.id.layMore}) {
            click(mine, link);
            Intent next = shadowOf(mine).getNextStartedActivity();
            opened.add(next.getComponent().getClassName().replaceAll(".*\\.|MyOrderActivity", "") + next.getIntExtra("state", 0));
        }
        assertEquals(Arrays.asList("-1", "1", "1", "2", "3", "3", "MyWalletActivity0", "MyResumeActivity0",
                "NotificationActivity0", "MoreEvaluateActivity0", "MoreEvaluateActivity0"), opened);
        // The settings button is located by settingsButton rather than by click with an id.
        settingsButton(mine).performClick();
        assertEquals(SettingAcy.class, openNext(mine).getClass());
    }

    @Test
    public void editNameSexAndAvatarRefreshesOpenProfile() throws Exception {
        logIn();
        // A controller keeps the profile alive and resumed while settings is on top. It also lets
        // the test destroy the profile at the end and check that it unregisters from EventBus.
        ActivityController<MineActivity> controller = Robolectric.buildActivity(MineActivity.class).setup();
        MineActivity mine = controller.get();
        waitUntil(() -> "王芳".equals(text(mine, R.id.txtName)));
        SettingAcy setting = openSettings(mine);
        RadioButton female = setting.findViewById(R.id.radiobtn2);
        // The seeded sex is female, so the second radio button starts checked.
        assertTrue(female.isChecked());
        assertEquals("女", female.getText().toString());
        click(setting, R.id.setting_head);
        // pick supplies the gallery result, and the upload toast confirms that the avatar was sent
        // before the form is saved.
        assertEquals("头像上传成功", pick(setting));
        setting.<EditText>findViewById(R.id.edtName).setText("李娜");
        setting.<RadioButton>findViewById(R.id.radiobtn1).setChecked(true);
        // The save action sits in the top bar and is found by its label.
        assertEquals("修改成功", toastAfter(() -> labelled(setting.findViewById(R.id.topbar), "保存").performClick()));
        // the profile stays resumed: only its EventBus "refresh" reloads it
        waitUntil(() -> "李娜".equals(text(mine, R.id.txtName)) && !SpUtil.getString("headPic").endsWith("/files/1"));
        // The stored avatar address now serves exactly the bytes that pick wrote.
        assertEquals(PICTURE, call(SpUtil.getString("headPic"), null));
        // Reopening settings shows the saved name and sex, so they were persisted and not only
        // kept in the earlier screen.
        SettingAcy again = openSettings(mine);
        assertEquals("李娜", again.<EditText>findViewById(R.id.edtName).getText().toString());
        RadioButton male = again.findViewById(R.id.radiobtn1);
        assertTrue(male.isChecked());
        assertEquals("男", male.getText().toString());
        // Ending the lifecycle through the controller must leave the profile no longer registered
        // on EventBus.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(mine));
    }

    @Test
    public void clearCacheReadPolicyAndLogOut() throws Exception {
        logIn();
        // A 12845-byte file goes into the app cache directory: 12845 / 1024 = 12.544, which shows
        // to two decimals as 12.54KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        Files.write(cached.toPath(), new byte[12845]);
        // opened before any picture is loaded, so the cache holds only this file
        assertEquals("12.54KB", text(open(SettingAcy.class), R.id.set_cache_3));
        ActivityController<MineActivity> controller = Robolectric.buildActivity(MineActivity.class).setup();
        MineActivity mine = controller.get();
        waitUntil(() -> "王芳".equals(text(mine, R.id.txtName)));
        SettingAcy setting = openSettings(mine);
        click(setting, R.id.setting_clear_cache);
        // The confirm dialog's 删除 label is clicked, then the main looper is idled so the deletion
        // and its toast run.
        labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("删除成功", lastToast());
        assertFalse(cached.exists());
        // After clearing, the size label is recomputed and shows 0B.
        assertEquals("0B", text(setting, R.id.set_cache_3));
        click(setting, R.id.setting_agreement);
        assertEquals("隐私政策", text(openNext(setting), R.id.tile));
        click(setting, R.id.setting_quit);
        // Logging out empties the stored token and opens the login screen.
        assertEquals("", SpUtil.getString("token"));
        assertEquals(LoginBaseAcy.class, openNext(setting).getClass());
        // Pausing and resuming the profile makes it reload. With no token, its name and count are
        // blank and the settings button leads to login instead of settings.
        controller.pause().resume();
        waitUntil(() -> text(mine, R.id.txtName).isEmpty() && text(mine, R.id.txtSum).isEmpty());
        settingsButton(mine).performClick();
        assertEquals(LoginBaseAcy.class, openNext(mine).getClass());
    }

    @Test
    public void changePasswordThenLogInWithIt() throws Exception {
        logIn();
        SetPasswordActivity password = openPassword();
        typePasswords(password, "654321", "654321");
        // find throws when nothing matches, so this line asserts that the dialog shows the masked
        // phone number.
        labelled(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "138****0000");
        // The first code is requested and its toast is discarded; only the resent code is
        // confirmed.
        requestCode();
        // 重新获取: a new code, and a code dialog still open to take it
        Dialog sent = ShadowDialog.getLatestDialog();
        // toastAfter returns the toast text, which serves as the code to confirm.
        String code = toastAfter(() -> sent.findViewById(R.id.txtAgin).performClick());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("密码设置成功", confirmCode(code));
        // The old password is rejected and the new one accepted, showing the change reached the
        // backend.
        assertEquals("手机号或密码错误", passwordLogIn(PASSWORD));
        assertEquals("登录成功", passwordLogIn("654321"));
    }

    @Test
    public void passwordChecks() throws Exception {
        logIn();
        SetPasswordActivity password = openPassword();
        // Empty entries and mismatched entries are each rejected with a toast before any code is
        // requested.
        typePasswords(password, "", "");
        assertEquals("密码不能为空", lastToast());
        typePasswords(password, "654321", "654320");
        assertEquals("2次输入的密码不一样,请重新输入", lastToast());
        typePasswords(password, "654321", "654321");
        String code = requestCode();
        assertEquals("验证码不能为空", confirmCode(""));
        // Appending a digit makes the code wrong; because the change never completes, the original
        // PASSWORD still logs in.
        assertEquals("验证码错误", confirmCode(code + "0"));
        assertEquals("登录成功", passwordLogIn(PASSWORD));
    }

    @Test
    public void evaluationsByStar() throws Exception {
        logIn();
        MineActivity mine = open(MineActivity.class);
        click(mine, R.id.layComment);
        MoreEvaluateActivity evaluate = (MoreEvaluateActivity) openNext(mine);
        RecyclerView rows = evaluate.findViewById(R.id.rcyView);
        // Seven comments are seeded, so the full list is ready once the adapter holds seven rows.
        waitUntil(() -> rows.getAdapter().getItemCount() == 7);
        assertEquals(Arrays.asList("全部(7)", "好评(4)", "中评(1)", "差评(2)", "好评率: 57%"),
                texts(evaluate, R.id.txtAll, R.id.txtPraise, R.id.txtAverage, R.id.txtRat, R.id.txtFeed));
        ViewGroup stars = evaluate.findViewById(R.id.myratingbar);
        // The average is shown in whole stars, so only indexes 0 to 2 are selected.
        for (int i = 0; i < 5; i++) {
            assertEquals(i < 3, stars.getChildAt(i).isSelected()); // 24 stars / 7 = 3.4
        }
        // Tabs and their expected row counts are paired by index. Each count is copied into a
        // final local so the lambda can capture it, and since every tab's list is non-empty, the
        // empty view stays hidden.
        int[] tabs = {R.id.txtPraise, R.id.txtAverage, R.id.txtAll, R.id.txtRat};
        int[] counts = {4, 1, 7, 2};
        for (int i = 0; i < tabs.length; i++) {
            int count = counts[i];
            click(evaluate, tabs[i]);
            waitUntil(() -> rows.getAdapter().getItemCount() == count);
            assertEquals(View.GONE, evaluate.findViewById(R.id.rlyNo).getVisibility());
        }
        // With the last tab, 差评, still selected, the second row's nickname is checked.
        assertEquals("王先生", ((RecordsBean) ((BaseQuickAdapter) rows.getAdapter()).getData().get(1)).getNickname());
    }

    @Test
    public void evaluationsOfNurseWithoutCommentsShowEmptyView() throws Exception {
        String phone = "13900000001";
        // A nurse with no comments yields zero counts, and the empty view rlyNo becomes visible.
        logInNewNurse(phone);
        MoreEvaluateActivity evaluate = open(MoreEvaluateActivity.class);
        waitUntil(() -> "全部(0)".equals(text(evaluate, R.id.txtAll)));
        assertEquals(View.VISIBLE, evaluate.findViewById(R.id.rlyNo).getVisibility());
    }

    @Test
    public void customerServiceAnswersPickedAndTypedQuestions() throws Exception {
        logIn();
        MainAcy main = open(MainAcy.class);
        click(main, R.id.online_service);
        CustomerServiceActivity service = (CustomerServiceActivity) openNext(main);
        // The adapter's live data list is kept, so later size checks see messages as they are
        // appended.
        List<CustomerBean> chat = ((BaseQuickAdapter) service.<RecyclerView>findViewById(R.id.rcyView).getAdapter()).getData();
        click(service, R.id.txtWantAsk);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView questions = ShadowDialog.getLatestDialog().findViewById(R.id.rlyView);
        // Measuring and laying out the dialog's list makes it create child views, which getChildAt
        // needs.
        questions.measure(0, 0);
        questions.layout(0, 0, 1080, 1920);
        assertEquals(5, questions.getAdapter().getItemCount());
        questions.getChildAt(1).performClick();
        // One message is present before any question, so one question and its answer bring the
        // list to three.
        waitUntil(() -> chat.size() == 3);
        assertEquals("提现多久到账？", chat.get(1).getContent());
        assertEquals("提现申请提交后 1-3 个工作日内到账，节假日顺延。", chat.get(2).getContent());
        service.<EditText>findViewById(R.id.edtView).setText("请假");
        click(service, R.id.txtSend);
        // Typed text is handled the same way: the question and an answer add two more messages.
        waitUntil(() -> chat.size() == 5);
        assertEquals("请假", chat.get(3).getContent());
        assertTrue(chat.get(4).getContent().startsWith("在 考勤打卡-我要请假 中"));
    }

    @Test
    public void applyAsNurseThenSeeItUnderReview() throws Exception {
        logIn();
        RegisteredNurseAcy nurse = openApplication();
        // Filling every field first leaves only the photos missing.
        for (Runnable fill : fills(nurse)) fill.run();
        labelled(nurse.findViewById(R.id.rn_sex), "男性").performClick();
        // Item 4 of the education list, the first address and item 5 of the work-year list give
        // these right-hand texts.
        assertEquals(Arrays.asList("本科", "北京市 北京市 东城区", "5年"), Arrays.asList(rightText(nurse, R.id.rn_education),
                rightText(nurse, R.id.rn_address), rightText(nurse, R.id.rn_work_year)));
        click(nurse, R.id.rn_head_pic);
        assertEquals("上传成功", pick(nurse));
        // Missing documents are reported one at a time in this order. Each loop pass therefore
        // submits, reads the complaint, and then supplies that photo with the camera.
        String[] missing = {"请上传身份证正面！", "请上传身份证反面！", "请上传健康证！", "请上传核酸证明！"};
        int[] cameras = {R.id.tv_upload_idcard_f, R.id.iv_upload_idcard_b, R.id.tv_upload_jkz, R.id.iv_upload_hsjc};
        for (int i = 0; i < cameras.length; i++) {
            click(nurse, R.id.tv_apply);
            assertEquals(missing[i], lastToast());
            click(nurse, cameras[i]);
            assertEquals("上传成功", shoot(nurse));
        }
        // With all four photos uploaded, the submission is accepted.
        assertEquals("提交成功...", toastAfter(() -> click(nurse, R.id.tv_apply)));
        // Reopening shows the under-review banner, and its button reveals the submitted values.
        RegisteredNurseAcy again = openApplication();
        assertEquals(View.VISIBLE, again.findViewById(R.id.reg_status).getVisibility());
        assertEquals(Arrays.asList("您的申请正在审核中，请耐心等待", "审核中"), texts(again, R.id.reg_status_text, R.id.tv_apply));
        click(again, R.id.reg_status_tvbutton);
        assertEquals("李娜", edit(again, R.id.rn_name).getText().toString());
        assertEquals("5年", rightText(again, R.id.rn_work_year));
        assertTrue(((RadioButton) labelled(again.findViewById(R.id.rn_sex), "男性")).isChecked());
    }

    @Test
    public void applicationChecksFieldsInOrder() throws Exception {
        logIn();
        RegisteredNurseAcy nurse = openApplication();
        Runnable[] fills = fills(nurse);
        String[] missing = {"请填写姓名！", "请填写年龄！", "请填写联系电话！", "请选择学历！", "请选择地址！", "请选择工作年限！",
                "请填写工作经验描述！", "请上传头像！"};
        // A name of only spaces still counts as missing, so the first complaint is about the name.
        edit(nurse, R.id.rn_name).setText("  ");
        for (int i = 0; i < missing.length; i++) {
            click(nurse, R.id.tv_apply);
            assertEquals(missing[i], lastToast());
            // Each pass fills the field just complained about. There are eight messages but only
            // seven fills, because the last complaint, the avatar, is not answered here.
            if (i < fills.length) fills[i].run();
        }
    }

    /**
     * Fillers are ordered to match the form's validation order, so fills[i] answers the i-th
     * missing-field message in applicationChecksFieldsInOrder.
     */
    private static Runnable[] fills(RegisteredNurseAcy nurse) {
        return new Runnable[]{
                () -> edit(nurse, R.id.rn_name).setText("李娜"),
                () -> edit(nurse, R.id.rn_age).setText("30"),
                () -> edit(nurse, R.id.rn_phone).setText("13900000002"),
                () -> choose(nurse, R.id.rn_education, 4),
                () -> {
                    click(nurse, R.id.rn_address);
                    // Accepting the address picker without scrolling takes its first province,
                    // city and district.
                    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                    shadowOf(getMainLooper()).idle();
                },
                () -> choose(nurse, R.id.rn_work_year, 5),
                () -> ((EditText) nurse.findViewById(R.id.rn_work_experience_des).findViewById(R.id.add_content)).setText("五年护理")};
    }

    /**
     * Opens the list dialog behind a form row, clicks the item at the given index and idles the
     * main looper so the choice is applied.
     */
    private static void choose(Activity screen, int row, int item) {
        click(screen, row);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(getMainLooper()).idle();
    }

    private RegisteredNurseAcy openApplication() throws Exception {
        MainAcy main = open(MainAcy.class);
        click(main, R.id.signup_nurse);
        RegisteredNurseAcy nurse = (RegisteredNurseAcy) openNext(main);
        // The loading dialog is captured right after opening, and the form is ready once it hides.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> !loading.isShowing());
        return nurse;
    }

    private static EditText edit(Activity screen, int row) {
        // Form rows are compound views, and the editable text sits inside the row under a shared
        // inner id.
        return screen.findViewById(row).findViewById(R.id.editinfo_right_edit);
    }

    private static String rightText(Activity screen, int row) {
        return ((TextView) screen.findViewById(row).findViewById(R.id.editinfo_right_text)).getText().toString();
    }

    private static String pick(Activity screen) throws Exception {
        // The picture file is written to external storage before the picker opens.
        Files.write(new File(Environment.getExternalStorageDirectory(), "photo.png").toPath(), PICTURE.getBytes());
        // The request is peeked, not consumed, so openNext can still start the picker and the
        // result can later be delivered against this same intent.
        Intent request = shadowOf(screen).peekNextStartedActivity();
        Activity picker = openNext(screen);
        GridView grid = find(picker.getWindow().getDecorView(), v -> v instanceof GridView);
        // The first grid cell is selected and confirmed. The picker's result intent is then handed
        // back to the calling screen, and that screen's upload toast is returned.
        grid.performItemClick(null, 0, 0);
        labelled(picker.getWindow().getDecorView(), "确定").performClick();
        return toastAfter(() -> shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent()));
    }

    private static String shoot(Activity screen) throws Exception {
        // The camera request is consumed here. The photo is written under Pictures/ with the name
        // taken from the intent's output Uri, and RESULT_OK is delivered with no data intent.
        Intent request = shadowOf(screen).getNextStartedActivity();
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(Environment.getExternalStorageDirectory(), "Pictures/" + output.getLastPathSegment()).toPath(), PICTURE.getBytes());
        return toastAfter(() -> shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null));
    }

    private static List<String> texts(Activity activity, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) texts.add(((TextView) activity.findViewById(id)).getText().toString());
        return texts;
    }

    /**
     * Collects every match in depth-first pre-order and returns the last, so among nested or
     * repeated matches the one latest in the tree wins; when nothing matches, the test fails.
     */
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, Predicate<View> match) {
        List<View> found = new ArrayList<>();
        collect(root, match, found);
        if (found.isEmpty()) throw new AssertionError("no such view");
        return (V) found.get(found.size() - 1);
    }

    private static void collect(View view, Predicate<View> match, List<View> found) {
        // The view is tested before its children, which fixes the pre-order that find relies on.
        if (match.test(view)) found.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), match, found);
        }
    }

    private static View labelled(View root, String label) {
        // Matches any TextView, buttons included, whose whole text equals the label.
        return find(root, v -> v instanceof TextView && label.equals(((TextView) v).getText().toString()));
    }

    private static String toastAfter(Runnable action) {
        // The count is taken before the action so an earlier toast is not mistaken for the new
        // one; waitUntil then polls until a newer toast appears.
        int shown = ShadowToast.shownToastCount();
        action.run();
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        return lastToast();
    }

    // both top-bar buttons have id 1; the right one is added last
    private static View settingsButton(MineActivity mine) {
        return find(mine.findViewById(R.id.topbar), v -> v.getId() == 1 && v instanceof ImageView);
    }

    private static SettingAcy openSettings(MineActivity mine) throws Exception {
        settingsButton(mine).performClick();
        SettingAcy setting = (SettingAcy) openNext(mine);
        // Settings is ready once its name field is filled from the profile.
        waitUntil(() -> !setting.<EditText>findViewById(R.id.edtName).getText().toString().isEmpty());
        return setting;
    }

    private static SetPasswordActivity openPassword() throws Exception {
        SettingAcy setting = openSettings(open(MineActivity.class));
        click(setting, R.id.settingPass);
        // Also checks that settings passes the logged-in PHONE to the password screen as its phone
        // extra.
        assertEquals(PHONE, shadowOf(setting).peekNextStartedActivity().getStringExtra("phone"));
        return (SetPasswordActivity) openNext(setting);
    }

    private static void typePasswords(SetPasswordActivity screen, String first, String second) {
        screen.<EditText>findViewById(R.id.edtPassword).setText(first);
        screen.<EditText>findViewById(R.id.edtAgain).setText(second);
        click(screen, R.id.tile_r);
    }

    private static String requestCode() {
        // The dialog is captured before the click, so the button clicked belongs to the dialog
        // open at that moment.
        Dialog first = ShadowDialog.getLatestDialog();
        return toastAfter(() -> first.findViewById(R.id.txtSend).performClick());
    }

    private static String confirmCode(String code) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The same txtSend id confirms the code inside the code dialog.
        dialog.<EditText>findViewById(R.id.edtCode).setText(code);
        return toastAfter(() -> dialog.findViewById(R.id.txtSend).performClick());
    }

    private String passwordLogIn(String password) throws IOException {
        // Logs in over the API directly with the given password and returns the reply's msg field.
        String json = call("api/password", "{\"uphone\":\"" + PHONE + "\",\"password\":\"" + password + "\"}");
        return JsonParser.parseString(json).getAsJsonObject().get("msg").getAsString();
    }
}
