/*
 * Binds the views of a RegisteredNurseAcy layout to the activity's fields and sends clicks on
 * eleven of those views to the single handler target.onViewClicked. The constructor looks up each
 * id under a root view, casts it to the field's type and stores it in the matching field on the
 * activity. Views that get a click listener are also kept in private fields here, so that unbind
 * can detach their listeners later. unbind clears every activity field and then every listener,
 * and it may run only once per binding.
 */
package com.elrera.medicalcare_nw.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.widget.EditInfoLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RegisteredNurseAcy_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what makes a second unbind
   * call fail.
   */
  private RegisteredNurseAcy target;

  /**
   * Each of the eleven View fields holds a view that received a click listener, so unbind can
   * remove that listener without searching the layout again.
   */
  private View rnHeadPicView;

  private View uploadIdcardFView;

  private View uploadIdcardBView;

  private View uploadJkzView;

  private View uploadHsjcView;

  private View applyView;

  private View regStateTvbuttonView;

  private View ivUploadIdcardFView;

  private View ivUploadIdcardBView;

  private View ivUploadJkzView;

  private View ivUploadHsjcView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs, or the required lookups below will not find their ids.
   */
  public RegisteredNurseAcy_ViewBinding(RegisteredNurseAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: Butter Knife's Utils throws as soon as an id is missing under
   * source or has the wrong type, so a layout change that drops or retypes any of these ids fails
   * at bind time.
   */
  public RegisteredNurseAcy_ViewBinding(final RegisteredNurseAcy target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method so the exception for a missing id says
    // which binding needs the view.
    view = Utils.findRequiredView(source, R.id.rn_head_pic, "field 'rnHeadPic' and method 'onViewClicked'");
    target.rnHeadPic = Utils.castView(view, R.id.rn_head_pic, "field 'rnHeadPic'", ImageView.class);
    rnHeadPicView = view;
    // A debouncing listener ignores repeat clicks that arrive in quick succession, so a double tap
    // gives one onViewClicked call; because all eleven listeners call the same method, the handler
    // must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no extra reference here.
    target.rnName = Utils.findRequiredViewAsType(source, R.id.rn_name, "field 'rnName'", EditInfoLayout.class);
    target.rnAge = Utils.findRequiredViewAsType(source, R.id.rn_age, "field 'rnAge'", EditInfoLayout.class);
    target.rnSex = Utils.findRequiredViewAsType(source, R.id.rn_sex, "field 'rnSex'", EditInfoLayout.class);
    target.rnPhone = Utils.findRequiredViewAsType(source, R.id.rn_phone, "field 'rnPhone'", EditInfoLayout.class);
    target.rnEducation = Utils.findRequiredViewAsType(source, R.id.rn_education, "field 'rnEducation'", EditInfoLayout.class);
    target.rnAddress = Utils.findRequiredViewAsType(source, R.id.rn_address, "field 'rnAddress'", EditInfoLayout.class);
    // The text view and the image view for each upload (ID front, ID back, and the two later ones)
    // are bound separately, and each gets its own listener to the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_upload_idcard_f, "field 'tvUploadIdcardF' and method 'onViewClicked'");
    target.tvUploadIdcardF = Utils.castView(view, R.id.tv_upload_idcard_f, "field 'tvUploadIdcardF'", TextView.class);
    uploadIdcardFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_idcard_b, "field 'tvUploadIdcardB' and method 'onViewClicked'");
    target.tvUploadIdcardB = Utils.castView(view, R.id.tv_upload_idcard_b, "field 'tvUploadIdcardB'", TextView.class);
    uploadIdcardBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rnWorkYear = Utils.findRequiredViewAsType(source, R.id.rn_work_year, "field 'rnWorkYear'", EditInfoLayout.class);
    target.rnWorkExperienceDes = Utils.findRequiredViewAsType(source, R.id.rn_work_experience_des, "field 'rnWorkExperienceDes'", EditInfoLayout.class);
    target.rnRangeOfExpertise = Utils.findRequiredViewAsType(source, R.id.rn_range_of_expertise, "field 'rnRangeOfExpertise'", EditInfoLayout.class);
    target.rnProfessionalTitle = Utils.findRequiredViewAsType(source, R.id.rn_professional_title, "field 'rnProfessionalTitle'", EditInfoLayout.class);
    target.rnIsThreehigh = Utils.findRequiredViewAsType(source, R.id.rn_is_threehigh, "field 'rnIsThreehigh'", EditInfoLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_jkz, "field 'tvUploadJkz' and method 'onViewClicked'");
    target.tvUploadJkz = Utils.castView(view, R.id.tv_upload_jkz, "field 'tvUploadJkz'", TextView.class);
    uploadJkzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_hsjc, "field 'tvUploadHsjc' and method 'onViewClicked'");
    target.tvUploadHsjc = Utils.castView(view, R.id.tv_upload_hsjc, "field 'tvUploadHsjc'", TextView.class);
    uploadHsjcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The top bar and the status views below are only bound to fields; they get no listener, so
    // the activity changes them in code.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.regStateIcon = Utils.findRequiredViewAsType(source, R.id.reg_status_icon, "field 'regStateIcon'", ImageView.class);
    target.regStateText = Utils.findRequiredViewAsType(source, R.id.reg_status_text, "field 'regStateText'", TextView.class);
    target.regErrorText = Utils.findRequiredViewAsType(source, R.id.reg_error_text, "field 'regErrorText'", TextView.class);
    // The registration status button is the only clickable view in the status area; its id is
    // reg_status_tvbutton while the field is regStateTvbutton, and the description string must
    // match the field name.
    view = Utils.findRequiredView(source, R.id.reg_status_tvbutton, "field 'regStateTvbutton' and method 'onViewClicked'");
    target.regStateTvbutton = Utils.castView(view, R.id.reg_status_tvbutton, "field 'regStateTvbutton'", TextView.class);
    regStateTvbuttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // regState and regForm are the two container layouts, bound so the activity can switch between
    // the status view and the form.
    target.regState = Utils.findRequiredViewAsType(source, R.id.reg_status, "field 'regState'", RelativeLayout.class);
    target.regForm = Utils.findRequiredViewAsType(source, R.id.reg_form, "field 'regForm'", LinearLayout.class);
    // The image-side upload views are bound after the containers; the order of lookups has no
    // effect on behaviour, because each is independent.
    view = Utils.findRequiredView(source, R.id.iv_upload_idcard_f, "field 'ivUploadIdcardF' and method 'onViewClicked'");
    target.ivUploadIdcardF = Utils.castView(view, R.id.iv_upload_idcard_f, "field 'ivUploadIdcardF'", ImageView.class);
    ivUploadIdcardFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_idcard_b, "field 'ivUploadIdcardB' and method 'onViewClicked'");
    target.ivUploadIdcardB = Utils.castView(view, R.id.iv_upload_idcard_b, "field 'ivUploadIdcardB'", ImageView.class);
    ivUploadIdcardBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_jkz, "field 'ivUploadJkz' and method 'onViewClicked'");
    target.ivUploadJkz = Utils.castView(view, R.id.iv_upload_jkz, "field 'ivUploadJkz'", ImageView.class);
    ivUploadJkzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_hsjc, "field 'ivUploadHsjc' and method 'onViewClicked'");
    target.ivUploadHsjc = Utils.castView(view, R.id.iv_upload_hsjc, "field 'ivUploadHsjc'", ImageView.class);
    ivUploadHsjcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisteredNurseAcy target = this.target;
    // Reading target into a local before the check lets the field be cleared at once, so a second
    // call throws instead of clearing half-released bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the activity's references to the old layout, so those views
    // can be garbage-collected once the activity is done with them.
    target.rnHeadPic = null;
    target.rnName = null;
    target.rnAge = null;
    target.rnSex = null;
    target.rnPhone = null;
    target.rnEducation = null;
    target.rnAddress = null;
    target.tvUploadIdcardF = null;
    target.tvUploadIdcardB = null;
    target.rnWorkYear = null;
    target.rnWorkExperienceDes = null;
    target.rnRangeOfExpertise = null;
    target.rnProfessionalTitle = null;
    target.rnIsThreehigh = null;
    target.tvUploadJkz = null;
    target.tvUploadHsjc = null;
    target.tvApply = null;
    target.topbar = null;
    target.regStateIcon = null;
    target.regStateText = null;
    target.regErrorText = null;
    target.regStateTvbutton = null;
    target.regState = null;
    target.regForm = null;
    target.ivUploadIdcardF = null;
    target.ivUploadIdcardB = null;
    target.ivUploadJkz = null;
    target.ivUploadHsjc = null;

    // Each stored view loses its listener before the reference is dropped, because the anonymous
    // listeners capture target and would otherwise keep the activity reachable from the views.
    rnHeadPicView.setOnClickListener(null);
    rnHeadPicView = null;
    uploadIdcardFView.setOnClickListener(null);
    uploadIdcardFView = null;
    uploadIdcardBView.setOnClickListener(null);
    uploadIdcardBView = null;
    uploadJkzView.setOnClickListener(null);
    uploadJkzView = null;
    uploadHsjcView.setOnClickListener(null);
    uploadHsjcView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    regStateTvbuttonView.setOnClickListener(null);
    regStateTvbuttonView = null;
    ivUploadIdcardFView.setOnClickListener(null);
    ivUploadIdcardFView = null;
    ivUploadIdcardBView.setOnClickListener(null);
    ivUploadIdcardBView = null;
    ivUploadJkzView.setOnClickListener(null);
    ivUploadJkzView = null;
    ivUploadHsjcView.setOnClickListener(null);
    ivUploadHsjcView = null;
  }
}
