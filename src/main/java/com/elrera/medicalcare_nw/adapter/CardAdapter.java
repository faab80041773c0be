/*
 * Binds each bank card to a row. The row shows the issuing bank name, its first character as a
 * badge and the card number's last four digits, and it alternates between two background and
 * badge-colour styles by row position. The R.id.relieve child is registered so clicks on it reach
 * the item-child click listener the hosting screen sets on the adapter.
 */
package com.elrera.medicalcare_nw.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.BankCardBean;

import java.util.List;

public class CardAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    public CardAdapter(int layoutResId, @Nullable List<BankCardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean item) {
        helper.addOnClickListener(R.id.relieve);
        TextView txtFNme = (TextView) helper.getView(R.id.txtFNme);
        ConstraintLayout clay = (ConstraintLayout) helper.getView(R.id.clay);
        String issuingBank = item.getIssuingBank();
        // When the bank name is empty, neither text is set, so a recycled row keeps the name from
        // its previous card.
        if (!TextUtils.isEmpty(issuingBank)) {
            helper.setText(R.id.textView4, issuingBank);
            txtFNme.setText(issuingBank.substring(0,1));
        }
        String cardNumber = item.getCardNumber();
        if (!TextUtils.isEmpty(cardNumber)) {
            // A card number of "6222001234567890" shows "7890".
            helper.setText(R.id.txtBankNumble, cardNumber.substring(cardNumber.length()-4));
        }
        // Odd positions get the first style and even positions the second: rows 0 and 2 use
        // icon_bg_bankcard1 and row 1 uses icon_bg_bankcard. Both branches set background and
        // colour, so a recycled row never keeps the other style.
        if(helper.getPosition()%2==1){
            clay.setBackground(helper.itemView.getResources().getDrawable(R.mipmap.icon_bg_bankcard));
            txtFNme.setTextColor(helper.itemView.getResources().getColor(R.color.color_3975d2));
        }else {
            clay.setBackground(helper.itemView.getResources().getDrawable(R.mipmap.icon_bg_bankcard1));
            txtFNme.setTextColor(helper.itemView.getResources().getColor(R.color.color_ff5547));
        }
    }
}
