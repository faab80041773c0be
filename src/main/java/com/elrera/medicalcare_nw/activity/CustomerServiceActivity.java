/*
 * Runs an online customer service chat screen whose messages live in the list field and are drawn
 * by a CustomerAdapter. The greeting and every answer use type 0, and what the user sends uses
 * type 1. The user either types text and taps send, or taps the ask button so the presenter
 * fetches preset questions, which showSuccess shows in a dialog to pick from. Both paths append
 * the user's message and call presenter.getAnswer. The reply arrives in success, which appends it
 * and scrolls to the bottom. initData uses mAdapter, so initView must have run first.
 */
package com.elrera.medicalcare_nw.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.adapter.CustomerAdapter;
import com.elrera.medicalcare_nw.adapter.common.CommonAdapter;
import com.elrera.medicalcare_nw.adapter.common.base.ViewHolder;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.CustomerBean;
import com.elrera.medicalcare_nw.mvp.presenter.CustomerPresenter;
import com.elrera.medicalcare_nw.mvp.view.ICustomerView;
import com.elrera.medicalcare_nw.widget.BaseDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线客服页面
 */

public class CustomerServiceActivity extends BaseActivity<CustomerPresenter> implements ICustomerView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.txtWantAsk)
    TextView txtWantAsk;
    @BindView(R.id.rcyView)
    RecyclerView rcyView;
    @BindView(R.id.edtView)
    EditText edtView;
    @BindView(R.id.txtSend)
    TextView txtSend;

    private CustomerAdapter mAdapter;

    /**
     * Chat history owned by this activity; each change is followed by setNewData with this same
     * list, so the adapter always shows the whole conversation. Entries are only appended, never
     * removed.
     */
    private List<CustomerBean> list = new ArrayList<>();

    private BaseDialog dialog;
    /**
     * Adapter of the preset question dialog, built anew each time showDialog runs.
     */
    private CommonAdapter adapter;

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        ButterKnife.bind(this);
        // Starts with no data; initData supplies the first message.
        mAdapter = new CustomerAdapter(R.layout.item_customer, null);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        rcyView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Seeds the conversation with a greeting of type 0, the same type the answers use, so it
        // renders like an answer.
        CustomerBean customerBean = new CustomerBean();
        customerBean.setContent("您好，我是安心客服，很高兴为您服务~");
        customerBean.setType(0);
        list.add(customerBean);
        mAdapter.setNewData(list);
    }

    @Override
    public void showSuccess(List datas) {
        // A null or empty question list shows no dialog.
        if (datas != null && datas.size() > 0) {
            showDialog(datas);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void success(String answer) {
        // A null or empty answer adds no entry.
        if (!TextUtils.isEmpty(answer)) {
            CustomerBean customerBean = new CustomerBean();
            customerBean.setContent(answer);
            customerBean.setType(0);
            list.add(customerBean);
            mAdapter.setNewData(list);
            // Scrolls to the last index so the new answer is visible, e.g. position 2 when there
            // are three messages.
            rcyView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    @OnClick({R.id.back, R.id.txtWantAsk, R.id.txtSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.txtWantAsk:
                presenter.getAll();
                break;
            case R.id.txtSend:
                // The keyboard is hidden even when the input is empty and nothing is sent.
                KeyboardUtils.hideSoftInput(this);
                if (!TextUtils.isEmpty(edtView.getText().toString())) {
                    CustomerBean customerBean = new CustomerBean();
                    customerBean.setContent(edtView.getText().toString());
                    customerBean.setType(1);
                    list.add(customerBean);
                    mAdapter.setNewData(list);
                    // The user's entry is added before the request goes out, so it shows even if
                    // no answer comes back. The field is cleared only after its text has been
                    // passed on.
                    presenter.getAnswer(edtView.getText().toString());
                    edtView.setText("");
                }
                break;
        }
    }

    /**
     * The parameter named list shadows the chat history field. Inside this method list means the
     * question strings, and CustomerServiceActivity.this.list means the chat history.
     */
    private void showDialog(final List<String> list) {
        dialog = new BaseDialog(this);
        dialog.contentView(R.layout.pop_customer_questions_dialog)
                .canceledOnTouchOutside(true)
                .gravity(Gravity.CENTER)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .show();

        RecyclerView rc_recyclerView = (RecyclerView) dialog.findViewById(R.id.rlyView);
        ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        adapter = new CommonAdapter(getBaseContext(), R.layout.item_questions_pop, list) {
            @Override
            protected void convert(ViewHolder holder, final Object item, final int position) {
                // position indexes the question list given to this adapter, e.g. position 1 shows
                // and later sends the second question.
                holder.setText(R.id.txtContent, list.get(position));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomerBean customerBean = new CustomerBean();
                        customerBean.setContent(list.get(position));
                        customerBean.setType(1);
                        // Picking a question works like sending it as typed text: it is appended
                        // as type 1, the list is refreshed, the answer is requested, then the
                        // dialog closes.
                        CustomerServiceActivity.this.list.add(customerBean);
                        mAdapter.setNewData(CustomerServiceActivity.this.list);
                        presenter.getAnswer(list.get(position));
                        dialog.dismiss();
                    }
                });
            }
        };
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc_recyclerView.setAdapter(adapter);
    }
}
