/*
 * Shows the nursing logs of one order and person for a day picked on a calendar, and marks the
 * days that have logs. initView reads "MID" from SpUtil and the state, orderId and personId
 * extras, shows the add entry only for state 2, and writes today's date as yyyy-MM-dd into txtDay.
 * Both onResume and onCalendarSelect call the presenter's getCreaLog with the text in txtDay, so
 * that view holds the date being queried. showSuccess turns each returned log date into a marked
 * calendar day and replaces the list of logs for the chosen day.
 */
package com.elrera.medicalcare_nw.activity.NursingLog;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.adapter.NurLogInfoAdapter;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.NurLogInfoBean;
import com.elrera.medicalcare_nw.mvp.presenter.NurLogInfoPresenter;
import com.elrera.medicalcare_nw.mvp.view.INurLogInfoView;
import com.elrera.medicalcare_nw.utils.DateUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xmvp.xcynice.util.SpUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 护理详细
 */
public class NurLogInfoActivity extends BaseActivity<NurLogInfoPresenter> implements INurLogInfoView, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.txtDay)
    TextView txtDay;
    @BindView(R.id.rcyView)
    RecyclerView rcyView;
    @BindView(R.id.imgNot)
    ImageView imgNot;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;
    /**
     * Value stored under the "MID" key, sent with every log request.
     */
    private int Mid;
    @BindView(R.id.layAdd)
    RelativeLayout layAdd;
    private String time;
    private String mMonth;
    private String mDay;
    private int  mYear;
    private int state;
    private int orderId;
    private int personId;
    /**
     * Dates that have logs, as yyyy-MM-dd text from the server reply.
     */
    private List<String> listTime =new ArrayList<>();//时间
    private NurLogInfoAdapter adapter;
    /**
     * Scratch fields: conversionTime writes year, month and day for one date, and showSuccess
     * reads them right after for that same date.
     */
    private int year;
    private int month;
    private int day;

    private List<NurLogInfoBean.CareLogsBean> list =new ArrayList<>();
    @Override
    protected NurLogInfoPresenter createPresenter() {
        return new NurLogInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nur_log_info;
    }

    @Override
    protected void initView() {
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        QMUIStatusBarHelper.translucent(this);

        tile.setText("护理日志");
        ButterKnife.bind(this);
         Mid = SpUtil.getInt("MID");
        state=getIntent().getIntExtra("state",0);
        orderId=getIntent().getIntExtra("orderId",0);
        personId=getIntent().getIntExtra("personId",0);

        // Only state 2 shows the entry to CreateNursingLogActivity; any other value, including the
        // default 0 for a missing extra, hides it.
        if(state==2){
            layAdd.setVisibility(View.VISIBLE);
        }else{
            layAdd.setVisibility(View.GONE);
        }

          mYear = calendarView.getCurYear();
        // Pads single digits so the text matches yyyy-MM-dd: month 3 becomes "03", month 11 stays
        // "11"; the day is padded the same way below.
        if(calendarView.getCurMonth()<10){
            mMonth ="0"+calendarView.getCurMonth();
        }else{
            mMonth =""+calendarView.getCurMonth();
        }

        if(calendarView.getCurDay()<10){
            mDay="0"+calendarView.getCurDay();
        }else{
            mDay=""+calendarView.getCurDay();
        }
         // This text is both what the user sees and the date later sent to getCreaLog.
         time=calendarView.getCurYear()+"-"+mMonth+"-"+mDay;
        txtDay.setText(time);




        adapter =new NurLogInfoAdapter(NurLogInfoActivity.this,R.layout.item_logtrack_info,null);
        rcyView.setLayoutManager(new LinearLayoutManager(NurLogInfoActivity.this));
        rcyView.setAdapter(adapter);


    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.back, R.id.layAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layAdd:
                startActivity(new Intent(NurLogInfoActivity.this,CreateNursingLogActivity.class)
                        .putExtra("orderId",orderId)
                );
                break;
        }
    }

    @Override
    public void showSuccess(NurLogInfoBean data) {
        if(data!=null){
            if(listTime!=null){
                listTime.clear();
            }
            listTime.addAll(data.getHaveLogTime());
            if(listTime !=null && listTime.size()>0){
                // One entry per log date, keyed by the scheme calendar's toString text with an
                // equal calendar as the value, which setSchemeDate takes.
                Map<String, Calendar> map = new HashMap<>();
                if(data!=null){
                    for (int i = 0; i < listTime.size(); i++) {
                        String t =listTime.get(i).toString();
                        // Sets year, month and day; if t fails to parse, those fields keep the
                        // previous date's values, so the earlier day is marked again.
                        conversionTime(t);
                        // Every marked day gets the same scheme color and the same scheme text.
                        map.put(getSchemeCalendar(year, month, day, 0xFFE8F8F8, "20").toString(),
                                getSchemeCalendar(year, month, day, 0xFFE8F8F8, "20"));

                    }
                }
                // Reached only when at least one log date came back; with none, the calendar keeps
                // whatever marks it already had.
                calendarView.setSchemeDate(map);
            }


            // Clears the old logs before appending the new ones, so the list shows only the
            // selected day.
            if(list!=null){
                list.clear();
                adapter.notifyDataSetChanged();
            }
            list.addAll(data.getCareLogs());
            if(list!=null && list.size()>0){
                adapter.setNewData(list);
                rlyNo.setVisibility(View.GONE);
            }else{
                rlyNo.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Parses yyyy-MM-dd text and splits the date into the year, month and day fields with
     * DateUtil; a parse failure is printed and leaves the fields unchanged.
     */
    private void conversionTime(String time){
        SimpleDateFormat sf =new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date=sf.parse(time);
            year=DateUtil.getYear(date);
            month=DateUtil.getMonth(date);
            day=DateUtil.getDay(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }


    }




    @Override
    public void showError(String msg) {
        rlyNo.setVisibility(View.VISIBLE);
        ToastUtils.showShort(msg);

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Same zero padding as initView, so picking day 7 of month 11 gives text ending in
        // "-11-07".
        if(calendar.getMonth()<10){
            mMonth ="0"+calendar.getMonth();
        }else{
            mMonth =""+calendar.getMonth();
        }

        if(calendar.getDay()<10){
            mDay="0"+calendar.getDay();
        }else{
            mDay=""+calendar.getDay();
        }
        txtDay.setText( calendar.getYear()+"-"+mMonth+"-"+mDay);
        // Each selection sends a request, reading the date back from txtDay rather than from the
        // calendar object.
        presenter.getCreaLog(orderId,Mid,personId,txtDay.getText().toString());
    }

    @Override
    public void onYearChange(int year) {

    }
    /**
     * Builds a calendar day carrying a scheme color and text, used only as a marker passed to
     * setSchemeDate.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the day in txtDay, so returning from creating a log refreshes both the marks and
        // the list for the selected date.
        list.clear();

        adapter.notifyDataSetChanged();
        presenter.getCreaLog(orderId,Mid,personId,txtDay.getText().toString());
    }
}
