/*
 * Connects MyCareAcy's view fields to the views in its layout and later clears them. The
 * one-argument constructor searches from the activity's window decor view, and unbind sets every
 * bound field back to null.
 */
package com.elrera.medicalcare_nw.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.widget.CustomFoldView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MyCareAcy_ViewBinding implements Unbinder {
  private MyCareAcy target;

  public MyCareAcy_ViewBinding(MyCareAcy target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCareAcy_ViewBinding(MyCareAcy target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type. A layout mismatch therefore shows up at binding time rather than later as a
    // null or cast error.
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'serviceType'", TextView.class);
    target.infoData = Utils.findRequiredViewAsType(source, R.id.info_data, "field 'infoData'", CustomFoldView.class);
    target.infoPerson = Utils.findRequiredViewAsType(source, R.id.info_person, "field 'infoPerson'", CustomFoldView.class);
    target.infoDisease = Utils.findRequiredViewAsType(source, R.id.info_disease, "field 'infoDisease'", CustomFoldView.class);
    target.infoDiet = Utils.findRequiredViewAsType(source, R.id.info_diet, "field 'infoDiet'", CustomFoldView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    MyCareAcy target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceType = null;
    target.infoData = null;
    target.infoPerson = null;
    target.infoDisease = null;
    target.infoDiet = null;
    target.topbar = null;
  }
}
