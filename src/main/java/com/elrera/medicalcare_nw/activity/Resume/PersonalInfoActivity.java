/*
 * Edits the personal-information section of a resume. The form starts blank, or it is filled from
 * a serialized ResumeBean under "data" when the intent's "type" extra is 1. Gender and marital
 * status are held as 0/1 ints that paired text buttons toggle, and the work address comes back
 * from a picker through mHandler. The title-bar save button validates the form, copies it into a
 * PersonalBean and passes it to the presenter to update (type 1) or add. The presenter's success()
 * callback then closes the screen.
 */
package com.elrera.medicalcare_nw.activity.Resume;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.App;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.PersonalBean;
import com.elrera.medicalcare_nw.bean.ResumeBean;
import com.elrera.medicalcare_nw.mvp.presenter.PersonInfoPresenter;
import com.elrera.medicalcare_nw.mvp.view.IPersonInfoView;
import com.elrera.medicalcare_nw.utils.PickerViewUtil;
import com.elrera.medicalcare_nw.utils.Regex;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

public class PersonalInfoActivity extends BaseActivity<PersonInfoPresenter> implements IPersonInfoView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.tile_r)
    TextView tileR;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.txtMan)
    TextView txtMan;
    @BindView(R.id.txtWoman)
    TextView txtWoman;
    @BindView(R.id.txtMarried)
    TextView txtMarried;
    @BindView(R.id.txtUnmarried)
    TextView txtUnmarried;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edtAge)
    EditText edtAge;
    @BindView(R.id.edtWork)
    EditText edtWork;
    @BindView(R.id.txtAdress)
    TextView txtAdress;
    /**
     * 0 selects the txtMan button and 1 selects txtWoman; the value is sent unchanged as the
     * bean's sex.
     */
    private int sex = 0;
    /**
     * 0 selects txtMarried and 1 selects txtUnmarried; it stays 0 when nothing is chosen and no
     * resume is loaded.
     */
    private int marital = 0;
    /**
     * Mode read from the intent: 1 means edit an existing resume, and any other value (0 when the
     * extra is absent) means add a new one. It decides which presenter call the save button makes.
     */
    private int type;
    /**
     * Set only in edit mode; it is used to prefill the form and is not read again after initView.
     */
    private ResumeBean resumeBean;

    @Override
    protected PersonInfoPresenter createPresenter() {
        return new PersonInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Views must be bound before the title and form fields below are touched.
        ButterKnife.bind(this);
        tile.setText("个人基本信息");
        tileR.setText("保存");
        tileR.setTextColor(getResources().getColor(R.color.color_fd8e22));
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            resumeBean = (ResumeBean) getIntent().getSerializableExtra("data");
            // With no resume attached, the form stays blank and the 0 defaults remain. Because
            // type is still 1, saving still goes through the update call.
            if (resumeBean == null)
                return;
            edtName.setText(resumeBean.getMedicalName());
            // Each setSelection puts the cursor after the prefilled text, so typing appends to it.
            edtName.setSelection(edtName.getText().length());
            edtPhone.setText(resumeBean.getMedicalMobile());
            edtPhone.setSelection(edtPhone.getText().length());
            edtAge.setText(resumeBean.getMedicalAge());
            edtAge.setSelection(edtAge.getText().length());
            // Concatenating with an empty string turns the work-years value into text for the
            // EditText.
            edtWork.setText(resumeBean.getWorkYears() + "");
            edtWork.setSelection(edtWork.getText().length());
            txtAdress.setText(resumeBean.getWorkAddress());
            sex = resumeBean.getMedicalSex();
            // Any stored sex other than 0 highlights the second button. The chosen button gets
            // white text on bg_shape_6fafaf_40 and the other gets grey text on bg_shape_707070_80,
            // the same styling the click handler applies.
            if (sex == 0) {
                txtMan.setTextColor(getResources().getColor(R.color.white));
                txtMan.setBackground(getResources().getDrawable(R.drawable.bg_shape_6fafaf_40));
                txtWoman.setTextColor(getResources().getColor(R.color.grey));
                txtWoman.setBackground(getResources().getDrawable(R.drawable.bg_shape_707070_80));
            } else {
                txtWoman.setTextColor(getResources().getColor(R.color.white));
                txtWoman.setBackground(getResources().getDrawable(R.drawable.bg_shape_6fafaf_40));
                txtMan.setTextColor(getResources().getColor(R.color.grey));
                txtMan.setBackground(getResources().getDrawable(R.drawable.bg_shape_707070_80));
            }
            marital = resumeBean.getMaritalStatus();
            // Same two-button styling for marital status, where 0 highlights txtMarried and
            // anything else txtUnmarried.
            if (marital == 0) {
                txtMarried.setTextColor(getResources().getColor(R.color.white));
                txtMarried.setBackground(getResources().getDrawable(R.drawable.bg_shape_6fafaf_40));
                txtUnmarried.setTextColor(getResources().getColor(R.color.grey));
                txtUnmarried.setBackground(getResources().getDrawable(R.drawable.bg_shape_707070_80));
            } else {
                txtUnmarried.setTextColor(getResources().getColor(R.color.white));
                txtUnmarried.setBackground(getResources().getDrawable(R.drawable.bg_shape_6fafaf_40));
                txtMarried.setTextColor(getResources().getColor(R.color.grey));
                txtMarried.setBackground(getResources().getDrawable(R.drawable.bg_shape_707070_80));
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * One handler serves every clickable view, and the switch on the view id picks which state
     * changes.
     */
    @OnClick({R.id.back, R.id.txtMan, R.id.txtWoman, R.id.txtMarried, R.id.txtUnmarried, R.id.tile_r, R.id.txtAdress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.txtMan:
                // Each toggle stores its code first and then restyles both buttons, so only one of
                // the pair looks selected.
                sex = 0;
                txtMan.setTextColor(getResources().getColor(R.color.white));
                txtMan.setBackground(getResources().getDrawable(R.drawable.bg_shape_6fafaf_40));
                txtWoman.setTextColor(getResources().getColor(R.color.grey));
                txtWoman.setBackground(getResources().getDrawable(R.drawable.bg_shape_707070_80));
                break;
            case R.id.txtWoman:
                sex = 1;
                txtWoman.setTextColor(getResources().getColor(R.color.white));
                txtWoman.setBackground(getResources().getDrawable(R.drawable.bg_shape_6fafaf_40));
                txtMan.setTextColor(getResources().getColor(R.color.grey));
                txtMan.setBackground(getResources().getDrawable(R.drawable.bg_shape_707070_80));
                break;
            case R.id.txtMarried:
                marital = 0;
                txtMarried.setTextColor(getResources().getColor(R.color.white));
                txtMarried.setBackground(getResources().getDrawable(R.drawable.bg_shape_6fafaf_40));
                txtUnmarried.setTextColor(getResources().getColor(R.color.grey));
                txtUnmarried.setBackground(getResources().getDrawable(R.drawable.bg_shape_707070_80));
                break;
            case R.id.txtUnmarried:
                marital = 1;
                txtUnmarried.setTextColor(getResources().getColor(R.color.white));
                txtUnmarried.setBackground(getResources().getDrawable(R.drawable.bg_shape_6fafaf_40));
                txtMarried.setTextColor(getResources().getColor(R.color.grey));
                txtMarried.setBackground(getResources().getDrawable(R.drawable.bg_shape_707070_80));
                break;
            case R.id.txtAdress:
                // The keyboard is hidden before the picker opens. The picker gets the address
                // lists held in App and the handler that writes the chosen address.
                KeyboardUtils.hideSoftInput(this);
                PickerViewUtil.showPickerView(this, App.options1Items, App.options2Items, App.options3Items, mHandler);
                break;
            case R.id.tile_r:
                // Checks run in form order: name, phone format, age, work years, then address. The
                // first failure shows a toast and returns, so nothing reaches the presenter.
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if (!Regex.isMobileNO(edtPhone.getText().toString())) {
                    ToastUtils.showShort("请输入正确手机号码");
                    return;
                }
                if (TextUtils.isEmpty(edtAge.getText().toString())) {
                    ToastUtils.showShort("请输入年龄");
                    return;
                }
                if (TextUtils.isEmpty(edtWork.getText().toString())) {
                    ToastUtils.showShort("请输入工作年限");
                    return;
                }
                if (TextUtils.isEmpty(txtAdress.getText().toString())) {
                    ToastUtils.showShort("请选择工作地址");
                    return;
                }
                // Age and work years are sent as the typed text, and sex and marital status as
                // their 0/1 codes.
                PersonalBean bean = new PersonalBean();
                bean.setMedicalName(edtName.getText().toString());
                bean.setMedicalSex(sex);
                bean.setMaritalStatus(marital);
                bean.setMedicalAge(edtAge.getText().toString());
                bean.setMedicalMobile(edtPhone.getText().toString());
                bean.setWorkYears(edtWork.getText().toString());
                bean.setWorkAddress(txtAdress.getText().toString());
                // Edit mode updates the existing record; otherwise a new one is added. Either way
                // the screen stays open until success() is called.
                if (type == 1) {
                    this.presenter.updatemedical(bean);
                } else {
                    presenter.addPersonal(bean);
                }
                break;
        }
    }

    @Override
    public void showSuccess(List data) {

    }

    @Override
    public void success() {
        finish();
    }

    // Receives the address chosen in the picker
    private Handler mHandler=new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages with what 0 are handled: their obj's text becomes the work address,
            // which also satisfies the address check on save. The no-argument Handler is tied to
            // the looper of the thread that builds the activity, so the text update runs on that
            // thread.
            switch (msg.what)
            {
                case 0:
                    txtAdress.setText(msg.obj.toString());
                    break;
            }
        }
    };
}
