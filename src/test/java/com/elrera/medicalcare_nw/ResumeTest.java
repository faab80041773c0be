/*
 * Robolectric tests cover the nurse résumé: viewing seeded data, hiding empty sections for a new
 * nurse, and editing personal data, experience, certificates and training through child screens. A
 * résumé opened through openResume is held in an ActivityController. A child screen is opened by
 * clicking a row and taking the next started activity. After the child finishes, back pauses and
 * resumes the résumé so it reloads, then waits for the expected text. List screens are driven by
 * visible row names through row, ticked and tap, which first lay out the RecyclerView so its rows
 * exist as child views.
 */
package com.elrera.medicalcare_nw;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrera.medicalcare_nw.activity.MineActivity;
import com.elrera.medicalcare_nw.activity.Resume.ExperienceActivity;
import com.elrera.medicalcare_nw.activity.Resume.MyResumeActivity;
import com.elrera.medicalcare_nw.activity.Resume.PersonalInfoActivity;
import com.elrera.medicalcare_nw.activity.Resume.SkillListActivity;
import com.elrera.medicalcare_nw.activity.Resume.TrainingActivity;
import com.elrera.medicalcare_nw.mvp.presenter.WelcomePresenter;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ResumeTest extends BackendTestCase {

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The résumé kept in a controller, so it can be resumed when a child screen closes. */
    private ActivityController<MyResumeActivity> openResume() {
        // An explicit component intent launches the résumé, and setup runs create, start and
        // resume. The phone field being filled marks the end of the load.
        Intent intent = new Intent().setClassName("com.elrera.medicalcare_nw", MyResumeActivity.class.getName());
        ActivityController<MyResumeActivity> c = Robolectric.buildActivity(MyResumeActivity.class, intent).setup();
        waitUntil(() -> !text(c.get(), R.id.txtPhone).isEmpty());
        return c;
    }

    private static Activity child(ActivityController<MyResumeActivity> resume, int row) throws Exception {
        click(resume.get(), row);
        return openNext(resume.get());
    }

    /** Returns to the résumé and waits until it shows what is expected. */
    private static void back(ActivityController<MyResumeActivity> resume, java.util.function.BooleanSupplier shows) {
        // Pausing and resuming makes the résumé reload after a child screen has saved.
        resume.pause().resume();
        waitUntil(shows);
    }

    private static View row(Activity a, String name) {
        RecyclerView rv = a.findViewById(R.id.rcyView);
        // An exact 1080 by 4000 layout gives room for the rows, since only laid-out rows are
        // children; if no row has the name, the test fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View item = rv.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.txtName)).getText().toString())) return item;
        }
        throw new AssertionError("no row " + name);
    }

    private static boolean ticked(Activity a, String name) {
        return ((CheckBox) row(a, name).findViewById(R.id.cb_check)).isChecked();
    }

    private static void tap(Activity a, String name) {
        row(a, name).performClick();
        // Idles the main looper so any work the click posted runs before the next check.
        shadowOf(getMainLooper()).idle();
    }

    private static boolean listed(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.rcyView)).getAdapter().getItemCount() > 0;
    }

    /** Picks the first province, city and district in the address picker; returns the text expected. */
    private static String pickFirstAddress(Activity a) {
        click(a, R.id.txtAdress);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The expected text joins the first entry of each level of App's address lists with
        // spaces; the tests that use this call initJsonData first.
        return App.options1Items.get(0) + " " + App.options2Items.get(0).get(0) + " "
                + App.options3Items.get(0).get(0).get(0);
    }

    @Test
    public void viewResumeFromMine() throws Exception {
        logIn();
        Activity mine = open(MineActivity.class);
        click(mine, R.id.layResume);
        Activity resume = openNext(mine);
        assertEquals(MyResumeActivity.class, resume.getClass());
        // The résumé loads asynchronously, so a filled name marks the load as done.
        waitUntil(() -> !text(resume, R.id.txtName).isEmpty());
        assertEquals("王芳", text(resume, R.id.txtName));
        assertEquals("女", text(resume, R.id.txtSex));
        assertEquals("34", text(resume, R.id.txtAge));
        assertEquals("已婚", text(resume, R.id.txtMarital));
        assertEquals(PHONE, text(resume, R.id.txtPhone));
        assertEquals("8年", text(resume, R.id.txtExperience));
        assertEquals("广东省 深圳市 南山区", text(resume, R.id.txtAdress));
        assertTrue(text(resume, R.id.txtIntroduction).startsWith("三甲医院心内科护士"));
        // Certificates are numbered, one per line.
        assertEquals("1.养老护理员(中级)\n2.健康管理师", text(resume, R.id.txtSkillName));
        assertEquals("理论教学: 老年护理基础理论", text(resume, R.id.txtTheory));
        assertEquals("实操教学:生命体征测量实操", text(resume, R.id.txtSpeak));
    }

    @Test
    public void emptyPartsOfANewResumeAreHidden() throws Exception {
        // A freshly registered nurse has only a phone, so the personal block shows while the other
        // sections are hidden.
        logInNewNurse("13900000001");
        ActivityController<MyResumeActivity> c = openResume();
        MyResumeActivity resume = c.get();
        assertEquals("13900000001", text(resume, R.id.txtPhone));
        assertTrue(shown(resume, R.id.layInformation));
        assertFalse(shown(resume, R.id.txtIntroduction));
        assertFalse(shown(resume, R.id.txtSkillName));
        assertFalse(shown(resume, R.id.txtTheory));
        assertFalse(shown(resume, R.id.txtSpeak));
    }

    @Test
    public void editPersonalDataShowsOnResume() throws Exception {
        logIn();
        // Loads the address data before the picker is opened.
        new WelcomePresenter(null).initJsonData();
        ActivityController<MyResumeActivity> resume = openResume();
        Activity edit = child(resume, R.id.rlyModify);
        assertEquals(PersonalInfoActivity.class, edit.getClass());
        assertEquals("王芳", text(edit, R.id.edtName));
        type(edit, R.id.edtName, "李娜");
        type(edit, R.id.edtPhone, "13911112222");
        type(edit, R.id.edtAge, "29");
        type(edit, R.id.edtWork, "5");
        click(edit, R.id.txtMan);
        click(edit, R.id.txtUnmarried);
        String address = pickFirstAddress(edit);
        assertEquals(address, text(edit, R.id.txtAdress));
        click(edit, R.id.tile_r);
        // Saving finishes the edit screen, and the toast is read only after that.
        waitUntil(edit::isFinishing);
        assertEquals("修改成功", lastToast());
        MyResumeActivity r = resume.get();
        // The résumé shows the new values only after it is resumed.
        back(resume, () -> text(r, R.id.txtName).equals("李娜"));
        assertEquals("男", text(r, R.id.txtSex));
        assertEquals("未婚", text(r, R.id.txtMarital));
        assertEquals("29", text(r, R.id.txtAge));
        assertEquals("13911112222", text(r, R.id.txtPhone));
        assertEquals("5年", text(r, R.id.txtExperience));
        assertEquals(address, text(r, R.id.txtAdress));
    }

    @Test
    public void personalDataChecksInOrderThenTypeZeroAdds() throws Exception {
        logIn();
        new WelcomePresenter(null).initJsonData();
        Activity edit = open(PersonalInfoActivity.class);
        // Each step either types a value into the field named in its first column, or, when that
        // column is empty, presses save and expects the toast given in the second. Phones of ten
        // digits, phones starting with 2 and phones containing spaces are refused, while eleven
        // digits starting with 1 pass.
        String[][] steps = {{"", "请输入姓名"}, {"edtName", "张敏"}, {"", "请输入正确手机号码"},
                {"edtPhone", "1391111222"}, {"", "请输入正确手机号码"}, {"edtPhone", "23911112222"},
                {"", "请输入正确手机号码"}, {"edtPhone", "139 1111 2222"}, {"", "请输入正确手机号码"},
                {"edtPhone", "13911112222"}, {"", "请输入年龄"}, {"edtAge", "40"}, {"", "请输入工作年限"},
                {"edtWork", "12"}, {"", "请选择工作地址"}};
        for (String[] step : steps) {
            if (step[0].isEmpty()) {
                click(edit, R.id.tile_r);
                assertEquals(step[1], lastToast());
                assertFalse(edit.isFinishing());
            } else {
                // The field name is turned into its resource id at run time.
                type(edit, edit.getResources().getIdentifier(step[0], "id", edit.getPackageName()), step[1]);
            }
        }
        String address = pickFirstAddress(edit);
        click(edit, R.id.txtWoman);
        click(edit, R.id.tile_r);
        waitUntil(edit::isFinishing);
        assertEquals("保存成功", lastToast());
        // A freshly opened résumé proves the data was stored.
        MyResumeActivity r = openResume().get();
        assertEquals("张敏", text(r, R.id.txtName));
        assertEquals("女", text(r, R.id.txtSex));
        assertEquals("40", text(r, R.id.txtAge));
        assertEquals("12年", text(r, R.id.txtExperience));
        assertEquals(address, text(r, R.id.txtAdress));
    }

    @Test
    public void experienceSkillsAndTrainingShowOnResume() throws Exception {
        logIn();
        ActivityController<MyResumeActivity> resume = openResume();
        MyResumeActivity r = resume.get();

        // The experience text becomes the résumé introduction.
        Activity exp = child(resume, R.id.rlyExperience);
        assertEquals(ExperienceActivity.class, exp.getClass());
        type(exp, R.id.edtView, "社区康复护理 2 年");
        click(exp, R.id.tile_r);
        waitUntil(exp::isFinishing);
        assertEquals("添加成功", lastToast());
        back(resume, () -> text(r, R.id.txtIntroduction).equals("社区康复护理 2 年"));

        Activity skills = child(resume, R.id.rlySkills);
        assertEquals(SkillListActivity.class, skills.getClass());
        waitUntil(() -> listed(skills));
        // Two certificates start ticked. Taps toggle rows, so the next two taps untick one and
        // tick another, leaving 健康管理师 and 母婴护理师.
        assertTrue(ticked(skills, "养老护理员(中级)"));
        assertTrue(ticked(skills, "健康管理师"));
        assertFalse(ticked(skills, "母婴护理师"));
        tap(skills, "养老护理员(中级)");
        tap(skills, "母婴护理师");
        click(skills, R.id.tile_r);
        waitUntil(skills::isFinishing);
        back(resume, () -> text(r, R.id.txtSkillName).equals("1.健康管理师\n2.母婴护理师"));

        Activity training = child(resume, R.id.rlyTraining);
        assertEquals(TrainingActivity.class, training.getClass());
        waitUntil(() -> listed(training));
        assertTrue(ticked(training, "老年护理基础理论"));
        assertTrue(ticked(training, "生命体征测量实操"));
        assertFalse(ticked(training, "常见慢病照护知识"));
        // The taps drop the first theory course and add a practice course and another theory
        // course; the résumé then splits them into a theory line and a practice line.
        tap(training, "老年护理基础理论");
        tap(training, "心肺复苏实操");
        tap(training, "常见慢病照护知识");
        click(training, R.id.tile_r);
        waitUntil(training::isFinishing);
        back(resume, () -> shown(r, R.id.txtSpeak) && text(r, R.id.txtSpeak).equals("实操教学:生命体征测量实操、心肺复苏实操"));
        assertEquals("理论教学: 常见慢病照护知识", text(r, R.id.txtTheory));
    }

    @Test
    public void nothingTickedSendsNothingAndBackArrowsClose() throws Exception {
        logIn();
        ActivityController<MyResumeActivity> resume = openResume();
        Activity skills = child(resume, R.id.rlySkills);
        waitUntil(() -> listed(skills));
        // Unticking both seeded certificates, then ticking and unticking a third, leaves nothing
        // ticked, so saving is refused and the screen stays open.
        tap(skills, "养老护理员(中级)");
        tap(skills, "健康管理师");
        tap(skills, "心理咨询师");
        tap(skills, "心理咨询师");
        click(skills, R.id.tile_r);
        assertEquals("请选择证书", lastToast());
        assertFalse(skills.isFinishing());
        // The back arrow closes the screen without saving.
        click(skills, R.id.back);
        assertTrue(skills.isFinishing());

        Activity training = child(resume, R.id.rlyTraining);
        waitUntil(() -> listed(training));
        tap(training, "老年护理基础理论");
        tap(training, "生命体征测量实操");
        click(training, R.id.tile_r);
        assertEquals("请选择已培训课程", lastToast());
        assertFalse(training.isFinishing());
        click(training, R.id.back);
        assertTrue(training.isFinishing());

        Activity exp = child(resume, R.id.rlyExperience);
        // Saving empty experience is refused.
        click(exp, R.id.tile_r);
        assertEquals("请填写经验", lastToast());

        // A new résumé shows the seeded certificates and training unchanged, so the refused and
        // abandoned edits sent nothing.
        MyResumeActivity r = openResume().get();
        assertEquals("1.养老护理员(中级)\n2.健康管理师", text(r, R.id.txtSkillName));
        assertEquals("实操教学:生命体征测量实操", text(r, R.id.txtSpeak));
    }
}
