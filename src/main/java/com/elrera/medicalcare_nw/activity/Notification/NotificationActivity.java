/*
 * Acts as the notification hub: one list of notifications, an empty-state layout, and four
 * category rows, each with a count badge, that open the per-type list. initData fires two
 * presenter requests: the list with type -1, and the counts. Their results come back through
 * showSuccess and success respectively. Tapping a list row opens the detail screen with the
 * adapter's own item, while tapping a category row opens the list screen with that row's type
 * code.
 */
package com.elrera.medicalcare_nw.activity.Notification;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.adapter.NotificationAdapter;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.NewsCountBean;
import com.elrera.medicalcare_nw.mvp.presenter.NotificationPresenter;
import com.elrera.medicalcare_nw.mvp.view.INotificationView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.Serializable;
import java.util.List;

public class NotificationActivity extends BaseActivity<NotificationPresenter> implements INotificationView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.rlyJj)
    RelativeLayout rlyJj;
    @BindView(R.id.rlyDd)
    RelativeLayout rlyDd;
    @BindView(R.id.rlyPl)
    RelativeLayout rlyPl;
    @BindView(R.id.rcyView)
    RecyclerView rcyView;
    @BindView(R.id.imgNot)
    ImageView imgNot;
    @BindView(R.id.rlyXt)
    RelativeLayout rlyXt;
    @BindView(R.id.rlyNo)
    RelativeLayout rlyNo;
    @BindView(R.id.txtXtNum)
    TextView txtXtNum;
    @BindView(R.id.txtJjNum)
    TextView txtJjNum;
    @BindView(R.id.txtDdNum)
    TextView txtDdNum;
    @BindView(R.id.txtPlNum)
    TextView txtPlNum;


    private NotificationAdapter mAdapter;

    @Override
    protected NotificationPresenter createPresenter() {
        return new NotificationPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        tile.setText("消息通知");
        imgNot.setImageResource(R.mipmap.icon_nodata_news);
        // The adapter is the only store of list items here, so the tap handler reads from
        // mAdapter.getData() rather than from a separate list.
        mAdapter = new NotificationAdapter(R.layout.item_news, null);
        rcyView.setLayoutManager(new LinearLayoutManager(this));
        rcyView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(NotificationActivity.this, NewsInfoActivity.class).putExtra("data",
                        (Serializable) mAdapter.getData().get(position)));
            }
        });
    }

    @Override
    protected void initData() {
        presenter.getNewsList(-1);
        presenter.getCountAll();
    }


    /**
     * Type codes sent per row are rlyXt 1, rlyDd 2, rlyPl 3 and rlyJj 4. These line up with the
     * titles chosen in the list screen's switch.
     */
    @OnClick({R.id.back, R.id.rlyXt, R.id.rlyJj, R.id.rlyDd, R.id.rlyPl})
    public void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.back) {
            finish();
        } else if (vId == R.id.rlyXt) {
            startActivity(new Intent(this, NewsListActivity.class).putExtra("newType", 1));
        } else if (vId == R.id.rlyJj) {
            startActivity(new Intent(this, NewsListActivity.class).putExtra("newType", 4));
        } else if (vId == R.id.rlyDd) {
            startActivity(new Intent(this, NewsListActivity.class).putExtra("newType", 2));
        } else if (vId == R.id.rlyPl) {
            startActivity(new Intent(this, NewsListActivity.class).putExtra("newType", 3));
        }
    }

    @Override
    public void showSuccess(List data) {
        // With data, the adapter's rows are replaced and the empty layout is hidden. With null or
        // no items, only the empty layout is made visible and the adapter is left as it was.
        if (data != null && data.size() > 0) {
            mAdapter.setNewData(data);
            rlyNo.setVisibility(View.GONE);
        } else {
            rlyNo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void success(NewsCountBean bean) {
        // Each badge shows its count only when the count is above zero and is hidden otherwise;
        // for example, systemCount 3 shows "3" on txtXtNum, while a count of 0 hides it. A null
        // bean leaves all four badges untouched. Concatenating with an empty string turns the int
        // into text, because setText with a bare int would be read as a resource id.
        if (bean != null) {
            if(bean.getSystemCount()>0){
                txtXtNum.setText(""+bean.getSystemCount());
                txtXtNum.setVisibility(View.VISIBLE);
            }else { txtXtNum.setVisibility(View.GONE);}

            if(bean.getCalCount()>0){
                txtJjNum.setText(""+bean.getCalCount());
                txtJjNum.setVisibility(View.VISIBLE);
            }else { txtJjNum.setVisibility(View.GONE);}

            if(bean.getOrderCount()>0){
                txtDdNum.setText(""+bean.getOrderCount());
                txtDdNum.setVisibility(View.VISIBLE);
            }else { txtDdNum.setVisibility(View.GONE);}

            if(bean.getCommentCount()>0){
                txtPlNum.setText(""+bean.getCommentCount());
                txtPlNum.setVisibility(View.VISIBLE);
            }else { txtPlNum.setVisibility(View.GONE);}
        }
    }
}
