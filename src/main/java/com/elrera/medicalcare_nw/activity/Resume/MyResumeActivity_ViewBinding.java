/*
 * Binds the views of MyResumeActivity to its fields by resource id. Five clickable views get
 * debouncing click listeners, and each listener forwards to onViewClicked. Views that carry a
 * listener are also stored in this object, so unbind can detach the listeners. unbind nulls every
 * field it set and can run only once per binding.
 */
package com.elrera.medicalcare_nw.activity.Resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class MyResumeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  private MyResumeActivity target;

  /**
   * The five View fields hold the views that got listeners, so unbind can remove those listeners
   * again.
   */
  private View backView;

  private View rlyModifyView;

  private View rlyExperienceView;

  private View rlySkillsView;

  private View rlyTrainingView;

  public MyResumeActivity_ViewBinding(MyResumeActivity target) {
    // The window's decor view is used as the lookup root, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyResumeActivity_ViewBinding(final MyResumeActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails with an exception if the layout has no view with this id. The
    // description string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Every clickable view routes to the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is looked up and typed in one step because it needs no listener and no stored
    // reference.
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyModify, "field 'rlyModify' and method 'onViewClicked'");
    target.rlyModify = Utils.castView(view, R.id.rlyModify, "field 'rlyModify'", RelativeLayout.class);
    rlyModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtSex = Utils.findRequiredViewAsType(source, R.id.txtSex, "field 'txtSex'", TextView.class);
    target.txtAge = Utils.findRequiredViewAsType(source, R.id.txtAge, "field 'txtAge'", TextView.class);
    target.txtMarital = Utils.findRequiredViewAsType(source, R.id.txtMarital, "field 'txtMarital'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtExperience = Utils.findRequiredViewAsType(source, R.id.txtExperience, "field 'txtExperience'", TextView.class);
    target.txtAdress = Utils.findRequiredViewAsType(source, R.id.txtAdress, "field 'txtAdress'", TextView.class);
    target.txtTheory = Utils.findRequiredViewAsType(source, R.id.txtTheory, "field 'txtTheory'", TextView.class);
    target.txtSpeak = Utils.findRequiredViewAsType(source, R.id.txtSpeak, "field 'txtSpeak'", TextView.class);
    target.txtSkillName = Utils.findRequiredViewAsType(source, R.id.txtSkillName, "field 'txtSkillName'", TextView.class);
    // txtSkillName1 must exist in the layout even though the activity only ever hides it.
    target.txtSkillName1 = Utils.findRequiredViewAsType(source, R.id.txtSkillName1, "field 'txtSkillName1'", TextView.class);
    target.layInformation = Utils.findRequiredViewAsType(source, R.id.layInformation, "field 'layInformation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlyExperience, "field 'rlyExperience' and method 'onViewClicked'");
    target.rlyExperience = Utils.castView(view, R.id.rlyExperience, "field 'rlyExperience'", RelativeLayout.class);
    rlyExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtIntroduction = Utils.findRequiredViewAsType(source, R.id.txtIntroduction, "field 'txtIntroduction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlySkills, "field 'rlySkills' and method 'onViewClicked'");
    target.rlySkills = Utils.castView(view, R.id.rlySkills, "field 'rlySkills'", RelativeLayout.class);
    rlySkillsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyTraining, "field 'rlyTraining' and method 'onViewClicked'");
    target.rlyTraining = Utils.castView(view, R.id.rlyTraining, "field 'rlyTraining'", RelativeLayout.class);
    rlyTrainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyResumeActivity target = this.target;
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a failure partway through marks the binding
    // as used.
    this.target = null;

    target.back = null;
    target.tile = null;
    target.rlyModify = null;
    target.txtName = null;
    target.txtSex = null;
    target.txtAge = null;
    target.txtMarital = null;
    target.txtPhone = null;
    target.txtExperience = null;
    target.txtAdress = null;
    target.txtTheory = null;
    target.txtSpeak = null;
    target.txtSkillName = null;
    target.txtSkillName1 = null;
    target.layInformation = null;
    target.rlyExperience = null;
    target.txtIntroduction = null;
    target.rlySkills = null;
    target.rlyTraining = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
    rlyModifyView.setOnClickListener(null);
    rlyModifyView = null;
    rlyExperienceView.setOnClickListener(null);
    rlyExperienceView = null;
    rlySkillsView.setOnClickListener(null);
    rlySkillsView = null;
    rlyTrainingView.setOnClickListener(null);
    rlyTrainingView = null;
  }
}
