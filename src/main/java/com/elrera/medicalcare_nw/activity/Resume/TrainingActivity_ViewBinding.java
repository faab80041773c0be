/*
 * Connects a TrainingActivity to views in its layout: the constructor looks up six views by
 * resource id and stores them in the activity's fields. It also attaches click listeners to back
 * and tile_r, and both call the activity's single onViewClicked, which must tell the clicks apart
 * by the view it receives. unbind reverses all of this and may run only once.
 */
package com.elrera.medicalcare_nw.activity.Resume;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class TrainingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks that the bindings have already been cleared.
   */
  private TrainingActivity target;

  private View backView;

  private View tileRView;

  public TrainingActivity_ViewBinding(TrainingActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingActivity_ViewBinding(final TrainingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this text in its message, when no view has the id; the View
    // is also kept in backView so unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlyNo = Utils.findRequiredViewAsType(source, R.id.rlyNo, "field 'rlyNo'", RelativeLayout.class);
    target.imgNot = Utils.findRequiredViewAsType(source, R.id.imgNot, "field 'imgNot'", ImageView.class);
    target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcyView, "field 'rcyView'", RecyclerView.class);
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tile_r, "field 'tileR' and method 'onViewClicked'");
    target.tileR = Utils.castView(view, R.id.tile_r, "field 'tileR'", TextView.class);
    tileRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainingActivity target = this.target;
    // A second call finds target null and throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.rlyNo = null;
    target.imgNot = null;
    target.rcyView = null;
    target.tile = null;
    target.tileR = null;

    // The listeners capture the activity, so removing them stops these views from holding it after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
    tileRView.setOnClickListener(null);
    tileRView = null;
  }
}
