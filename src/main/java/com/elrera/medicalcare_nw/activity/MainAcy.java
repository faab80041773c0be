/*
 * Drives the home workbench shown after login. initView binds the push alias to the stored MID,
 * registers for EventBus messages and styles the top bar and the six workbench tiles. initData
 * asks the presenter for the order list once, and onResume asks for the news list on every return.
 * The presenter answers through showSuccess, which builds one fold view per order, and through
 * success, which puts one news text on the notice bar. Tile clicks open the matching screens, the
 * back key needs two presses within two seconds to exit, and showDialog shows a message in a
 * dialog while reading it aloud.
 */
package com.elrera.medicalcare_nw.activity;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SizeUtils;
import com.elrera.medicalcare_nw.App;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.activity.Learning.NursingLearningActivity;
import com.elrera.medicalcare_nw.activity.Notification.NotificationActivity;
import com.elrera.medicalcare_nw.activity.NursingLog.NursingLogActivity;
import com.elrera.medicalcare_nw.activity.checkwork.CheckWorkActivity;
import com.elrera.medicalcare_nw.activity.wallet.MyWalletActivity;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.EventMessage;
import com.elrera.medicalcare_nw.bean.MerOrderListBean;
import com.elrera.medicalcare_nw.bean.NewsBean;
import com.elrera.medicalcare_nw.mvp.presenter.MainPresenter;
import com.elrera.medicalcare_nw.mvp.view.IMainView;
import com.elrera.medicalcare_nw.widget.BaseDialog;
import com.elrera.medicalcare_nw.widget.CustomFoldView;
import com.elrera.medicalcare_nw.widget.CustomWorkbenchLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xmvp.xcynice.util.LogUtil;
import com.xmvp.xcynice.util.SpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainAcy extends BaseActivity<MainPresenter> implements IMainView {
    @BindView(R.id.topbar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.nursing_schedule)
    CustomWorkbenchLayout nursingSchedule;
    @BindView(R.id.clock_in)
    CustomWorkbenchLayout clockIn;
    @BindView(R.id.nursing_diary)
    CustomWorkbenchLayout nursingDiary;
    @BindView(R.id.personal_center)
    CustomWorkbenchLayout personalCenter;
    @BindView(R.id.my_wallet)
    CustomWorkbenchLayout myWallet;
    @BindView(R.id.online_service)
    CustomWorkbenchLayout onlineService;
    @BindView(R.id.nurse_info)
    ScrollView nurseInfo;
    @BindView(R.id.scroll_parent)
    ScrollView scroll_parent;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.txtNot)
    TextView txtNot;

    private BaseDialog dialog;

    /**
     * Copy of the latest non-empty order list, cleared and refilled in showSuccess.
     */
    private List<MerOrderListBean> list = new ArrayList<>();

    /**
     * Speech engine shared between showDialog and its OK button; the button stops it, shuts it
     * down and sets it back to null.
     */
    private TextToSpeech mSpeech = null;

    /**
     * ID read from SpUtil under the key "MID"; what getInt returns when the key is absent depends
     * on SpUtil.
     */
    private int Mid;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_main;
    }

    @Override
    protected void initView() {

        Mid = SpUtil.getInt("MID");
        // The alias is the ID as a string, e.g. 42 becomes "42"; the second argument is the call's
        // sequence number.
        JPushInterface.setAlias(getApplicationContext(), 1, Mid + "");

        // The check keeps this instance from being registered twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        QMUIStatusBarHelper.translucent(this);
        //初始化顶部导航栏
        Button button = mTopBar.addLeftTextButton(getResources().getString(R.string.mine_nurse), 0);
        button.setTextColor(getResources().getColor(R.color.white));
        button.setOnClickListener(v -> {
        });
        QMUIAlphaImageButton rightButton = mTopBar.addRightImageButton(R.mipmap.date_icon, 1);
        rightButton.setOnClickListener(v -> {
        });
        mTopBar.setBackgroundColor(getResources().getColor(R.color.light_green));
        // Each tile gets a background image, a title with its own colour and an arrow image, set
        // by chaining calls on the returned layout.
        nursingSchedule.setBackground(R.mipmap.nursing_schedule).setTxt(getResources().getString(R.string.nursing_schedule), getResources().getColor(R.color.sky_blue)).setArrow(R.mipmap.arrow_left_blue);
        clockIn.setBackground(R.mipmap.clock_in).setTxt(getResources().getString(R.string.clock_in), getResources().getColor(R.color.orange)).setArrow(R.mipmap.arrow_left_pink);
        nursingDiary.setBackground(R.mipmap.nursing_diary).setTxt(getResources().getString(R.string.nursing_diary), getResources().getColor(R.color.orangey)).setArrow(R.mipmap.arrow_left_yellow);
        personalCenter.setBackground(R.mipmap.personal_center).setTxt(getResources().getString(R.string.personal_center), getResources().getColor(R.color.green)).setArrow(R.mipmap.arrow_left_green);
        myWallet.setBackground(R.mipmap.my_wallet).setTxt(getResources().getString(R.string.my_wallet), getResources().getColor(R.color.cyan)).setArrow(R.mipmap.arrow_left_cyan);
        onlineService.setBackground(R.mipmap.online_service).setTxt(getResources().getString(R.string.online_service), getResources().getColor(R.color.sky_blue)).setArrow(R.mipmap.arrow_left_blue);
    }

    @Override
    protected void initData() {
        presenter.getMerOrderList();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the notice bar shows the latest news after coming back from
        // another screen, including NotificationActivity.
        presenter.getNewsList();
    }

    @Override
    public void showSuccess(List<MerOrderListBean> datas) {
        // Null or empty data leaves the current views as they are, including the no-data image.
        if (datas != null && datas.size() > 0) {
            list.clear();
            list.addAll(datas);
            nurseInfo.setVisibility(View.VISIBLE);
            iv_no_data.setVisibility(View.GONE);
            LinearLayout ll = (LinearLayout) findViewById(R.id.ll_container);
            // Touching the outer scroll view lets it intercept touches again, so it scrolls
            // normally.
            scroll_parent.setOnTouchListener((v, event) -> {
                nurseInfo.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            });
            // Touching the inner list tells its parent not to intercept, so the inner ScrollView
            // can scroll inside the outer one. Both listeners return false, so the events still
            // reach the views.
            nurseInfo.setOnTouchListener((v, event) -> {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            });
            for (MerOrderListBean data : list) {
                // Each order gets one fold view in ll_container, showing its name, photo path,
                // sex, start and end time, and period converted to text.
                CustomFoldView cfv = new CustomFoldView(this);
                cfv.setOneParam(R.mipmap.person_icon, data.getName(), R.color.yellow);
                cfv.setTwoParam(0, data.getFilePath(), data.getName(), data.getSex(), null, data.getStartTime(), data.getEndTime(), data.getPeriod() + "", true, view -> {
                    // Clicking a view opens the care screen with the order id passed under the key
                    // "id".
                    Intent intent = new Intent(App.getContext(), NewMyCareActivity.class);
                    intent.putExtra("id", data.getId());
                    startActivity(intent);
                });
                // Each view after the first gets a 20 dp top margin, while the first keeps its
                // default layout params. For example, three orders get margins of 0, 20 and 20 dp.
                if (list.indexOf(data) > 0) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.topMargin = SizeUtils.dp2px(20);
                    cfv.setLayoutParams(params);
                }
                ll.addView(cfv);
            }
        }
    }

    @Override
    public void success(List<NewsBean> data) {
        if (data != null && data.size() > 0) {
            // Shows the first item whose type is not 4 and stops there; e.g. types 4, 2, 1 show
            // the second item's content. If the data is empty or every item is type 4, the bar
            // keeps its old text.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getNewType() == 4) {
                    continue;
                }
                txtNot.setText(data.get(i).getNewContent());
                return;
            }
        }
    }

    @OnClick({R.id.nursing_schedule, R.id.clock_in, R.id.nursing_diary,
            R.id.personal_center, R.id.my_wallet, R.id.online_service, R.id.signup_nurse, R.id.rlyNot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nursing_schedule:
                startActivity(new Intent(this, NursingLearningActivity.class));
                break;
            case R.id.clock_in:
                startActivity(new Intent(this, CheckWorkActivity.class));
                break;
            case R.id.nursing_diary:
                startActivity(new Intent(this, NursingLogActivity.class));
                break;
            case R.id.personal_center:
                startActivity(new Intent(this, MineActivity.class));

                break;
            case R.id.my_wallet:
                startActivity(new Intent(this, MyWalletActivity.class));

                break;
            case R.id.online_service:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
            case R.id.signup_nurse:
                startActivity(new Intent(this, RegisteredNurseAcy.class));
                break;
            case R.id.rlyNot:
                startActivity(new Intent(this, NotificationActivity.class));
                break;
        }
    }


    private long mExitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here without calling super, so it never closes the screen
        // directly; exits decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            exits();//两次返回键退出应用

            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void exits() {
        // A press more than 2000 ms after the last recorded one shows a hint and records the time;
        // a press within 2000 ms calls exit. Because mExitTime starts at 0, the first press always
        // shows the hint. Presses at t and t+1500 ms exit, while presses at t and t+2500 ms show
        // the hint twice.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(MainAcy.this, getString(R.string.main_show_back), Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();

        } else {
            exit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the handler may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(EventMessage eventMessage) {
        // Only messages with this code are handled; any other code is ignored.
        if (eventMessage.getCode() == 6363656) {
            String message = eventMessage.getMessage();
            if (!TextUtils.isEmpty(message)) {
                // The message is parsed as a JSON object with "msg" and "type" keys. A parse error
                // or a missing key is caught and logged instead of thrown.
                try {
                    JSONObject jsonobject = new JSONObject(message);
                    jsonobject.getString("msg");
                    jsonobject.getString("type").equals("1");
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d("hhh---   e    " + e.toString());
                }
            }
        }
    }

    private void showDialog(final String content) {
        // The engine starts asynchronously, so speech happens only in onInit, and only when the
        // status is SUCCESS. Any other status leaves it silent while the dialog is still shown.
        mSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {

                    int result = mSpeech.setLanguage(Locale.CHINA);
                    mSpeech.setPitch(1.0f);//设置音调，值越大声音越尖（女生），值越小则变成男声,1.0是常规
                    mSpeech.setSpeechRate(1.0f);
                    // QUEUE_FLUSH drops anything still queued before speaking this text, with "1"
                    // as the utterance id.
                    mSpeech.speak(content, TextToSpeech.QUEUE_FLUSH, null, "1");

                    LogUtil.d("hhh---" + status);

                    // The language check comes after speak, so an unsupported language shows the
                    // toast after speaking has already been requested.
                    if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE
                            && result != TextToSpeech.LANG_AVAILABLE) {
                        //判断语言是否可用
                        Toast.makeText(MainAcy.this, "TTS暂时不支持这种语音的朗读！", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        dialog = new BaseDialog(this);
        dialog.contentView(R.layout.pop_push_dialog)
                .canceledOnTouchOutside(true)
                .gravity(Gravity.CENTER)
                .animType(BaseDialog.AnimInType.BOTTOM)
                .show();

        TextView txtContent = (TextView) dialog.findViewById(R.id.txtContent);
        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);

        // The dialog shows the same text that is read aloud.
        txtContent.setText(content);

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops speech and frees the engine before the dialog closes; nulling the field
                // keeps the shut-down engine from being used again.
                if (mSpeech != null) {
                    mSpeech.stop();
                    mSpeech.shutdown();
                    mSpeech = null;
                }

                dialog.dismiss();
            }
        });
    }
}
