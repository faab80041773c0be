/*
 * Lists wallet entries for one date and one filter, and reloads whenever either changes. initView
 * sets txtData to today's date as formatted by DateUtil.getDateTime3 and reads the "MID" user id.
 * initData then loads all entries, and both the tab handlers and the date picker's Handler call
 * getDetailsList again with the current type and the txtData text, so txtData holds the selected
 * date for every request. showSuccess replaces the adapter rows and toggles the rlyNo placeholder.
 */
package com.elrera.medicalcare_nw.activity.wallet;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.adapter.IedetailAdapter;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.IedetailedBean;
import com.elrera.medicalcare_nw.mvp.presenter.IedetailedPresenter;
import com.elrera.medicalcare_nw.mvp.view.IedetaileView;
import com.elrera.medicalcare_nw.utils.DateUtil;
import com.elrera.medicalcare_nw.utils.PickerViewUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xmvp.xcynice.util.SpUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IedetailedActivity extends BaseActivity<IedetailedPresenter> implements IedetaileView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.txtIncome)
    TextView txtIncome;
    @BindView(R.id.txtExpenditure)
    TextView txtExpenditure;
    @BindView(R.id.txtAll)
    TextView txtAll;
    @BindView(R.id.txtData)
    TextView txtData;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.imgNot)
    ImageView imgNot;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;
    /**
     * Created with no data; rows arrive only through showSuccess.
     */
    private IedetailAdapter adapter;
    private int Mid;
    /**
     * Filter passed to getDetailsList: -1 all, 2 income, 1 expenditure, as set by the tab handlers.
     * It starts at -1, the "all" that initData loads.
     */
    private int type = -1;
    @Override
    protected IedetailedPresenter createPresenter() {
        return new IedetailedPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_iedetailed;
    }

    @Override
    protected void initView() {
        tile.setText("收支明细");
        ButterKnife.bind(this);  QMUIStatusBarHelper.setStatusBarLightMode(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IedetailAdapter(R.layout.item_iedetailed,null);
        rv.setAdapter(adapter);
        Date curDate = new Date(System.currentTimeMillis());
        String time = DateUtil.getDateTime3(curDate);
        txtData.setText(time);
        Mid = SpUtil.getInt("MID");
    }

    @Override
    protected void initData() {
        // Passes -1 directly, the same value type starts with, so the first load shows all
        // entries.
        presenter.getDetailsList(Mid,-1, txtData.getText().toString());
    }

    @Override
    public void showSuccess(IedetailedBean data) {
        // A null bean, a null list or an empty list all clear the rows and show rlyNo.
        if (data != null && data.getList() != null && data.getList().size() > 0){
            adapter.setNewData(data.getList());
            rlyNo.setVisibility(View.GONE);
        }else {
            adapter.setNewData(null);
            rlyNo.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back,R.id.clayData,R.id.txtAll,R.id.txtIncome,R.id.txtExpenditure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.clayData:
                // Opens the date picker with mHandler and code 1; the chosen date comes back as a
                // message handled in mHandler.
                PickerViewUtil.initLunarPicker1(IedetailedActivity.this,mHandler,1);
                break;
            case R.id.txtAll:
                // Each tab first moves the highlight, then stores its filter, then reloads with
                // the date already shown.
                setTextColor(txtAll);
                type = -1;
                presenter.getDetailsList(Mid,type, txtData.getText().toString());
                break;
            case R.id.txtIncome:
                setTextColor(txtIncome);
                type = 2;
                presenter.getDetailsList(Mid,type, txtData.getText().toString());

                break;
            case R.id.txtExpenditure:
                setTextColor(txtExpenditure);
                type = 1;
                presenter.getDetailsList(Mid,type, txtData.getText().toString());

                break;
            default:
                break;
        }
    }

    /**
     * Receives the date chosen from clayData; only messages with what == 1 are handled, others are
     * ignored.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // If parsing fails, txtData keeps its previous text, and the request below
                    // still runs with that old date and the current type.
                    Date curDate = sdf.parse( msg.obj.toString());
                    String time = DateUtil.getDateTime3(curDate);
                    txtData.setText(time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Reuses the stored type, so changing the date keeps the selected tab's filter.
                presenter.getDetailsList(Mid,type, txtData.getText().toString());
            }
        }
    };

    /**
     * Greys all three tabs and then colours the tapped one, so exactly one tab is highlighted
     * after any tap.
     */
    private void setTextColor(TextView view){
        txtAll.setTextColor(getResources().getColor(R.color.grey));
        txtIncome.setTextColor(getResources().getColor(R.color.grey));
        txtExpenditure.setTextColor(getResources().getColor(R.color.grey));
        view.setTextColor(getResources().getColor(R.color.backGroundColor));
    }
}
