/*
 * Splash screen. On start it fetches a remote config and exits the process when its "open" field
 * is anything but 1. initData meanwhile has the presenter prepare data and schedules the next
 * screen for three seconds later: login when no token is stored, the main screen otherwise.
 */
package com.elrera.medicalcare_nw.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.mvp.presenter.WelcomePresenter;
import com.elrera.medicalcare_nw.mvp.view.IWelcomeView;
import com.xmvp.xcynice.http.HttpCallBack;
import com.xmvp.xcynice.http.HttpManager;
import com.xmvp.xcynice.http.HttpResponse;
import com.xmvp.xcynice.util.SpUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

//引导页
public class WelcomeAcy extends BaseActivity<WelcomePresenter> implements IWelcomeView {
    private static final String TAG = "WelcomeAcy";
    @Override
    protected WelcomePresenter createPresenter() {
        return new WelcomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_welcome;
    }

    @Override
    protected void initView() {
        appControl();
        // Hides the status bar for the splash screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /**
     * Starts at 1 and changes only after a successful parse, so network or JSON failures leave the
     * app running.
     */
    int result=1;
    // Opens the next screen after the delay; cancelled when this screen is destroyed.
    private Timer timer;
    private void appControl(){

        HttpManager.getInstance().getAsync("https://control.example/config/nursing", new HttpCallBack() {
            @Override
            public void onSuccess(HttpResponse response) {
                Log.d(TAG,response.toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.getBody());
                    result = jsonObject.getInt("open");
                    Log.d(TAG,result+"aa");
                    // Example: a body of {"open":0} ends the process; a body without "open" throws
                    // JSONException, which is caught, and startup goes on.
                    if (result!=1){
                        System.exit(1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                // A failed request is only logged; the scheduled start still happens.
                Log.d(TAG, e.toString());
            }
        });
    }

    @Override
    protected void initData() {
        presenter.initJsonData();
        Intent intent = new Intent();
        // The token is read once, when the start is scheduled, to choose the target screen.
        String token = SpUtil.getString("token");
        if (TextUtils.isEmpty(token)){
            intent.setClass(this, LoginBaseAcy.class);
        }else{
            intent.setClass(this, MainAcy.class);
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own background thread, not the main thread.
                startActivity(intent);
                finish();
            }
        },3000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving with back before the delay ends cancels the pending start and the timer thread.
        timer.cancel();
    }
}
