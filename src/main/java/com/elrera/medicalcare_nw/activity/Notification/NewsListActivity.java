/*
 * Lists notifications of one type, chosen by the integer extra "newType", and lets the user open
 * them, delete one, or act on all of them through the right-hand icon. initData asks the presenter
 * for the list, and showSuccess copies the result into list. The adapter holds that same list, so
 * adapter positions index straight into list for both the tap handler and the swipe-delete
 * handler. Delete and read-all go to the presenter, and its success callback requests the list
 * again so the screen refreshes.
 */
package com.elrera.medicalcare_nw.activity.Notification;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.adapter.NotificationAdapter;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.NewsBean;
import com.elrera.medicalcare_nw.mvp.presenter.NewsInfoPresenter;
import com.elrera.medicalcare_nw.mvp.view.INewsInfoView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class NewsListActivity extends BaseActivity<NewsInfoPresenter> implements INewsInfoView {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    @BindView(R.id.rcyView)
    SwipeRecyclerView rcyView;
    @BindView(R.id.imgNot)
    ImageView imgNot;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;

    /**
     * Type code from the intent. Values 1 to 4 pick the title, and the same value is sent with
     * every list and read-all request.
     */
    private int newType;
    /**
     * Backing store shared with the adapter. It is cleared and refilled in place rather than
     * replaced, so indices taken from click positions stay valid.
     */
    private List<NewsBean> list = new ArrayList<>();
    private NotificationAdapter mAdapter;

    /**
     * 创建菜单：删除菜单
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            // Each row gets a single right-side menu item, 80dp wide and as tall as the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_80);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            SwipeMenuItem deleteItem = new SwipeMenuItem(NewsListActivity.this)
                    .setBackground(R.drawable.selector_red)
                    .setImage(R.mipmap.icon_close_white)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。

        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            // Only right-side menus are created here, so this branch is the delete button.
            // Position is the adapter position, which matches list because showSuccess keeps the
            // two equal.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {//删除
                presenter.deleteNews(list.get(position).getNewId());
            }
        }
    };


    @Override
    protected NewsInfoPresenter createPresenter() {
        return new NewsInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        tile.setText("消息通知");
        // A missing extra defaults to 0, which matches no case. The title then keeps the generic
        // text set above, and 0 is what gets sent to the presenter.
        newType = getIntent().getIntExtra("newType", 0);
        switch (newType) {
            case 1:
                tile.setText("系统消息");
                break;
            case 2:
                tile.setText("订单消息");
                break;
            case 3:
                tile.setText("评论消息");
                break;
            case 4:
                tile.setText("呼叫消息");
                break;
        }
        imgNot.setImageResource(R.mipmap.icon_nodata_news);
        rcyView.setSwipeMenuCreator(swipeMenuCreator);
        rcyView.setOnItemMenuClickListener(mMenuItemClickListener);
        // Starts with no data; the rows arrive through showSuccess.
        mAdapter = new NotificationAdapter(R.layout.item_news, null);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        rcyView.setAdapter(mAdapter);
        imgRight.setImageResource(R.mipmap.icon_all_read);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped NewsBean to the detail screen. The cast requires NewsBean to
                // be Serializable.
                startActivity(new Intent(NewsListActivity.this, NewsInfoActivity.class).putExtra("data", (Serializable) list.get(position)));
            }
        });

    }


    @Override
    protected void initData() {
        presenter.getNewsList(newType);
    }


    @OnClick({R.id.back, R.id.imgRight})
    public void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.back) {
            finish();
        } else if (vId == R.id.imgRight) {
            presenter.readNewAll(newType);
        }
    }

    @Override
    public void showSuccess(List data) {
        // A null or empty result clears the rows and shows the empty-state layout instead. For
        // example, after the last item is deleted and the list reloads with zero entries, rlyNo
        // becomes visible.
        if (data != null && data.size() > 0) {
            if (list != null) {
                list.clear();
            }
            list.addAll(data);
            mAdapter.setNewData(list);
            rlyNo.setVisibility(View.GONE);
        } else {
            list.clear();
            mAdapter.setNewData(list);
            rlyNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void success() {
        presenter.getNewsList(newType);
    }
}
