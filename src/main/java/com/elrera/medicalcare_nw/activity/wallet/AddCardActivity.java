/*
 * Collects the details for binding a bank card, asks AddCardPresenter for an SMS code for the
 * phone entered, and sends a filled BankCardBean to presenter.binding. initView reads the stored
 * "MID" integer, which later becomes the bean's user id. onViewClicked checks the fields in a
 * fixed order and stops at the first failure with a toast. The presenter answers through
 * showSuccess, where the message text decides whether the screen closes.
 */
package com.elrera.medicalcare_nw.activity.wallet;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.BankCardBean;
import com.elrera.medicalcare_nw.mvp.presenter.AddCardPresenter;
import com.elrera.medicalcare_nw.mvp.view.IAddCardView;
import com.elrera.medicalcare_nw.utils.MobileUtil;
import com.elrera.medicalcare_nw.utils.Regex;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xmvp.xcynice.util.SpUtil;

public class AddCardActivity extends BaseActivity<AddCardPresenter> implements IAddCardView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtCard)
    EditText edtCard;
    @BindView(R.id.edtBankNume)
    EditText edtBankNume;
    @BindView(R.id.editTextIssuer)
    EditText editTextIssuer;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edtCode)
    EditText edtCode;
    @BindView(R.id.txtCode)
    TextView txtCode;
    @BindView(R.id.btnOk)
    Button btnOk;
    /**
     * User id read from SpUtil under "MID" in initView and sent in the bean as text, so 42 becomes
     * "42".
     */
    private int Mid;

    @Override
    protected AddCardPresenter createPresenter() {
        return new AddCardPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_card;
    }

    @Override
    protected void initView() {
        tile.setText("添加银行卡");
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        Mid = SpUtil.getInt("MID");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showSuccess(String code) {
        // A null or empty message is ignored and the form stays as it is.
        if (!TextUtils.isEmpty(code)) {
            // Only the exact text "绑定成功" closes the screen; any other non-empty message is shown
            // as a toast and the user can correct the form.
            if (code.equals("绑定成功")) {
                finish();
            } else {
                ToastUtils.showShort(code);
            }
        }
    }


    @OnClick({R.id.back, R.id.txtCode, R.id.btnOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.txtCode:
                // The code request goes out only when Regex.isMobileNO accepts the phone field,
                // while the btnOk path only checks that the phone is non-empty.
                if (Regex.isMobileNO(edtPhone.getText().toString())){
                    presenter.getPhoneCode(edtPhone.getText().toString());
                }else {
                    ToastUtils.showShort("请输入正确电话号码");
                }
                break;
            case R.id.btnOk:
                BankCardBean bean = new BankCardBean();
                // Checks run top to bottom and return at the first failure, so each tap shows at
                // most one toast and nothing is sent.
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.showShort("请输入真实姓名");
                    return;
                }
                // The ID field has to pass MobileUtil.isValidatedAllIdcard rather than a plain
                // emptiness check.
                if (!MobileUtil.isValidatedAllIdcard(edtCard.getText().toString())) {
                    ToastUtils.showShort("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(edtBankNume.getText().toString())){
                    ToastUtils.showShort("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(editTextIssuer.getText().toString())){
                    ToastUtils.showShort("请输入发卡行");
                    return;
                }
                if (TextUtils.isEmpty(edtPhone.getText().toString())){
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(edtCode.getText().toString())) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                // Field text is copied as typed, with no trimming, so leading or trailing spaces
                // reach the presenter.
                bean.setRealname(edtName.getText().toString());
                bean.setIdNumber(edtCard.getText().toString());
                bean.setCardNumber(edtBankNume.getText().toString());
                bean.setIssuingBank(editTextIssuer.getText().toString());
                bean.setPhone(edtPhone.getText().toString());
                bean.setRedisverCode(edtCode.getText().toString());
                bean.setUserId(Mid+"");
                // Every bind from this screen uses type 1.
                bean.setType(1);
                // The outcome comes back through showSuccess; this handler does not close the
                // screen itself.
                presenter.binding(bean);
                break;
        }
    }
}
