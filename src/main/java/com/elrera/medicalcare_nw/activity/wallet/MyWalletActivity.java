/*
 * Shows the wallet total and a monthly figure for a chosen date, and links to withdrawal, the
 * details list and card management. textView holds the selected date: initView sets it to today,
 * and the picker's Handler changes it. Both the Handler and onResume call getWallet with that
 * text. showSuccess stores the total so WithdrawalActivity receives it as the "totalSum" extra.
 */
package com.elrera.medicalcare_nw.activity.wallet;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.WalletBean;
import com.elrera.medicalcare_nw.mvp.presenter.MyWalletPresenter;
import com.elrera.medicalcare_nw.mvp.view.IMyWalletView;
import com.elrera.medicalcare_nw.utils.DateUtil;
import com.elrera.medicalcare_nw.utils.PickerViewUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements IMyWalletView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.txtLump)
    TextView txtLump;
    @BindView(R.id.txtQuota)
    TextView txtQuota;
    @BindView(R.id.txtTx)
    TextView txtTx;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.constraintLayout2)
    ConstraintLayout constraintLayout2;
    @BindView(R.id.my_wallet_ie)
    ConstraintLayout myWalletIe;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.card)
    ConstraintLayout card;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    /**
     * Text of the last total from showSuccess; it stays null until a result arrives, and then
     * WithdrawalActivity gets an empty extra and shows 0.
     */
    private String totalSum;

    @Override
    protected MyWalletPresenter createPresenter() {
        return new MyWalletPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tile.setText("我的钱包");
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        Date curDate = new Date(System.currentTimeMillis());
        String time = DateUtil.getDateTime3(curDate);
        textView.setText(time);
        // Requests the wallet for today during setup; onResume requests again with the same text.
        presenter.getWallet(time);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showSuccess(WalletBean data) {
        // A null result leaves the shown figures and totalSum unchanged.
        if (data != null) {
            // The same value is turned into text twice: once kept for the withdrawal extra and
            // once shown in txtLump.
            totalSum = data.getTotalSum()+"";
            txtLump.setText(data.getTotalSum() + "");
            txtQuota.setText(data.getThisMonthMoeny() + "");
        }
    }

    @OnClick({R.id.txtTx, R.id.clayTime, R.id.my_wallet_ie, R.id.textView, R.id.card,R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtTx:
                // Passes the stored total text, not the text shown in txtLump.
                startActivity(new Intent(this, WithdrawalActivity.class).putExtra("totalSum",totalSum));
                break;
            case R.id.clayTime:
            // Both the clayTime container and the date text open the same picker.
            case R.id.textView:
                // Uses initLunarPicker, not the initLunarPicker1 used by the details screen; the
                // chosen date arrives on mHandler with code 1.
                PickerViewUtil.initLunarPicker(MyWalletActivity.this,mHandler,1);
                break;
            case R.id.my_wallet_ie:
                startActivity(new Intent(this, IedetailedActivity.class));
                break;
            case R.id.card:
                startActivity(new Intent(this, MyCardActivity.class));
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the date currently shown, so a date picked earlier is kept when the user returns
        // from another screen.
        presenter.getWallet(textView.getText().toString());
    }

    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){

                // The picker text is "yyyy-MM-dd", parsed as IedetailedActivity does.
                try {
                    Date curDate = new SimpleDateFormat("yyyy-MM-dd").parse(msg.obj.toString());
                    String time = DateUtil.getDateTime3(curDate);
                    textView.setText(time);
                    // The request runs only after a successful parse; a bad date leaves both the
                    // text and the figures as they were.
                    presenter.getWallet(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
