/*
 * Lets the user edit their name, sex and avatar, clear the cache, change the password, open the
 * agreement and log out. initData fetches the profile, which Success uses to fill the form and
 * remember the phone. The top-bar save button builds a PersonalBean from the form and sends it
 * through updatemedical, after which refresh reloads the profile and posts "refresh" on EventBus.
 * Picking an avatar starts ImagePicker with request code 209; onActivityResult uploads the chosen
 * file, and showSuccess keeps the returned file id so the next save includes it. The token read in
 * initView decides whether saving works and what the logout row says.
 */
package com.elrera.medicalcare_nw.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.ImagePicker;
import com.elrera.medicalcare_nw.App;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.FileBean;
import com.elrera.medicalcare_nw.bean.PersonalBean;
import com.elrera.medicalcare_nw.bean.ResumeBean;
import com.elrera.medicalcare_nw.mvp.presenter.SettingPresenter;
import com.elrera.medicalcare_nw.mvp.view.ISettingView;
import com.elrera.medicalcare_nw.utils.CacheDataManager;
import com.elrera.medicalcare_nw.utils.GlideLoader;
import com.elrera.medicalcare_nw.widget.CircleImageView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.xmvp.xcynice.util.LogUtil;
import com.xmvp.xcynice.util.SpUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//系统设置
public class SettingAcy extends BaseActivity<SettingPresenter> implements ISettingView {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.txtPass)
    TextView txtPass;
    @BindView(R.id.imgHeard)
    CircleImageView imgHeard;
    @BindView(R.id.set_cache_3)
    TextView set_cache_3;//缓存
    @BindView(R.id.setting_quit)
    TextView  setting_quit;//退出登录
    @BindView(R.id.radiobtn1)
    RadioButton radiobtn1;
    @BindView(R.id.radiobtn2)
    RadioButton radiobtn2;
    @BindView(R.id.edtName)
    EditText edtName;
    /**
     * sex 0 pairs with radiobtn1 and 1 with radiobtn2. headPic holds the id of an avatar uploaded
     * on this screen, and 0 means none was uploaded.
     */
    private int sex,headPic;
    String token;
    /**
     * Filled from the profile; the password screen will not open until it is loaded.
     */
    private String phone;
    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.acy_setting;
    }
    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        // The token is read once here. Logging out from this screen clears it too.
        token = SpUtil.getString("token");
        topbar.setBackgroundColor(getResources().getColor(R.color.backGroundColor));

        topbar.setTitle("设置").setTextColor(getResources().getColor(R.color.white));
        Button rbutton = topbar.addRightTextButton("保存", 1);
        rbutton.setTextColor(Color.parseColor("#FFFFFF"));
        ImageView limg = topbar.addLeftImageButton(R.mipmap.leftbtn_write,0);
        limg.setOnClickListener(v -> finish());
        rbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token the save does nothing beyond setting the logout row to "请登录".
                if (TextUtils.isEmpty(token)){
                    setting_quit.setText("请登录");
                    return;
                }
                // Any state other than radiobtn1 being checked is saved as 1.
                if (radiobtn1.isChecked()){
                    sex = 0;
                }else
                    sex = 1;
                PersonalBean bean = new PersonalBean();
                bean.setMedicalName(edtName.getText().toString());
                bean.setMedicalSex(sex);
                // The avatar is sent only after an upload has returned an id, so a save without a
                // new picture leaves that field unset in the bean.
                if (headPic !=0)
                    bean.setHeadPic(headPic);
                presenter.updatemedical(bean);
            }
        });
        if (TextUtils.isEmpty(token)){
            setting_quit.setText("请登录");
        }else{
            setting_quit.setText("退出登录");
        }
        // The cache size is shown when the screen opens and read again after each clear.
        setCacheSize();
    }

    private void setCacheSize() {
        // If measuring throws, cacheSize stays null and the label shows empty text.
        String cacheSize = null;
        try {
            cacheSize = CacheDataManager.getTotalCacheSize(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        LogUtils.e(cacheSize);
        set_cache_3.setText(cacheSize);
    }

    @Override
    protected void initData() {
      presenter.getPersonal();
    }
    /*按钮设置*/
   @OnClick({R.id.settingPass,R.id.setting_head,R.id.setting_agreement,R.id.setting_clear_cache,R.id.setting_quit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.settingPass://修改密码
                if (TextUtils.isEmpty(phone)){
                    ToastUtils.showShort("电话号码不能为空");
                    return;
                }
                // The phone number from the profile is handed to the password screen as the
                // "phone" extra.
                startActivity(new Intent(this,SetPasswordActivity.class)
                .putExtra("phone",phone));
                break;
            case R.id.setting_head://修改头像
                ImagePicker.getInstance()
                        .setTitle("标题")//设置标题
                        .showCamera(false)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(false)//设置是否展示视频
                        .setSingleType(true)//设置图片视频不能同时选择
                        .setMaxCount(1)//设置最大选择图片数目
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(this, 209);//REQUEST_CODE
                break;
            case R.id.setting_agreement://协议

                startActivity(new Intent(this,ProtocolActivity.class));

                break;
            case R.id.setting_clear_cache://清除缓存
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
                builder.setTitle("清除缓存")
                        .setMessage("确定要删除吗？")
                        .addAction("取消", (dialog1, index) -> {
                            dialog1.dismiss();
                        })
                        .addAction(0,"删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog1, index) -> {
                            // Clears through the application context, then setCacheSize re-reads
                            // the size so the label shows the new value.
                            CacheDataManager.clearAllCache(App.getContext());
                            ToastUtils.showShort("删除成功");
                            setCacheSize();
                            dialog1.dismiss();
                        })
                        .show();
                break;
            case R.id.setting_quit://退出登录
                // The stored token and this screen's copy are emptied. This activity is not
                // finished, so back navigation returns here logged out.
                if (!TextUtils.isEmpty(token)){
                    SpUtil.setString("token","");
                    token = "";
                    setting_quit.setText("请登录");
                }
                // The login screen opens whether or not a token was present.
                startActivity(new Intent(this, LoginBaseAcy.class));
                break;
            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 209 && resultCode == RESULT_OK) {
            List<String> mResults = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
            LogUtil.e(mResults.toString());
            if (mResults!=null&&mResults.size()>0) {
                //加载
                imgHeard.setImageResource(R.mipmap.icon_me);
                presenter.uploadFile(new File(mResults.get(0)));
            }
        }
    }

    @Override
    public void Success(ResumeBean data) {
        if (data !=null){
            if (!TextUtils.isEmpty(data.getHeadUrl())){
                Glide.with(this).load(data.getHeadUrl())
                        .placeholder(R.mipmap.icon_me)
                        .error(R.mipmap.icon_me).into(imgHeard);
            }else
                imgHeard.setImageResource(R.mipmap.icon_me);
            // 0 from the server checks radiobtn1; any other value checks radiobtn2.
            sex = data.getMedicalSex();
            if (sex == 0){
                radiobtn1.setChecked(true);
                radiobtn2.setChecked(false);
            }else{
                radiobtn2.setChecked(true);
                radiobtn1.setChecked(false);
            }
            edtName.setText(data.getMedicalName());
            // Puts the cursor after the loaded name.
            edtName.setSelection(edtName.getText().length());
            phone = data.getMedicalMobile();
        }
    }

    @Override
    public void showSuccess(FileBean bean) {
        if (bean != null&&!TextUtils.isEmpty(bean.getUrl())){
            // Only a reply with a non-empty URL updates headPic, so a failed upload keeps the
            // previous id.
            headPic = bean.getId();
            Glide.with(this).load(bean.getUrl())
                    .placeholder(R.mipmap.icon_me)
                    .error(R.mipmap.icon_me).into(imgHeard);
        }else
            imgHeard.setImageResource(R.mipmap.icon_me);
    }

    @Override
    public void refresh() {
        // Reloads the profile so the form shows the values just saved, and posts "refresh" so
        // other screens can reload too.
        presenter.getPersonal();
        //通知更新
        EventBus.getDefault().post("refresh");
    }
}
