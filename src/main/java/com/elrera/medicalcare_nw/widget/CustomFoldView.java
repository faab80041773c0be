/*
 * Builds a collapsible card: a colored header (title, background picture, arrow) inflated from
 * custom_fold, followed by a body held in custom_root. The code treats index 1 of custom_root as
 * the second layer, so a single addOneView call must come before any second layer. addTwoView
 * keeps at most one such layer, and clicking the header shows or hides it by flipping the shared
 * flag. setInfoParam, setDiseaseParam and setDietParam each attach the supplied view as that
 * layer, then fill it by looking up ids through the inflated root, so the view must contain those
 * ids. setTwoParam fills a nursing layer the same way but attaches nothing itself.
 */
package com.elrera.medicalcare_nw.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.adapter.DiseaseCaseAdapter;
import com.elrera.medicalcare_nw.utils.GradientDrawableUtils;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.xmvp.xcynice.util.LogUtil;

import java.util.List;

/**
 * 自定义的折叠类布局
 */

public class CustomFoldView extends LinearLayout {
    /**
     * Kept for Glide loads and for building the disease list's layout manager and popup image
     * views.
     */
    private Context context;

    // 内容
    private LinearLayout custom_root;
    // 父试图整体
    private RelativeLayout item_parent;
    // 标题
    private TextView item_name;
    // 箭头
    private ImageView item_arrow;
    // 背景图片
    private ImageView item_pic;
    // 整体布局
    private View inflate;
    // 箭头指向改变的标志
    private boolean flag = true;

    public CustomFoldView(Context context){
        this(context,null);
    }
    public CustomFoldView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The two shorter constructors both end here. Because inflate is given this as root, it
     * returns this view itself, so every later inflate.findViewById call searches all attached
     * layers, including second layers added afterwards. The header starts yellow until setOneParam
     * replaces its background.
     */
    public CustomFoldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        inflate = LayoutInflater.from(context).inflate(R.layout.custom_fold, this);
        custom_root = inflate.findViewById(R.id.custom_root);
        item_parent = inflate.findViewById(R.id.item_parent);
        item_name = inflate.findViewById(R.id.item_name);
        item_arrow = inflate.findViewById(R.id.item_arrow);
        item_pic = inflate.findViewById(R.id.item_pic);
        // The flag flips before ShowTwoView runs, so it tracks the requested state even when no
        // second layer exists yet; a layer added later takes its visibility from it.
        item_parent.setOnClickListener(v->{
                flag=!flag;
                ShowTwoView(flag);
        });
        item_parent.setBackground(GradientDrawableUtils.createRectangleDrawable(getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.yellow),0,new float[]{20,20,0,0}));
    }

    /**
     * 添加第一层View
     * @param view
     */
    public void addOneView(View view){
        // Appended after any existing children; with an empty custom_root this view lands at index
        // 0, leaving index 1 free for the second layer.
        custom_root.addView(view);
    }

    /**
     * 添加第二层View
     * @param view
     */
    public void addTwoView(View view){
        // Index 1 is the second layer. An existing one is dropped before appending, so repeated
        // set*Param calls replace it instead of stacking. The new layer follows the fold state.
        if (custom_root.getChildAt(1)!=null){
            custom_root.removeViewAt(1);
        }
        view.setVisibility(flag ? VISIBLE : GONE);
        custom_root.addView(view);
    }

    /**
     * view的显示与隐藏
     * @param isShow
     */
    private void ShowTwoView(boolean isShow){
        // With no second layer, neither visibility nor the arrow image changes. Otherwise the up
        // arrow marks an open body and the down arrow a closed one.
        if (custom_root.getChildAt(1)!=null){
            if (isShow){
                custom_root.getChildAt(1).setVisibility(VISIBLE);
                item_arrow.setImageResource(R.mipmap.arrow_up_white);// arrow
            }else{
                custom_root.getChildAt(1).setVisibility(GONE);
                item_arrow.setImageResource(R.mipmap.arrow_down_white);// arrow
            }
        }

    }

    /**
     * 设置背景，标题，颜色
     * @param resId
     * @param txt
     * @param color
     */
    public void setOneParam(int resId,String txt,int color){
        // color is a color resource id resolved through getResources().getColor, not a packed ARGB
        // value. The header background is rebuilt with the same array as in the constructor, the
        // mirror of the {0,0,20,20} used for body backgrounds.
        item_pic.setImageResource(resId);
        item_name.setText(txt);
        item_parent.setBackground(GradientDrawableUtils.createRectangleDrawable(getResources().getColor(color),
                getResources().getColor(color),0,new float[]{20,20,0,0}));
    }

    /**
     * 护理信息
     * @param type 为 1 时隐藏查看详情
     * @param filePath 头像
     * @param name 名字
     * @param sex 性别
     * @param serviceType 服务类型
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param period 护理周期
     * @param isDetails 查看详情按钮是否显示
     * @param listener 按钮监听事件
     */
    public void setTwoParam(int type, String filePath, String name,String sex,String serviceType,String startTime,String endTime
            ,String period,boolean isDetails, OnClickListener listener){
        // This method attaches no layer, so a view carrying these ids must already be in the
        // hierarchy, for example through addTwoView; otherwise the lookups return null and the
        // first use throws.
        LinearLayout item_expand_child = inflate.findViewById(R.id.item_expand_child);
        ImageView item_expand_head = inflate.findViewById(R.id.item_expand_head);
        TextView item_expand_name = inflate.findViewById(R.id.item_expand_name);
        ImageView item_expand_sex = inflate.findViewById(R.id.item_expand_sex);
        TextView item_expand_tvbutton = inflate.findViewById(R.id.item_expand_tvbutton);
        CustomInfoLayout item_expand_startTime = inflate.findViewById(R.id.item_expand_startTime);
        CustomInfoLayout item_expand_endTime = inflate.findViewById(R.id.item_expand_endTime);
        CustomInfoLayout item_expand_period = inflate.findViewById(R.id.item_expand_period);
        TextView item_expand_details = inflate.findViewById(R.id.item_expand_details);
        View item_expand_line = inflate.findViewById(R.id.item_expand_line);
        //头像
        try {
            // A failed load falls back to the launcher icon; any exception thrown while starting
            // the load is printed and the rest of the binding continues.
            Glide.with(context).load(filePath).error(R.mipmap.ic_launcher).into(item_expand_head);
        }catch (Exception e){
            e.printStackTrace();
        }
        item_expand_name.setText(name);
        //性别
        switch (sex){
            // Only these two exact strings set a sex icon. Any other value leaves the icon as the
            // layout had it, and a null sex makes the String switch throw NullPointerException.
            case "男":
                Glide.with(context).load(R.mipmap.personnel_male).error(R.mipmap.ic_launcher).into(item_expand_sex);
                break;
            case "女":
                Glide.with(context).load(R.mipmap.personnel_female).error(R.mipmap.ic_launcher).into(item_expand_sex);
                break;
        }
        // Each row shows an icon and a localized label on the left and the value exactly as passed
        // on the right.
        item_expand_startTime.setLeftIconVis(View.VISIBLE).setLeftIcon(R.mipmap.date_icon).setLeftTxt(getResources().getString(R.string.nursing_start_date)).setRightTxt(startTime);
        item_expand_endTime.setLeftIconVis(View.VISIBLE).setLeftIcon(R.mipmap.date_icon).setLeftTxt(getResources().getString(R.string.nursing_end_date)).setRightTxt(endTime);
        item_expand_period.setLeftIconVis(View.VISIBLE).setLeftIcon(R.mipmap.nursing_icon).setLeftTxt(getResources().getString(R.string.nursing_cycle)).setRightTxt(period);
        // The two hiding rules are independent: isDetails false hides both the details link and
        // its divider, while type 1 hides only the link. For example, type 1 with isDetails true
        // leaves the divider visible. Neither branch makes anything visible again.
        if (!isDetails){
            item_expand_details.setVisibility(GONE);
            item_expand_line.setVisibility(GONE);
        }
        LogUtil.d("hhh----        "+type);
        if (type==1){
            item_expand_details.setVisibility(GONE);
        }
        // The listener is attached even when the link is hidden.
        item_expand_details.setOnClickListener(listener);
        // The button gets the same radius on all four entries of the array, while the body below
        // uses {0,0,20,20} to match the header.
        item_expand_tvbutton.setBackground(GradientDrawableUtils.createRectangleDrawable(
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.yellow),0,new float[]{26,26,26,26}));
        item_expand_child.setBackground(GradientDrawableUtils.createRectangleDrawable(
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.white),0,new float[]{0,0,20,20}));
    }

    /**
     * 患者信息
     * @param view
     * @param name
     * @param sex
     * @param age
     * @param phone
     * @param address
     * @param specificAddress
     * @param onClickListener
     */
    public void setInfoParam(View view, String name, String sex, String age, String phone, String address,String specificAddress, OnClickListener onClickListener){
        // Attaching first is what lets the lookups below find ids inside view; calling again with
        // a new view replaces the previous layer.
        addTwoView(view);
        LinearLayout item_info_child = inflate.findViewById(R.id.item_info_child);
        CustomInfoLayout item_info_name = inflate.findViewById(R.id.item_info_name);
        CustomInfoLayout item_info_sex = inflate.findViewById(R.id.item_info_sex);
        CustomInfoLayout item_info_age = inflate.findViewById(R.id.item_info_age);
        CustomInfoLayout item_info_phone = inflate.findViewById(R.id.item_info_phone);
        CustomInfoLayout item_info_address = inflate.findViewById(R.id.item_info_address);
        CustomInfoLayout item_info_specificAddress = inflate.findViewById(R.id.item_info_specificAddress);
        item_info_name.setLeftTxt(getResources().getString(R.string.person_name)).setRightTxt(name);
        item_info_sex.setLeftTxt(getResources().getString(R.string.person_sex)).setRightTxt(sex);
        item_info_age.setLeftTxt(getResources().getString(R.string.person_age)).setRightTxt(age);
        item_info_phone.setLeftTxt(getResources().getString(R.string.person_phone)).setRightTxt(phone);
        // Only the phone row is clickable, and the listener receives that row as its view.
        item_info_phone.setOnClickListener(onClickListener);
        item_info_address.setLeftTxt(getResources().getString(R.string.person_address)).setRightTxt(address);
        item_info_specificAddress.setLeftTxt(getResources().getString(R.string.person_specificAddress)).setRightTxt(specificAddress);
        item_info_child.setBackground(GradientDrawableUtils.createRectangleDrawable(
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.white),0,new float[]{0,0,20,20}));
    }

    /**
     * 疾病信息
     * @param view 要添加的View
     * @param dname 病名
     * @param illState 病情
     * @param case_path 病例
     */
    public void setDiseaseParam(View view, String dname, String illState, List<String> case_path){
        // Same order as setInfoParam: attach the layer, then fill it.
        addTwoView(view);
        LinearLayout item_disease_child = inflate.findViewById(R.id.item_disease_child);
        CustomInfoLayout item_disease_disk = inflate.findViewById(R.id.item_disease_disk);
        CustomInfoLayout item_disease_illState = inflate.findViewById(R.id.item_disease_illState);
        CustomInfoLayout item_disease_case = inflate.findViewById(R.id.item_disease_case);
        RecyclerView custom_rv_below = inflate.findViewById(R.id.custom_rv_below);
        item_disease_disk.setLeftTxt(getResources().getString(R.string.disease_disk)).setRightTxt(dname);
        item_disease_illState.setLeftTxt(getResources().getString(R.string.disease_illstate)).setRightTxt(illState);
        // With at least one path, the case value stays empty and the images appear in a horizontal
        // list instead. With a null or empty list, the value shows the no-case string and the list
        // is hidden.
        String disease_case = "";
        if (case_path!=null&&case_path.size()>0){
            disease_case="";
            custom_rv_below.setVisibility(VISIBLE);
            LinearLayoutManager layoutManager =new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            custom_rv_below.setLayoutManager(layoutManager);
            // Each call creates a fresh layout manager and adapter, replacing any set by an
            // earlier call.
            DiseaseCaseAdapter adapter = new DiseaseCaseAdapter(R.layout.item_disease_case,case_path);
            custom_rv_below.setAdapter(adapter);
            adapter.setOnItemClickListener((bqadapter, bqview, position) -> {
                // The tapped item's path is read back from the adapter's data at the clicked
                // position.
                String path= (String) bqadapter.getData().get(position);
                try {
                    ImageView imageView =new ImageView(context);
                    Glide.with(context).load(path).error(R.mipmap.icon_image_error).into(imageView);
                    // Opens the image full screen with a close button, shown from the tapped
                    // item's view. The blank-click and dismiss handlers do nothing, and any
                    // exception is printed without closing the list.
                    QMUIPopups.fullScreenPopup(getContext())
                            .addView(imageView)
                            .closeBtn(true)
                            .skinManager(QMUISkinManager.defaultInstance(getContext()))
                            .onBlankClick(new QMUIFullScreenPopup.OnBlankClickListener() {
                                @Override
                                public void onBlankClick(QMUIFullScreenPopup popup) {
                                }
                            })
                            .onDismiss(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {

                                }
                            })
                            .show(bqview);
                }catch (Exception e){
                    e.printStackTrace();
                }
            });
        }else{
            disease_case=getResources().getString(R.string.disease_no_case);
            custom_rv_below.setVisibility(GONE);
        }
        item_disease_case.setLeftTxt(getResources().getString(R.string.disease_case)).setRightTxt(disease_case);
        item_disease_child.setBackground(GradientDrawableUtils.createRectangleDrawable(
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.white),0,new float[]{0,0,20,20}));
    }

    /**
     * 饮食信息
     * @param view
     * @param isHot
     * @param seaFoot
     * @param isPork
     * @param remarks
     */
    public void setDietParam(View view, String isHot, String seaFoot, String isPork,String remarks){
        // Same order as setInfoParam: attach the layer, then fill four rows with the values
        // exactly as passed.
        addTwoView(view);
        LinearLayout item_diet_child = inflate.findViewById(R.id.item_diet_child);
        CustomInfoLayout item_diet_isHot = inflate.findViewById(R.id.item_diet_isHot);
        CustomInfoLayout item_diet_isSeaFoot = inflate.findViewById(R.id.item_diet_isSeaFoot);
        CustomInfoLayout item_diet_isPork = inflate.findViewById(R.id.item_diet_isPork);
        CustomInfoLayout item_diet_remarks = inflate.findViewById(R.id.item_diet_remarks);
        item_diet_isHot.setLeftTxt(getResources().getString(R.string.diet_ishot)).setRightTxt(isHot);
        item_diet_isSeaFoot.setLeftTxt(getResources().getString(R.string.diet_isseafoot)).setRightTxt(seaFoot);
        item_diet_isPork.setLeftTxt(getResources().getString(R.string.diet_ispork)).setRightTxt(isPork);
        item_diet_remarks.setLeftTxt(getResources().getString(R.string.diet_remarks)).setRightTxt(remarks);
        item_diet_child.setBackground(GradientDrawableUtils.createRectangleDrawable(
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.white),0,new float[]{0,0,20,20}));
    }
}
