/*
 * Connects NotificationActivity's view fields to the views in its layout, routes clicks on back
 * and the four category rows to its onViewClicked, and undoes all of it in unbind. The constructor
 * looks up each required id under the source view and casts it to the field's type. It also keeps
 * its own references to the five clickable views so their listeners can be removed later. unbind
 * may run only once: it clears the target's fields, then detaches the listeners.
 */
package com.elrera.medicalcare_nw.activity.Notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class NotificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private NotificationActivity target;

  private View backView;
  private View rlyXtView;
  private View rlyJjView;
  private View rlyDdView;
  private View rlyPlView;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout can be
    // reached.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the layout has no view with this id,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it on its
    // next pass, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", TextView.class);
    target.txtXtNum = Utils.findRequiredViewAsType(source, R.id.txtXtNum, "field 'txtXtNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyXt, "field 'rlyXt' and method 'onViewClicked'");
    target.rlyXt = Utils.castView(view, R.id.rlyXt, "field 'rlyXt'", RelativeLayout.class);
    rlyXtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtJjNum = Utils.findRequiredViewAsType(source, R.id.txtJjNum, "field 'txtJjNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyJj, "field 'rlyJj' and method 'onViewClicked'");
    target.rlyJj = Utils.castView(view, R.id.rlyJj, "field 'rlyJj'", RelativeLayout.class);
    rlyJjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtDdNum = Utils.findRequiredViewAsType(source, R.id.txtDdNum, "field 'txtDdNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyDd, "field 'rlyDd' and method 'onViewClicked'");
    target.rlyDd = Utils.castView(view, R.id.rlyDd, "field 'rlyDd'", RelativeLayout.class);
    rlyDdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtPlNum = Utils.findRequiredViewAsType(source, R.id.txtPlNum, "field 'txtPlNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyPl, "field 'rlyPl' and method 'onViewClicked'");
    target.rlyPl = Utils.castView(view, R.id.rlyPl, "field 'rlyPl'", RelativeLayout.class);
    rlyPlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcyView, "field 'rcyView'", RecyclerView.class);
    target.imgNot = Utils.findRequiredViewAsType(source, R.id.imgNot, "field 'imgNot'", ImageView.class);
    target.rlyNo = Utils.findRequiredViewAsType(source, R.id.rlyNo, "field 'rlyNo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // A second call finds target already null and throws, which guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tile = null;
    target.txtXtNum = null;
    target.rlyXt = null;
    target.txtJjNum = null;
    target.rlyJj = null;
    target.txtDdNum = null;
    target.rlyDd = null;
    target.txtPlNum = null;
    target.rlyPl = null;
    target.rcyView = null;
    target.imgNot = null;
    target.rlyNo = null;

    // Listeners are removed through the kept references because the target's fields were already
    // set to null above.
    backView.setOnClickListener(null);
    backView = null;
    rlyXtView.setOnClickListener(null);
    rlyXtView = null;
    rlyJjView.setOnClickListener(null);
    rlyJjView = null;
    rlyDdView.setOnClickListener(null);
    rlyDdView = null;
    rlyPlView.setOnClickListener(null);
    rlyPlView = null;
  }
}
