/*
 * Renders account ledger entries with explanation, time, an amount prefixed with ¥, and a status
 * tag. The tag's label, colours and outline drawable come from the entry type: 1 is an expense, 2
 * is income and 3 is a withdrawal. Each type has its own colour, applied to both the amount and
 * the tag.
 */
package com.elrera.medicalcare_nw.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.bean.IedetailedBean;

import java.util.List;

public class IedetailAdapter extends BaseQuickAdapter<IedetailedBean.ListBean, BaseViewHolder> {

    public IedetailAdapter(int layoutResId, @Nullable List<IedetailedBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IedetailedBean.ListBean item) {
        helper.setText(R.id.textView8,item.getExplain());
        helper.setText(R.id.txtTime,item.getCreateTime());
        TextView txtMoney = (TextView) helper.getView(R.id.txtMoney);
        // The amount is appended as is, with no decimal formatting, so 25.5 gives "¥25.5".
        txtMoney.setText("¥"+item.getAmount());
        TextView txtStatus = (TextView) helper.getView(R.id.txtStatus);
        int type = item.getType();
        // Types other than 1, 2 or 3 match no case, so the tag and amount keep whatever text and
        // colours the recycled view had. Types 2 and 3 share the line_stroke3 outline and differ
        // only in colour.
        switch (type){
            case 1:
                txtStatus.setText("支出");
                txtMoney.setTextColor(helper.itemView.getResources().getColor(R.color.backGroundColor));
                txtStatus.setBackground(helper.itemView.getResources().getDrawable(R.drawable.line_stroke5));
                txtStatus.setTextColor(helper.itemView.getResources().getColor(R.color.backGroundColor));
                break;
            case 2:
                txtStatus.setText("收入");
                txtMoney.setTextColor(helper.itemView.getResources().getColor(R.color.red));
                txtStatus.setBackground(helper.itemView.getResources().getDrawable(R.drawable.line_stroke3));
                txtStatus.setTextColor(helper.itemView.getResources().getColor(R.color.red));
                break;
            case 3:
                txtStatus.setText("提现");
                txtMoney.setTextColor(helper.itemView.getResources().getColor(R.color.color_23b1ff));
                txtStatus.setBackground(helper.itemView.getResources().getDrawable(R.drawable.line_stroke3));
                txtStatus.setTextColor(helper.itemView.getResources().getColor(R.color.color_23b1ff));
                break;
        }
    }
}
