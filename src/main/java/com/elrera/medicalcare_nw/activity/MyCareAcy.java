/*
 * Sets up a care detail screen with a back button in a green top bar and four folding sections,
 * each given an icon, a title string and a colour in initView. The presenter is created with this
 * activity as its view. callPhone starts a direct phone call to a given number.
 */
package com.elrera.medicalcare_nw.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;

import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.OederInfoBean;
import com.elrera.medicalcare_nw.mvp.presenter.MyCarePresenter;
import com.elrera.medicalcare_nw.mvp.view.IMyCareView;
import com.elrera.medicalcare_nw.widget.CustomFoldView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MyCareAcy extends BaseActivity<MyCarePresenter> implements IMyCareView{
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.service_type)
    TextView serviceType;
    @BindView(R.id.info_data)
    CustomFoldView infoData;
    @BindView(R.id.info_person)
    CustomFoldView infoPerson;
    @BindView(R.id.info_disease)
    CustomFoldView infoDisease;
    @BindView(R.id.info_diet)
    CustomFoldView infoDiet;
    @Override
    protected MyCarePresenter createPresenter() {
        return new MyCarePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.acy_mycare;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);//透明状态栏
        //添加左边按钮
        topbar.addLeftImageButton(R.mipmap.leftbtn_write, 1).setOnClickListener(v -> finish());
        topbar.setTitle(getResources().getString(R.string.mine_nurse)).setTextColor(getResources().getColor(R.color.white));
        topbar.setBackgroundColor(getResources().getColor(R.color.light_green));

        // Each fold view receives its icon, its title text and its colour resource, in that order.
        infoData.setOneParam(R.mipmap.person_icon, getResources().getString(R.string.nurse_obj), R.color.yellow);
        infoPerson.setOneParam(R.mipmap.info_icon, getResources().getString(R.string.nurse_obj_info), R.color.colorAccent);
        infoDisease.setOneParam(R.mipmap.disease_icon, getResources().getString(R.string.nurse_obj_disease), R.color.orange);
        infoDiet.setOneParam(R.mipmap.diet_icon, getResources().getString(R.string.nurse_obj_diet), R.color.sky_blue);
    }

    @Override
    protected void initData() {
        getIntent().getIntExtra("id",0);
    }

    @Override
    public void showSuccess(OederInfoBean data) {

    }

    @Override
    public void showError() {

    }
    public void callPhone( String phoneNum){
        // ACTION_CALL dials at once without showing the dialer, which Android allows only once the
        // CALL_PHONE permission has been granted. Without that permission, startActivity throws a
        // SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL);
        // The number is placed after the tel: scheme exactly as given.
        Uri data = Uri.parse("tel:"+phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
