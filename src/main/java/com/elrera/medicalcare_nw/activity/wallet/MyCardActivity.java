/*
 * Shows the bound bank cards, lets the user unbind one after confirming in a dialog, and opens
 * AddCardActivity to add a card. The list is fetched in onResume, so it loads on first display and
 * again each time the user returns, for example from adding a card. Tapping a row's relieve child
 * opens a BaseDialog whose confirm button sends that row's card number to getBankUnbind.
 * showSuccess fills the adapter or shows the rlyNo placeholder.
 */
package com.elrera.medicalcare_nw.activity.wallet;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.adapter.CardAdapter;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.mvp.presenter.MyCardPresenter;
import com.elrera.medicalcare_nw.mvp.view.IMyCardView;
import com.elrera.medicalcare_nw.widget.BaseDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

public class MyCardActivity extends BaseActivity<MyCardPresenter> implements IMyCardView {
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.imgNot)
    ImageView imgNot;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;
    private CardAdapter adapter;
    /**
     * Holds the latest confirmation dialog; each showDialog call replaces it, and both buttons
     * dismiss whichever dialog the field holds.
     */
    private BaseDialog dialog;

    @Override
    protected MyCardPresenter createPresenter() {
        return new MyCardPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_card;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardAdapter(R.layout.item_mycard, null);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.relieve:
                        // The row is looked up by position in the activity's adapter field, and
                        // its card number is captured at tap time and carried into the dialog.
                        showDialog(MyCardActivity.this.adapter.getData().get(position).getCardNumber());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void showDialog(String cardNumber) {
        dialog = new BaseDialog(this);
        dialog.contentView(R.layout.pop_bank_card_dialog)
                .canceledOnTouchOutside(true)
                .gravity(Gravity.CENTER)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .show();

        // Views are looked up after show(), once the dialog's content layout has been set.
        TextView txtClose = (TextView) dialog.findViewById(R.id.txtClose);
        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);

        txtClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card number is the only key sent for unbinding, and the dialog closes right
                // after the request is issued.
                presenter.getBankUnbind(cardNumber);
                dialog.dismiss();
            }
        });
    }


    @OnClick({R.id.back, R.id.tile_r})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tile_r:
                // Opening AddCardActivity leaves this screen on the stack, so onResume reloads the
                // cards when the user comes back.
                startActivity(new Intent(this, AddCardActivity.class));
                break;
        }
    }

    @Override
    public void showSuccess(List data) {
        // Null or empty results clear the rows and show the placeholder.
        if (data != null && data.size() > 0) {
            adapter.setNewData(data);
            rlyNo.setVisibility(View.GONE);
        } else {
            adapter.setNewData(null);
            rlyNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume covers both the first open and each return from another
        // screen.
        presenter.getBankAll();
    }
}
