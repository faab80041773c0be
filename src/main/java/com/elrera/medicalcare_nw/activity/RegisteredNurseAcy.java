/*
 * Nurse registration screen that either shows the status of an earlier application or offers a
 * form for a new one, submitting it through RegisteredNursePresenter. initData asks the presenter
 * for the existing record, and getMedicalSuccess stores it in medicalBean and chooses between the
 * status panel and the form. Taps on tv_apply branch on whether medicalBean is set. Photos come
 * from the image picker or the system camera, and onActivityResult sends each file to
 * presenter.uploadFile after recording its local path in that slot's path field, so uploadSuccess
 * can tell which slot the returned id belongs to. Picker dialogs report choices through mHandler
 * by message code, while presenter results arrive through the IRegisteredNurseView callbacks.
 */
package com.elrera.medicalcare_nw.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.provider.ImagePickerProvider;
import com.elrera.medicalcare_nw.App;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.FileBean;
import com.elrera.medicalcare_nw.bean.MedicalBean;
import com.elrera.medicalcare_nw.bean.MedicalauthBean;
import com.elrera.medicalcare_nw.mvp.presenter.RegisteredNursePresenter;
import com.elrera.medicalcare_nw.mvp.view.IRegisteredNurseView;
import com.elrera.medicalcare_nw.utils.GlideLoader;
import com.elrera.medicalcare_nw.utils.GradientDrawableUtils;
import com.elrera.medicalcare_nw.utils.PickerViewUtil;
import com.elrera.medicalcare_nw.utils.SingleOptionsPicker;
import com.elrera.medicalcare_nw.widget.EditInfoLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 注册护士界面
 */
public class RegisteredNurseAcy extends BaseActivity<RegisteredNursePresenter> implements IRegisteredNurseView {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rn_head_pic)
    ImageView rnHeadPic;//头像上传
    @BindView(R.id.rn_name)
    EditInfoLayout rnName;//姓名
    @BindView(R.id.rn_age)
    EditInfoLayout rnAge;//年龄
    @BindView(R.id.rn_sex)
    EditInfoLayout rnSex;//性别
    @BindView(R.id.rn_phone)
    EditInfoLayout rnPhone;//联系电话
    @BindView(R.id.rn_education)
    EditInfoLayout rnEducation;//学历
    @BindView(R.id.rn_address)
    EditInfoLayout rnAddress;//工作地区
    @BindView(R.id.rn_work_year)
    EditInfoLayout rnWorkYear;//工作年限
    @BindView(R.id.rn_work_experience_des)
    EditInfoLayout rnWorkExperienceDes;//工作经验描述
    @BindView(R.id.rn_range_of_expertise)
    EditInfoLayout rnRangeOfExpertise;//擅长服务范围
    @BindView(R.id.rn_professional_title)
    EditInfoLayout rnProfessionalTitle;//职称证明
    @BindView(R.id.rn_is_threehigh)
    EditInfoLayout rnIsThreehigh;//是否三高
    /**
     * Each upload slot has a TextView and an ImageView; onViewClicked sends both to the same
     * camera request code, and uploadSuccess loads the server copy into the ImageView.
     */
    @BindView(R.id.tv_upload_idcard_f)
    TextView tvUploadIdcardF;
    @BindView(R.id.iv_upload_idcard_f)
    ImageView ivUploadIdcardF;
    @BindView(R.id.tv_upload_idcard_b)
    TextView tvUploadIdcardB;
    @BindView(R.id.iv_upload_idcard_b)
    ImageView ivUploadIdcardB;
    @BindView(R.id.tv_upload_jkz)
    TextView tvUploadJkz;
    @BindView(R.id.iv_upload_jkz)
    ImageView ivUploadJkz;
    @BindView(R.id.tv_upload_hsjc)
    TextView tvUploadHsjc;
    @BindView(R.id.iv_upload_hsjc)
    ImageView ivUploadHsjc;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    /**
     * The status panel and regForm are shown alternately: getMedicalSuccess shows the panel when a
     * record exists, and a reg_status_tvbutton tap or status -1 switches back to the form.
     */
    @BindView(R.id.reg_status)
    RelativeLayout regState;
    @BindView(R.id.reg_status_tvbutton)
    TextView regStateTvbutton;
    @BindView(R.id.reg_form)
    LinearLayout regForm;
    @BindView(R.id.reg_status_icon)
    ImageView regStateIcon;
    @BindView(R.id.reg_status_text)
    TextView regStateText;
    @BindView(R.id.reg_error_text)
    TextView regErrorText;

    private QMUITipDialog tipDialog;//提示对话框
    /**
     * Set by camera() just before the camera starts and read in onActivityResult for codes 203 to
     * 206; each camera() call overwrites it, so a result always uses the path of the latest
     * launch.
     */
    private String mFilePath;//相机拍照保存的文件路径
    /**
     * The five *Path fields mark which slot the pending upload belongs to; checkPath clears all of
     * them once an id comes back.
     */
    private String headImgPath;//头像本地路径
    /**
     * Server file id filled in uploadSuccess; 0 means nothing uploaded yet, and the submit checks
     * for headImg, idCardF, idCardB, jkz and hsjc rely on that.
     */
    private int headImg;//头像上传id
    private String idCardFPath;//证件照正面本地路径
    private int idCardF;//证件照正面id
    private String idCardBPath;//证件照反面本地路径
    private int idCardB;//证件照反面id
    private String jkzPath;//健康证本地路径
    private int jkz;//健康证id
    private String hsjcPath;//核酸检查
    private int hsjc;//核酸检查id
    private int is3g = 0;//是否三高,0：是，1：否
    private int sex = 0;//性别,0：男性，1：女性
    /**
     * Existing application from getMedical. While non-null, tv_apply acts on its status instead of
     * submitting; it is set back to null when the applicant may fill the form again (status -1, or
     * tapping apply after status 2).
     */
    private MedicalBean medicalBean;


    @Override
    protected RegisteredNursePresenter createPresenter() {
        return new RegisteredNursePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_registered_nurse;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);

        // The left button closes the screen without saving anything typed.
        topbar.addLeftImageButton(R.mipmap.leftbtn_write, 1).setOnClickListener(view -> finish());
        topbar.setTitle(getResources().getString(R.string.reg_nurse)).setTextColor(getResources().getColor(R.color.white));
        topbar.setBackgroundColor(getResources().getColor(R.color.light_green));
        rnName.setLeftTitle(getResources().getString(R.string.rn_name)).setNotArrow(getResources().getString(R.string.rn_et_name));
        rnAge.setLeftTitle(getResources().getString(R.string.rn_age)).setNotArrow(getResources().getString(R.string.rn_et_age));
        // Both radio groups recompute their field from the checked button's text on every change,
        // so sex and is3g stay 0 until the user changes a selection.
        rnSex.setLeftTitle(getResources().getString(R.string.rn_sex)).setRadioGroup("男性", "女性", (group, checkedId) -> sex = check(group, "男性", "女性"));
        rnPhone.setLeftTitle(getResources().getString(R.string.rn_phone)).setNotArrow(getResources().getString(R.string.rn_et_phone));
        rnEducation.setLeftTitle(getResources().getString(R.string.rn_education)).setRightArrow(getResources().getString(R.string.please_select));
        // The keyboard is hidden first so it does not cover the picker; the code 1 passed below
        // matches the what == 1 branch of mHandler, which writes the choice into rnEducation.
        rnEducation.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(RegisteredNurseAcy.this);
            List<String> options = new ArrayList<>();
            options.add("小学");
            options.add("初中");
            options.add("高中");
            options.add("专科");
            options.add("本科");
            options.add("硕士");
            options.add("博士");
            SingleOptionsPicker.openOptionsPicker(RegisteredNurseAcy.this, options, 1, "", mHandler);
        });
        rnAddress.setLeftTitle(getResources().getString(R.string.rn_address)).setRightArrow(getResources().getString(R.string.please_select));
        rnAddress.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(RegisteredNurseAcy.this);
            // City lists live in static App fields. If any list is empty, the presenter loads them
            // and analyticSuccess opens the picker afterwards; otherwise the picker opens at once.
            if (App.options1Items.size() == 0 || App.options2Items.size() == 0 || App.options3Items.size() == 0) {
                presenter.initJsonData();//加载城市数据
            } else {
                PickerViewUtil.showPickerView(this, App.options1Items, App.options2Items, App.options3Items, mHandler);
            }
        });
        rnWorkYear.setLeftTitle(getResources().getString(R.string.rn_work_year)).setRightArrow(getResources().getString(R.string.please_select));
        rnWorkYear.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(RegisteredNurseAcy.this);
            List<String> options = new ArrayList<>();
            // Offers 0年 through 100年 (101 entries); submit later cuts the 年 suffix off and parses
            // the number.
            for (int i = 0; i < 101; i++) {
                options.add(i + "年");
            }
            SingleOptionsPicker.openOptionsPicker(RegisteredNurseAcy.this, options, 2, "", mHandler);
        });
        rnWorkExperienceDes.setLeftTitle(getResources().getString(R.string.rn_work_experience_des)).setContent(false);
        rnRangeOfExpertise.setLeftTitle(getResources().getString(R.string.rn_range_of_expertise)).setContent(true);
        rnProfessionalTitle.setLeftTitle(getResources().getString(R.string.rn_professional_title)).setContent(true);
        rnIsThreehigh.setLeftTitle(getResources().getString(R.string.rn_is_threehigh)).setRadioGroup("是", "否", (group, checkedId) -> is3g = check(group, "是", "否"));
        tvUploadIdcardF.setBackground(GradientDrawableUtils.createRectangleDrawable(getResources().getColor(R.color.backGroundColor), getResources().getColor(R.color.backGroundColor), 0, new float[]{0, 0, 10, 10}));
        tvUploadIdcardB.setBackground(GradientDrawableUtils.createRectangleDrawable(getResources().getColor(R.color.backGroundColor), getResources().getColor(R.color.backGroundColor), 0, new float[]{0, 0, 10, 10}));
        tvUploadJkz.setBackground(GradientDrawableUtils.createRectangleDrawable(getResources().getColor(R.color.backGroundColor), getResources().getColor(R.color.backGroundColor), 0, new float[]{0, 0, 10, 10}));
        tvUploadHsjc.setBackground(GradientDrawableUtils.createRectangleDrawable(getResources().getColor(R.color.backGroundColor), getResources().getColor(R.color.backGroundColor), 0, new float[]{0, 0, 10, 10}));
        regStateTvbutton.setBackground(GradientDrawableUtils.createRectangleDrawable(getResources().getColor(R.color.backGroundColor), getResources().getColor(R.color.backGroundColor), 0, new float[]{90, 90, 90, 90}));
    }

    @Override
    protected void initData() {
        // getMedicalSuccess then decides between the status panel and the form; on failure
        // getMedicalError leaves the screen unchanged.
        presenter.getMedical();
    }

    @OnClick({R.id.iv_upload_idcard_f, R.id.tv_upload_idcard_f, R.id.iv_upload_idcard_b, R.id.tv_upload_idcard_b,
            R.id.reg_status_tvbutton, R.id.iv_upload_jkz, R.id.tv_upload_jkz, R.id.iv_upload_hsjc, R.id.tv_upload_hsjc,
            R.id.rn_head_pic, R.id.tv_apply})
    public void onViewClicked(View view) {
        // Request codes tie each slot to its branch in onActivityResult: 202 head photo from the
        // gallery picker, 203 and 204 ID card front and back, 205 health certificate, 206 nucleic
        // test, the last four from the camera.
        switch (view.getId()) {
            case R.id.rn_head_pic://头像上传
                selectPic(202);
                break;
            case R.id.tv_upload_idcard_f://证件照正面
            case R.id.iv_upload_idcard_f:
                camera(203);
                break;
            case R.id.tv_upload_idcard_b://证件照反面
            case R.id.iv_upload_idcard_b:
                camera(204);
                break;
            case R.id.tv_upload_jkz://健康证
            case R.id.iv_upload_jkz:
                camera(205);
                break;
            case R.id.tv_upload_hsjc://核酸检查
            case R.id.iv_upload_hsjc:
                camera(206);
                break;
            case R.id.tv_apply:
                // With a record loaded, only status 2 (failed) reacts: it unlocks the form and
                // drops medicalBean so the next tap goes to validation. For statuses 0 and 1 the
                // tap has no effect.
                if (medicalBean != null) {
                    if (medicalBean.getIsapproval() == 2) {
                        setRegEnable(true);
                        tvApply.setText(getResources().getString(R.string.apply_now));
                        medicalBean = null;
                    }
                } else {
                    // Checks run in a fixed order and stop at the first missing item with a toast,
                    // so each tap reports one problem; rangeOfExpertise and professionalTitle are
                    // not required.
                    String name = rnName.getEditText();
                    if (StringUtils.isTrimEmpty(name)) {
                        ToastUtils.showShort("请填写姓名！");
                        return;
                    }
                    String age = rnAge.getEditText();
                    if (StringUtils.isTrimEmpty(age)) {
                        ToastUtils.showShort("请填写年龄！");
                        return;
                    }
                    String phone = rnPhone.getEditText();
                    if (StringUtils.isTrimEmpty(phone)) {
                        ToastUtils.showShort("请填写联系电话！");
                        return;
                    }
                    String education = rnEducation.getText();
                    if (StringUtils.isTrimEmpty(education)) {
                        ToastUtils.showShort("请选择学历！");
                        return;
                    }
                    String address = rnAddress.getText();
                    if (StringUtils.isTrimEmpty(address)) {
                        ToastUtils.showShort("请选择地址！");
                        return;
                    }
                    String workYear = rnWorkYear.getText();
                    if (StringUtils.isTrimEmpty(workYear)) {
                        ToastUtils.showShort("请选择工作年限！");
                        return;
                    }
                    String workExperienceDes = rnWorkExperienceDes.getContent();
                    if (StringUtils.isTrimEmpty(workExperienceDes)) {
                        ToastUtils.showShort("请填写工作经验描述！");
                        return;
                    }
                    // The ids stay 0 until uploadSuccess fills them, so these checks also fail
                    // while an upload is still running.
                    if (headImg == 0) {
                        ToastUtils.showShort("请上传头像！");
                        return;
                    }
                    if (idCardF == 0) {
                        ToastUtils.showShort("请上传身份证正面！");
                        return;
                    }
                    if (idCardB == 0) {
                        ToastUtils.showShort("请上传身份证反面！");
                        return;
                    }
                    if (jkz == 0) {
                        ToastUtils.showShort("请上传健康证！");
                        return;
                    }
                    if (hsjc == 0) {
                        ToastUtils.showShort("请上传核酸证明！");
                        return;
                    }
                    String rangeOfExpertise = rnRangeOfExpertise.getContent();
                    String professionalTitle = rnProfessionalTitle.getContent();

                    MedicalauthBean mb = new MedicalauthBean();
                    mb.setHeadPic(headImg);//头像
                    mb.setIdcardPicFront(idCardF);//身份证正面
                    mb.setIdcardPicContrary(idCardB);//身份证反面
                    mb.setHealthCertificate(jkz);//健康证
                    mb.setNucleicCertificate(hsjc);//核酸证明
                    mb.setMedicalName(name);
                    mb.setMedicalAge(age);
                    mb.setMedicalSex(sex);
                    mb.setMedicalMobile(phone);
                    mb.setEducation(education);
                    mb.setResidentialAddress(address);
                    // Cut at the first "年": "5年" gives "5". The field text must contain "年", or
                    // indexOf returns -1 and substring throws.
                    String workYearNum = workYear.substring(0, workYear.indexOf("年"));
                    // parseInt throws NumberFormatException if the text before 年 is not a number;
                    // a picker value such as 12年 gives 12.
                    mb.setWorkYears(Integer.parseInt(workYearNum));
                    mb.setExpDesc(workExperienceDes);
                    mb.setAdeptServe(rangeOfExpertise);
                    mb.setTitleCertificate(professionalTitle);
                    // is3g is sent as the string "0" or "1".
                    mb.setHealth(is3g + "");
                    // The outcome comes back through showRegisterSuccess or showRegisterError.
                    presenter.registerMedicalauth(mb);
                }
                break;
            case R.id.reg_status_tvbutton://显示已提交的资料
                // Shows the form filled from medicalBean, then setRegEnable(false) makes it
                // read-only; a later tv_apply tap on status 2 unlocks it again.
                regForm.setVisibility(View.VISIBLE);
                regState.setVisibility(View.GONE);
                if (medicalBean != null) {
                    try {
                        // Glide failures are caught and printed so the remaining fields are still
                        // filled.
                        Glide.with(this).load(medicalBean.getHeadUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(rnHeadPic);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    rnName.setRightEditTxt(medicalBean.getMedicalName());//姓名
                    rnAge.setRightEditTxt(medicalBean.getMedicalAge());//年龄
                    rnSex.setRadioButtonCheck(medicalBean.getMedicalSex());//性别
                    rnPhone.setRightEditTxt(medicalBean.getMedicalMobile());//联系电话
                    rnAddress.setRightTextTxt(medicalBean.getWorkAddress());//工作地区
                    // Appends 年 so the text has the same form as picker values, which submit
                    // parses.
                    rnWorkYear.setRightTextTxt(medicalBean.getWorkYears() + "年");//工作年限
                    rnWorkExperienceDes.setContentText(medicalBean.getExpDesc());//工作经验描述
                }
                setRegEnable(false);
                break;
        }
    }

    /**
     * 是否可编辑
     *
     * @param isEnable true：可编辑，false:不可编辑
     */
    private void setRegEnable(boolean isEnable) {
        // Picker fields (education, address, work year) use plain setEnabled and input fields use
        // setCustomEnabled. Both views of each upload slot are toggled because either one starts
        // the camera.
        rnHeadPic.setEnabled(isEnable);
        tvUploadIdcardF.setEnabled(isEnable);
        ivUploadIdcardF.setEnabled(isEnable);
        tvUploadIdcardB.setEnabled(isEnable);
        ivUploadIdcardB.setEnabled(isEnable);
        tvUploadJkz.setEnabled(isEnable);
        ivUploadJkz.setEnabled(isEnable);
        tvUploadHsjc.setEnabled(isEnable);
        ivUploadHsjc.setEnabled(isEnable);
        rnName.setCustomEnabled(isEnable);
        rnAge.setCustomEnabled(isEnable);
        rnSex.setCustomEnabled(isEnable);
        rnPhone.setCustomEnabled(isEnable);
        rnEducation.setEnabled(isEnable);
        rnAddress.setEnabled(isEnable);
        rnWorkYear.setEnabled(isEnable);
        rnWorkExperienceDes.setCustomEnabled(isEnable);
        rnRangeOfExpertise.setCustomEnabled(isEnable);
        rnProfessionalTitle.setCustomEnabled(isEnable);
        rnIsThreehigh.setCustomEnabled(isEnable);
    }

    /**
     * 选择图片
     */
    private void selectPic(int requestCode) {
        // The result comes back to onActivityResult under requestCode with the chosen paths in the
        // selectItems extra; the camera button is hidden, so only gallery images are returned.
        ImagePicker.getInstance()
                .setTitle("标题")//设置标题
                .showCamera(false)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setSingleType(true)//设置图片视频不能同时选择
                .setImageLoader(new GlideLoader())
                .start(this, requestCode);
    }

    private void camera(int requestCode) {
        //保存到Picture
        File fileDir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        mFilePath = fileDir.getAbsolutePath() + "/IMG_" + System.currentTimeMillis() + ".jpg";
        //指定开启系统相机的Action
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, ImagePickerProvider.getFileProviderName(this), new File(mFilePath));
        } else {
            uri = Uri.fromFile(new File(mFilePath));
        }
        // With EXTRA_OUTPUT the camera writes the image to that file, so onActivityResult reads
        // mFilePath instead of the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 单选结果判断
     *
     * @return 选中eq1返回0，选中eq2返回1
     */
    private int check(RadioGroup group, String eq1, String eq2) {
        // Scans every child, casting each to RadioButton, so the group must hold only
        // RadioButtons. With nothing checked, or a label matching neither text, the result stays
        // 0. Example: the sex group with 女性 checked returns 1.
        int flag = 0;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton rb = (RadioButton) group.getChildAt(i);
            if (rb.isChecked()) {
                String str = rb.getText().toString();
                if (eq1.equals(str)) {
                    flag = 0;
                } else if (eq2.equals(str)) {
                    flag = 1;
                }
            }
        }
        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK (such as a cancelled camera) are ignored, leaving the
        // slot's earlier id untouched.
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片或拍照回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 202://头像
                    // Only the first selected path is used.
                    List<String> imagePaths = data.getStringArrayListExtra("selectItems");//获取选择返回的数据
                    if (imagePaths != null && imagePaths.size() > 0) {
                        headImgPath = imagePaths.get(0);
                        presenter.uploadFile(new File(imagePaths.get(0)));
                    }
                    break;
                case 203://证件照正面
                    // Setting the path before uploading marks this slot as the target for
                    // uploadSuccess.
                    idCardFPath = mFilePath;
                    presenter.uploadFile(new File(mFilePath));
                    break;
                case 204://证件照反面
                    idCardBPath = mFilePath;
                    presenter.uploadFile(new File(mFilePath));
                    break;
                case 205://健康证
                    jkzPath = mFilePath;
                    presenter.uploadFile(new File(mFilePath));
                    break;
                case 206://核酸检查
                    hsjcPath = mFilePath;
                    presenter.uploadFile(new File(mFilePath));
                    break;
            }
        }
    }

    /**
     * Built in a field initializer, this Handler binds to the Looper of the thread that constructs
     * the activity, the main thread, so handleMessage may update views. The null checks skip
     * fields whose views are not bound.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 1 and 2 match those passed to openOptionsPicker for education and work year;
            // code 0 fills the address field. The text of msg.obj is shown as chosen.
            if (msg.what == 1) {
                if (rnEducation != null) {
                    rnEducation.setRightTextTxt(msg.obj.toString());
                }
            } else if (msg.what == 0) {
                if (rnAddress != null) {
                    rnAddress.setRightTextTxt(msg.obj.toString());
                }
            } else if (msg.what == 2) {
                if (rnWorkYear != null) {
                    rnWorkYear.setRightTextTxt(msg.obj.toString());
                }
            }
        }
    };

    @Override
    public void showRegisterSuccess() {
        ToastUtils.showShort("提交成功...");
    }

    @Override
    public void showRegisterError() {
        ToastUtils.showShort("提交失败...");
    }

    @Override
    public void uploadSuccess(FileBean data) {
        // Slots are tested in the order head, ID front, ID back, health, nucleic. The first with a
        // non-empty path takes the id, and checkPath clears every path, so later tests fail and
        // one upload fills one slot. Example: after a front-ID photo only idCardFPath is set, so
        // idCardF gets data.getId() and ivUploadIdcardF shows data.getUrl().
        if (data != null) {
            if (!StringUtils.isTrimEmpty(headImgPath)) {
                headImg = checkPath(data);
                try {
                    Glide.with(this).load(data.getUrl())
                            .placeholder(R.mipmap.tabbar_settings_default)//添加缓冲图片
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(rnHeadPic);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!StringUtils.isTrimEmpty(idCardFPath)) {
                idCardF = checkPath(data);
                try {
                    Glide.with(this).load(data.getUrl()).placeholder(R.mipmap.icon_imgloding).error(R.mipmap.icon_imgerror).into(ivUploadIdcardF);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!StringUtils.isTrimEmpty(idCardBPath)) {
                idCardB = checkPath(data);
                try {
                    Glide.with(this).load(data.getUrl()).placeholder(R.mipmap.icon_imgloding).error(R.mipmap.icon_imgerror).into(ivUploadIdcardB);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!StringUtils.isTrimEmpty(jkzPath)) {
                jkz = checkPath(data);
                try {
                    Glide.with(this).load(data.getUrl()).placeholder(R.mipmap.icon_imgloding).error(R.mipmap.icon_imgerror).into(ivUploadJkz);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!StringUtils.isTrimEmpty(hsjcPath)) {
                hsjc = checkPath(data);
                try {
                    Glide.with(this).load(data.getUrl()).placeholder(R.mipmap.icon_imgloding).error(R.mipmap.icon_imgerror).into(ivUploadHsjc);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the uploaded file's id and, as a side effect, resets all five path markers; call it
     * only after the slot has been chosen.
     */
    public int checkPath(FileBean data) {
        int id = data.getId();
        hsjcPath = null;
        jkzPath = null;
        idCardBPath = null;
        idCardFPath = null;
        headImgPath = null;
        return id;
    }

    @Override
    public void uploadError() {
        ToastUtils.showShort("上传失败...");
    }

    @Override
    public void getMedicalSuccess(MedicalBean data) {
        // A null record leaves the screen as it is. Any record first switches to the status panel,
        // and the switch below adjusts it.
        if (data != null) {
            medicalBean = data;
            regForm.setVisibility(View.GONE);
            regState.setVisibility(View.VISIBLE);
            // 0 shows the audit state, 1 the adopt state, 2 the fail state plus the error text,
            // and -1 hides the status panel and shows the form. medicalBean is dropped for -1 so
            // that tv_apply submits the form.
            switch (medicalBean.getIsapproval()) {
                case 0:
                    regStateIcon.setImageResource(R.mipmap.reg_audit);
                    regStateText.setText(getResources().getString(R.string.reg_status_audit));
                    tvApply.setText(getResources().getString(R.string.reg_audit));
                    tvApply.setBackgroundColor(getResources().getColor(R.color.orangey));
                    break;
                case 1:
                    regStateIcon.setImageResource(R.mipmap.reg_adopt);
                    regStateText.setText(getResources().getString(R.string.reg_status_adopt));
                    tvApply.setText(getResources().getString(R.string.reg_adopt));
                    tvApply.setBackgroundColor(getResources().getColor(R.color.backGroundColor));
                    break;
                case 2:
                    regStateIcon.setImageResource(R.mipmap.reg_fail);
                    regErrorText.setVisibility(View.VISIBLE);
                    regStateText.setText(getResources().getString(R.string.reg_status_fail));
                    tvApply.setText(getResources().getString(R.string.reg_fail));
                    tvApply.setBackgroundColor(getResources().getColor(R.color.orange));
                    break;
                case -1:
                    regState.setVisibility(View.GONE);
                    regForm.setVisibility(View.VISIBLE);
                    medicalBean = null;
                    break;
            }
        }
    }

    @Override
    public void getMedicalError(String msg) {
    }

    @Override
    public void analyticSuccess() {
        PickerViewUtil.showPickerView(RegisteredNurseAcy.this, App.options1Items, App.options2Items, App.options3Items, mHandler);
    }

    @Override
    public void showLoading() {
        // Each call builds a new dialog and replaces tipDialog, so hideLoading can dismiss only
        // the latest one.
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        tipDialog.show();
    }

    @Override
    public void hideLoading() {
        // Requires an earlier showLoading, since tipDialog is null until then.
        tipDialog.dismiss();
    }
}
