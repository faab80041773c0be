/*
 * Shows the signed-in carer's profile screen. A presenter fetches the profile on every resume and
 * on each "refresh" event posted through EventBus, then hands it back through showSuccess or
 * showError, which fill or clear the bound views. The activity registers with EventBus in initView
 * and unregisters in onDestroy, so it receives events only between those two calls. Taps on the
 * top bar, order counters, order tabs and menu rows each start another screen, most often the
 * order list with a "state" extra that picks the orders it opens on.
 */
package com.elrera.medicalcare_nw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elrera.medicalcare_nw.App;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.activity.Notification.NotificationActivity;
import com.elrera.medicalcare_nw.activity.Order.MyOrderActivity;
import com.elrera.medicalcare_nw.activity.Resume.MyResumeActivity;
import com.elrera.medicalcare_nw.activity.wallet.MyWalletActivity;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.MyInfoBean;
import com.elrera.medicalcare_nw.mvp.presenter.MinePresenter;
import com.elrera.medicalcare_nw.mvp.view.IMineView;
import com.elrera.medicalcare_nw.widget.CircleImageView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xmvp.xcynice.util.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 **/
public class MineActivity extends BaseActivity<MinePresenter> implements IMineView {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.layOrder)
    LinearLayout layOrder;
    @BindView(R.id.layWallet)
    LinearLayout layWallet;
    @BindView(R.id.layResume)
    LinearLayout layResume;
    @BindView(R.id.layNotification)
    LinearLayout layNotification;
    @BindView(R.id.layComment)
    LinearLayout layComment;
    @BindView(R.id.layMore)
    LinearLayout layMore;
    @BindView(R.id.txtService)
    TextView txtService;
    @BindView(R.id.txtInService)
    TextView txtInService;
    @BindView(R.id.txtGrade)
    TextView txtGrade;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtStatus)
    TextView txtStatus;
    @BindView(R.id.txtSum)
    TextView txtSum;
    @BindView(R.id.txtRate)
    TextView txtRate;
    @BindView(R.id.txtOrderNum)
    TextView txtOrderNum;
    @BindView(R.id.txtAll)
    TextView txtAll;
    @BindView(R.id.txtCompleted)
    TextView txtCompleted;
    @BindView(R.id.rlyService)
    RelativeLayout rlyService;
    @BindView(R.id.rlyInService)
    RelativeLayout rlyInService;
    @BindView(R.id.imageView6)
    CircleImageView imageView6;
    @BindView(R.id.txtServiceNum)
    TextView txtServiceNum;
    @BindView(R.id.txtInServiceNum)
    TextView txtInServiceNum;

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initView() {
        // The isRegistered check stops a repeated call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        QMUIStatusBarHelper.translucent(MineActivity.this);// 状态栏透明

        //添加左边按钮
        topbar.addLeftImageButton(R.mipmap.leftbtn_write, 1)
                .setOnClickListener(v -> finish());
        topbar.setTitle(getResources().getString(R.string.min)).setTextColor(getResources().getColor(R.color.white));
        topbar.setBackgroundColor(getResources().getColor(R.color.qmui_config_color_transparent));

        // 添加右边按钮 设置
        topbar.addRightImageButton(R.mipmap.right_setting, 1)
                .setOnClickListener(v -> {
                    String token = SpUtil.getString("token");
                    // The settings button depends on the stored token. A missing or empty token
                    // sends the user to login, and any other value opens settings.
                    if (TextUtils.isEmpty(token)) {
                        startActivity(new Intent(MineActivity.this, LoginBaseAcy.class));
                    } else {
                        startActivity(new Intent(App.getContext(), SettingAcy.class));
                    }
                });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes changes appear when the user comes back from any screen
        // started here.
        presenter.getMyInfo();
    }

    @Override
    public void showSuccess(MyInfoBean data) {
        // A null result leaves every view as it was.
        if (data != null) {
            // Clock states 1, 2 and 3 select the resting, on-duty and on-leave labels. Any other
            // value keeps the text the status view already had.
            switch (data.getClockState()) {
                case 1:
                    txtStatus.setText("休息中");
                    break;
                case 2:
                    txtStatus.setText("上班中");
                    break;
                case 3:
                    txtStatus.setText("请假中");
                    break;
            }
//1.特级 2.高级 3.中级 4.初级
            switch (data.getGrade()) {
                case 1:
                    txtGrade.setVisibility(View.VISIBLE);
                    txtGrade.setText("特级\n照护");
                    break;
                case 2:
                    txtGrade.setVisibility(View.VISIBLE);
                    txtGrade.setText("高级\n照护");
                    break;
                case 3:
                    txtGrade.setVisibility(View.VISIBLE);
                    txtGrade.setText("中级\n照护");
                    break;
                case 4:
                    txtGrade.setVisibility(View.VISIBLE);
                    txtGrade.setText("初级\n照护");
                    break;
                // Any grade outside 1 to 4, such as 0, hides the grade badge instead of showing an
                // empty one.
                default:
                    txtGrade.setVisibility(View.GONE);
                    break;
            }
            txtName.setText(data.getMedicalName());
            // Appending an empty string turns each count into text, so setText uses its text
            // overload rather than reading the number as a resource id.
            txtSum.setText(data.getServeCount() + "");
            txtRate.setText(data.getFeedback() + "");
            txtOrderNum.setText(data.getNewOrder() + "");
            // When a portrait URL is present, Glide loads it and shows the default image while
            // loading or on failure, and the URL is saved under headPic. Without a URL the default
            // image is set directly, so an earlier picture does not linger.
            if (!TextUtils.isEmpty(data.getHeadPortrait())) {
                Glide.with(MineActivity.this).load(data.getHeadPortrait()).placeholder(R.mipmap.tabbar_settings_default).error(R.mipmap.tabbar_settings_default).into(imageView6);
                SpUtil.setString("headPic", data.getHeadPortrait());
            } else {
                imageView6.setImageResource(R.mipmap.tabbar_settings_default);
            }
            // Each counter badge shows only for a count above zero. For example, 3 pending orders
            // shows "3", while 0 hides the badge.
            if (data.getFrService() > 0) {
                txtServiceNum.setVisibility(View.VISIBLE);
                txtServiceNum.setText(data.getFrService() + "");
            } else {
                txtServiceNum.setVisibility(View.GONE);
            }
            if (data.getInService() > 0) {
                txtInServiceNum.setVisibility(View.VISIBLE);
                txtInServiceNum.setText(data.getInService() + "");
            } else {
                txtInServiceNum.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void showError(String msg) {
        // The empty-token message means no one is signed in. Instead of a toast, the badges are
        // hidden and the name, portrait and counts are reset, so no earlier data remains. Every
        // other message is shown as a short toast.
        if (msg.equals("token不能为空")) {
            txtInServiceNum.setVisibility(View.GONE);
            txtServiceNum.setVisibility(View.GONE);
            imageView6.setImageResource(R.mipmap.tabbar_settings_default);
            txtName.setText("");
            txtSum.setText("");
            txtRate.setText("");
            txtOrderNum.setText("");
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @OnClick({R.id.rlyService, R.id.rlyInService, R.id.layOrder, R.id.layWallet, R.id.layResume, R.id.layNotification, R.id.layComment, R.id.layMore, R.id.txtAll, R.id.txtCompleted, R.id.layFw})
    public void onClick(View view) {
        // layFw and txtCompleted open orders with state 3, rlyService and layOrder with state 1,
        // rlyInService with state 2, and txtAll with -1. layComment and layMore both open the
        // comments screen.
        switch (view.getId()) {
            case R.id.layFw:
                startActivity(new Intent(MineActivity.this, MyOrderActivity.class).putExtra("state", 3));
                break;
            case R.id.rlyService:
                startActivity(new Intent(MineActivity.this, MyOrderActivity.class).putExtra("state", 1));
                break;
            case R.id.rlyInService:
                startActivity(new Intent(MineActivity.this, MyOrderActivity.class).putExtra("state", 2));
                break;
            case R.id.layOrder:
                startActivity(new Intent(MineActivity.this, MyOrderActivity.class).putExtra("state", 1));
                break;
            case R.id.layWallet:
                startActivity(new Intent(MineActivity.this, MyWalletActivity.class));
                break;
            case R.id.layResume:
                startActivity(new Intent(MineActivity.this, MyResumeActivity.class));
                break;
            case R.id.layNotification:
                startActivity(new Intent(MineActivity.this, NotificationActivity.class));
                break;
            case R.id.layComment:
                startActivity(new Intent(MineActivity.this, MoreEvaluateActivity.class));
                break;
            case R.id.layMore:
                startActivity(new Intent(MineActivity.this, MoreEvaluateActivity.class));
                break;
            case R.id.txtAll:
                startActivity(new Intent(MineActivity.this, MyOrderActivity.class).putExtra("state", -1));
                break;
            case R.id.txtCompleted:
                startActivity(new Intent(MineActivity.this, MyOrderActivity.class).putExtra("state", 3));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Only the exact string "refresh" triggers a reload. ThreadMode.MAIN delivers it on the UI
        // thread, so the later view updates run there.
        if (event.equals("refresh")) {
            presenter.getMyInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initView, so the bus keeps no reference to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
