/*
 * Screen for setting a new password, confirmed by an SMS code sent to the phone number passed in
 * the "phone" intent extra. Pressing save checks that both password fields are filled in and
 * equal, then opens a bottom dialog showing the masked number. Sending from that dialog asks the
 * presenter for a code and replaces it with a second dialog, where the entered code and the first
 * password field go to presenter.updatePwd. The presenter reports its result through Success,
 * which shows the returned text as a toast.
 */
package com.elrera.medicalcare_nw.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.mvp.presenter.PasswordPresenter;
import com.elrera.medicalcare_nw.mvp.view.IPasswordView;
import com.elrera.medicalcare_nw.widget.BaseDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * The base class gets its presenter from createPresenter, and the IPasswordView methods are how
 * the presenter calls back into this screen.
 */
public class SetPasswordActivity extends BaseActivity<PasswordPresenter> implements IPasswordView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.tile_r)
    TextView tileR;
    //密码输入框
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    //密码再次输入框
    @BindView(R.id.edtAgain)
    EditText edtAgain;
    /**
     * dialog and dialog1 hold the most recent dialog of each kind, so the listeners inside them
     * can dismiss it.
     */
    private BaseDialog dialog;
    /**
     * maskedPhone is recomputed by phoneText before each dialog is built, rather than being set
     * once in initView.
     */
    private String phone, maskedPhone;
    private BaseDialog dialog1;


    @Override
    protected PasswordPresenter createPresenter() {
        return new PasswordPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initView() {
        // The @BindView fields stay null until this bind call, so it has to run before tile and
        // tileR are used below.
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        tile.setText("设置密码");
        tileR.setText("保存");
        tileR.setTextColor(getResources().getColor(R.color.white));
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void Success(String data) {
        ToastUtils.showShort(data);
    }

    @Override
    public void refresh() {

    }

    @OnClick({R.id.back, R.id.tile_r})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tile_r:
                // Empty input is checked before the match, so two blank fields show the empty
                // message and not the mismatch message; for example "abc" and "abd" pass the first
                // check and fail the second.
                String password = edtPassword.getText().toString();
                String again = edtAgain.getText().toString();
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(again)) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                }
                if (!again.equals(password)) {
                    ToastUtils.showShort("2次输入的密码不一样,请重新输入");
                    return;
                }
                showDialog();
                break;
        }
    }

    /**
     * 第一次点保存弹框
     */
    private void showDialog() {
        phoneText();
        dialog = new BaseDialog(this);
        dialog.contentView(R.layout.pop_setpassword_dialog)
                .canceledOnTouchOutside(true)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .show();
        TextView txtClose = dialog.findViewById(R.id.txtClose);
        TextView txtPhone = dialog.findViewById(R.id.txtPhone);
        TextView txtSend = dialog.findViewById(R.id.txtSend);

        txtPhone.setText(maskedPhone);
        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no phone number the send button does nothing, and the first dialog stays
                // open.
                if (TextUtils.isEmpty(phone))
                    return;
                presenter.getPhoneCode(phone);
                // The code dialog opens before this one is dismissed, so the user always sees a
                // dialog during the switch.
                showDialog1();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 发送验证码后的输入验证码弹框
     */
    private void showDialog1() {
        phoneText();
        dialog1 = new BaseDialog(this);
        dialog1.contentView(R.layout.pop_setpassword_dialog1)
                .canceledOnTouchOutside(true)
                .gravity(Gravity.BOTTOM)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .show();
        TextView txtClose = dialog1.findViewById(R.id.txtClose);
        TextView txtPhone = dialog1.findViewById(R.id.txtPhone);
        TextView txtSend = dialog1.findViewById(R.id.txtSend);
        TextView txtAgin = dialog1.findViewById(R.id.txtAgin);
        EditText edtCode = dialog1.findViewById(R.id.edtCode);
        txtPhone.setText("验证码已发送到" + maskedPhone + "，请注意查收");

        //开启60秒倒计时
        new CountDownTimer(60000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                txtAgin.setText((millisUntilFinished / 1000) + "秒后可重新获取");
                txtAgin.setTextColor(getResources().getColor(R.color.grey));
            }

            @Override
            public void onFinish() {
                txtAgin.setText("重新获取");
                txtAgin.setTextColor(getResources().getColor(R.color.red));
            }
        }.start();

        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        txtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty code is rejected; the password sent is read from edtPassword at
                // this click, so any edit made after pressing save is what gets sent.
                if (TextUtils.isEmpty(edtCode.getText().toString())) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }
                presenter.updatePwd(edtCode.getText().toString(), edtPassword.getText().toString());
                dialog1.dismiss();
            }
        });
        txtAgin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resending does not depend on the countdown. It requests a new code and opens a
                // fresh code dialog in place of this one.
                presenter.getPhoneCode(phone);
                dialog1.dismiss();
                showDialog1();
            }
        });

        dialog1.show();
    }

    /**
     * 手机号第4到7位替换为****
     */
    private void phoneText() {
        // phone must have at least 7 characters, otherwise substring throws. Example:
        // "13812345678" → maskedPhone "138****5678".
        maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
