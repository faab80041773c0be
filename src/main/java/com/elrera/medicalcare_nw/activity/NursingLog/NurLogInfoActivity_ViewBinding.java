/*
 * Binds NurLogInfoActivity's views to its fields: a CalendarView, a day label, a RecyclerView,
 * rlyNo/imgNot and the layAdd layout. Clicks on back and layAdd are routed to the shared
 * onViewClicked method. All of this happens in the constructor. unbind undoes it by nulling eight
 * activity fields and detaching two listeners.
 */
package com.elrera.medicalcare_nw.activity.NursingLog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;
import com.haibin.calendarview.CalendarView;

public class NurLogInfoActivity_ViewBinding implements Unbinder {
  private NurLogInfoActivity target;

  private View backView;

  private View layAddView;

  /**
   * The activity's window must already hold its content; calling this before setContentView makes
   * the first required lookup, back, throw.
   */
  public NurLogInfoActivity_ViewBinding(NurLogInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NurLogInfoActivity_ViewBinding(final NurLogInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", TextView.class);
    // The expected class comes from com.haibin.calendarview, so a layout using a different
    // calendar class fails this type check.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.txtDay = Utils.findRequiredViewAsType(source, R.id.txtDay, "field 'txtDay'", TextView.class);
    target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcyView, "field 'rcyView'", RecyclerView.class);
    target.imgNot = Utils.findRequiredViewAsType(source, R.id.imgNot, "field 'imgNot'", ImageView.class);
    target.rlyNo = Utils.findRequiredViewAsType(source, R.id.rlyNo, "field 'rlyNo'", RelativeLayout.class);
    // A RelativeLayout takes clicks the same way as the image and text views. Its View is saved in
    // layAddView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.layAdd, "field 'layAdd' and method 'onViewClicked'");
    target.layAdd = Utils.castView(view, R.id.layAdd, "field 'layAdd'", RelativeLayout.class);
    layAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NurLogInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on any repeat call fails at once. The remaining steps null every bound field so
    // the activity no longer points at its views.
    this.target = null;

    target.back = null;
    target.tile = null;
    target.calendarView = null;
    target.txtDay = null;
    target.rcyView = null;
    target.imgNot = null;
    target.rlyNo = null;
    target.layAdd = null;

    backView.setOnClickListener(null);
    backView = null;
    layAddView.setOnClickListener(null);
    layAddView = null;
  }
}
