/*
 * Lets the user withdraw an amount from the wallet to one of the bound bank cards. The available
 * balance arrives as the "totalSum" extra and is shown in txtNum. initData loads the cards into
 * list, and a BaseDialog picker built from that list sets bankId and the bank label. The submit
 * button checks the amount against txtNum and requires a chosen card before calling
 * withdrawDeposit, and the presenter's success callback closes the screen.
 */
package com.elrera.medicalcare_nw.activity.wallet;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.adapter.common.CommonAdapter;
import com.elrera.medicalcare_nw.adapter.common.base.ViewHolder;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.BankCardBean;
import com.elrera.medicalcare_nw.mvp.presenter.WithdrawalPresenter;
import com.elrera.medicalcare_nw.mvp.view.IWithdrawalView;
import com.elrera.medicalcare_nw.widget.BaseDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalActivity extends BaseActivity<WithdrawalPresenter> implements IWithdrawalView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.txtBank)
    TextView txtBank;
    @BindView(R.id.txtNum)
    TextView txtNum;
    @BindView(R.id.txtALL)
    TextView txtALL;
    @BindView(R.id.edtSum)
    EditText edtSum;
    @BindView(R.id.button)
    Button button;
    /**
     * Cards appended by showSuccess and offered by the picker; it stays empty until the presenter
     * answers, so a tap on the bank label before then only shows a toast.
     */
    private List<BankCardBean> list = new ArrayList<>();
    private BaseDialog dialog;
    /**
     * Id of the chosen card as text; it stays null until a row in the picker is tapped, and submit
     * stops while it is empty.
     */
    private String bankId;
    private String money;
    private String totalSum;

    @Override
    protected WithdrawalPresenter createPresenter() {
        return new WithdrawalPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        tile.setText("提现");
        totalSum = getIntent().getStringExtra("totalSum");
        // A missing or empty extra shows 0 as the available amount.
        if (TextUtils.isEmpty(totalSum)) {
            txtNum.setText("0");
        } else {
            txtNum.setText(totalSum);
        }
    }

    @Override
    protected void initData() {
        presenter.getBankAll();
    }

    @OnClick({R.id.back, R.id.txtBank, R.id.button, R.id.txtALL})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.txtBank:
                // The picker opens only when at least one card has been loaded.
                if (list.size() > 0) {
                    showDialog(list);
                } else {
                    ToastUtils.showShort("请先绑定银行卡");
                }
                break;
            case R.id.txtALL:
                // Copies the available amount into the input and moves the cursor to its end.
                edtSum.setText(txtNum.getText().toString());
                edtSum.setSelection(edtSum.getText().length());
                break;
            case R.id.button:
                // The range checks run only when both texts are non-empty; an empty amount skips
                // them and is caught by the checks further down.
                if (!TextUtils.isEmpty(txtNum.getText().toString()) && !TextUtils.isEmpty(edtSum.getText().toString())) {
                    // txtNum holds the extra text or "0", parsed here as the available balance.
                    double num = Double.parseDouble(txtNum.getText().toString());
                    double sum;
                    // An amount that is not a number, such as a lone ".", counts as none, so the
                    // check below asks for it again.
                    try {
                        sum = Double.parseDouble(edtSum.getText().toString());
                    } catch (NumberFormatException e) {
                        sum = 0;
                    }
                    if (sum <= 0){
                        ToastUtils.showShort("请输入提现金额");
                        return;
                    }
                    // Example: with 100 available, an amount of 120 gives -20, so the input is
                    // reset to 0 and nothing is sent; exactly 100 is allowed.
                    if (num - sum < 0) {
                        ToastUtils.showShort("提现金额不能超过可用金额");
                        edtSum.setText("0");
                        edtSum.setSelection(edtSum.getText().length());
                        return;
                    }
                }

                // The card check comes after the amount checks, so a bad amount is reported before
                // a missing card.
                if (TextUtils.isEmpty(bankId)) {
                    ToastUtils.showShort("请选择银行卡");
                    return;
                }
                // The amount is read from the input again and checked once more, so an empty
                // amount reaches the toast here.
                money = edtSum.getText().toString();
                if (!TextUtils.isEmpty(money)){
                    if (Double.parseDouble(money) <= 0){
                        ToastUtils.showShort("输入金额");
                        return;
                    }
                    // Sends the card id and the amount text exactly as typed, such as "50.5".
                    presenter.withdrawDeposit(bankId, money);
                }else {
                    ToastUtils.showShort("输入金额");
                    return;
                }

                break;

        }
    }

    @Override
    public void showSuccess(List data) {
        // Non-empty results are appended to list; null or empty ones leave it unchanged.
        if (data != null && data.size() > 0) {
            list.addAll(data);
        }
    }

    @Override
    public void success() {
        // Called by the presenter once the withdrawal succeeds; closing here is the only way this
        // screen ends after submitting.
        finish();
    }

    private void showDialog(List<BankCardBean> list) {
        dialog = new BaseDialog(this);
        dialog.contentView(R.layout.pop_with_dialog)
                .canceledOnTouchOutside(true)
                .gravity(Gravity.CENTER)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .show();
        final RecyclerView rc_recyclerView = (RecyclerView) dialog.findViewById(R.id.rlyView);
        // The adapter reads the passed list by position and ignores the item argument o.
        CommonAdapter adapter = new CommonAdapter(getBaseContext(),R.layout.item_with_pop,list) {
            @Override
            protected void convert(ViewHolder holder, Object o, final int position) {
                holder.setText(R.id.txtContent,list.get(position).getIssuingBank());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a row sets both the label and bankId from the same card, then
                        // closes the dialog.
                        txtBank.setText(list.get(position).getIssuingBank());
                        // The id is stored as text, so 7 becomes "7".
                        bankId =  list.get(position).getId()+"";
                        dialog.dismiss();
                    }
                });
            }
        };
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc_recyclerView.setAdapter(adapter);
    }
}
