/*
 * Read-only resume overview that asks the presenter for fresh data every time it comes to the
 * foreground. showSuccess fills the header fields and builds the skills and course texts. It hides
 * each section with no data and rebuilds listSkills and listName from the bean. Those lists and
 * resumeBean are what onViewClicked hands to the detail and editing screens, so the edit targets
 * always reflect the last bean shown.
 */
package com.elrera.medicalcare_nw.activity.Resume;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.ResumeBean;
import com.elrera.medicalcare_nw.mvp.presenter.MyResumePresenter;
import com.elrera.medicalcare_nw.mvp.view.IMyResumeView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyResumeActivity extends BaseActivity<MyResumePresenter> implements IMyResumeView {


    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtSex)
    TextView txtSex;
    @BindView(R.id.txtAge)
    TextView txtAge;
    @BindView(R.id.txtMarital)
    TextView txtMarital;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.txtExperience)
    TextView txtExperience;
    @BindView(R.id.txtAdress)
    TextView txtAdress;
    @BindView(R.id.txtTheory)
    TextView txtTheory;
    @BindView(R.id.txtSpeak)
    TextView txtSpeak;
    @BindView(R.id.txtSkillName)
    TextView txtSkillName;
    @BindView(R.id.txtSkillName1)
    TextView txtSkillName1;
    @BindView(R.id.layInformation)
    LinearLayout layInformation;
    @BindView(R.id.txtIntroduction)
    TextView txtIntroduction;
    @BindView(R.id.rlyModify)
    RelativeLayout rlyModify;
    @BindView(R.id.rlyExperience)
    RelativeLayout rlyExperience;
    @BindView(R.id.rlySkills)
    RelativeLayout rlySkills;
    @BindView(R.id.rlyTraining)
    RelativeLayout rlyTraining;
    /**
     * Starts as an empty bean and is replaced only when a non-null bean arrives. A null result
     * keeps the previous one.
     */
    private ResumeBean resumeBean = new ResumeBean();
    /**
     * Course names from the theory list, followed by those from the speaking list. Passed to
     * TrainingActivity.
     */
    private List<String> listName = new ArrayList<>();
    /**
     * Copy of the bean's skill names, passed to SkillListActivity.
     */
    private List<String> listSkills = new ArrayList<>();

    @Override
    protected MyResumePresenter createPresenter() {
        return new MyResumePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_resume;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        ButterKnife.bind(this);
        tile.setText("我的简历");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showSuccess(ResumeBean bean) {
        // Both lists are cleared on every result, so the repeated refreshes from onResume do not
        // pile up duplicates.
        listName.clear();
        listSkills.clear();
        if (bean != null) {
            resumeBean = bean;
            txtName.setText(bean.getMedicalName());
            // Only 0 gives the first label, and every other value, including unexpected ones,
            // gives the second. The marital line below follows the same rule.
            txtSex.setText(bean.getMedicalSex() == 0 ? "男" : "女");
            txtMarital.setText(bean.getMaritalStatus() == 0 ? "已婚" : "未婚");
            txtAge.setText(bean.getMedicalAge());
            txtPhone.setText(bean.getMedicalMobile());
            // The year count is joined with a suffix, so 3 is shown as "3年".
            txtExperience.setText(bean.getWorkYears() + "年");
            txtAdress.setText(bean.getWorkAddress());

            // The block is hidden only when name, age and phone are all empty, whatever sex,
            // marital status, years or address hold. This visibility also decides which mode the
            // edit screen opens in.
            if (TextUtils.isEmpty(txtName.getText().toString())
                    && TextUtils.isEmpty(txtAge.getText().toString())
                    && TextUtils.isEmpty(txtPhone.getText().toString())) {
                layInformation.setVisibility(View.GONE);
            } else {
                layInformation.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(bean.getExpDesc())) {
                txtIntroduction.setVisibility(View.GONE);
            } else {
                txtIntroduction.setVisibility(View.VISIBLE);
                txtIntroduction.setText(bean.getExpDesc());
            }
            // Skills become a numbered list with no trailing newline. For example, ["A", "B"]
            // gives "1.A\n2.B".
            if (bean.getName() != null && bean.getName().size() > 0) {
                listSkills.addAll(bean.getName());
                String skills = "";
                for (int i = 0; i < bean.getName().size(); i++) {
                    if (i == bean.getName().size() - 1) {
                        skills += (i + 1) + "." + bean.getName().get(i);
                    } else {
                        skills += (i + 1) + "." + bean.getName().get(i) + "\n";
                    }
                }
                txtSkillName.setVisibility(View.VISIBLE);
                txtSkillName.setText(skills);

            } else {
                txtSkillName.setVisibility(View.GONE);
            }


            // Theory course names are joined with "、" and no trailing separator, so ["X", "Y"]
            // gives "X、Y". Each name is also added to listName. The result is prefixed with a
            // coloured label rendered through Html.fromHtml.
            if (bean.getTheory() != null && bean.getTheory().size() > 0) {
                txtTheory.setVisibility(View.VISIBLE);
                String str = "";
                for (int i = 0; i < bean.getTheory().size(); i++) {
                    listName.add(bean.getTheory().get(i).getCourseName());
                    if (i == bean.getTheory().size() - 1) {
                        str += bean.getTheory().get(i).getCourseName();
                    } else {
                        str += bean.getTheory().get(i).getCourseName() + "、";
                    }
                }
                txtTheory.setText(Html.fromHtml("<font color='#FF6D6D'>理论教学: </font>" + str));
            } else {
                txtTheory.setVisibility(View.GONE);
            }

            // Same joining as the theory block. Because these names are added after the theory
            // ones, listName keeps theory courses first.
            if (bean.getSpeaking() != null && bean.getSpeaking().size() > 0) {
                txtSpeak.setVisibility(View.VISIBLE);
                String spek = "";
                for (int i = 0; i < bean.getSpeaking().size(); i++) {
                    listName.add(bean.getSpeaking().get(i).getCourseName());
                    if (i == bean.getSpeaking().size() - 1) {
                        spek += bean.getSpeaking().get(i).getCourseName();
                    } else {
                        spek += bean.getSpeaking().get(i).getCourseName() + "、";
                    }
                }
                txtSpeak.setText(Html.fromHtml("<font color='#FF6D6D'>实操教学:</font>" + spek));
            } else {
                txtSpeak.setVisibility(View.GONE);
            }
        } else {
            // With no bean every section is hidden. txtSkillName1 is hidden only in this branch.
            // Earlier text is not cleared, and rlyModify will now open the edit screen in mode 0.
            txtTheory.setVisibility(View.GONE);
            txtSpeak.setVisibility(View.GONE);
            txtSkillName.setVisibility(View.GONE);
            txtSkillName1.setVisibility(View.GONE);
            txtIntroduction.setVisibility(View.GONE);
            layInformation.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back, R.id.rlyModify, R.id.rlyExperience, R.id.rlySkills, R.id.rlyTraining})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rlyModify:
                // A hidden info block opens the edit screen as type 0 with no data. Otherwise it
                // opens as type 1 with the current resumeBean.
                if (layInformation.getVisibility() == View.GONE) {
                    startActivity(new Intent(this, PersonalInfoActivity.class).putExtra("type", 0));
                } else {
                    startActivity(new Intent(this, PersonalInfoActivity.class).putExtra("type", 1).putExtra("data", resumeBean));
                }
                break;
            case R.id.rlyExperience:
                startActivity(new Intent(this, ExperienceActivity.class));
                break;
            case R.id.rlySkills:
                // The cast selects the Serializable overload of putExtra so the whole list goes
                // into the Intent.
                startActivity(new Intent(this, SkillListActivity.class).putExtra("data", (Serializable) listSkills));
                break;
            case R.id.rlyTraining:
                startActivity(new Intent(this, TrainingActivity.class).putExtra("data", (Serializable) listName));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here rather than in initData means edits made in the screens opened above are
        // shown again when the user returns.
        presenter.getPersonal();
    }
}
