/*
 * Binds a MyCardActivity to four views, a title, a RecyclerView and the imgNot and rlyNo views,
 * and attaches click listeners to back and tile_r that forward to onViewClicked. Neither clicked
 * view is a field of the activity, so they are held only here, for unbind, which may run once.
 */
package com.elrera.medicalcare_nw.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class MyCardActivity_ViewBinding implements Unbinder {
  private MyCardActivity target;

  private View backView;

  private View tileRView;

  public MyCardActivity_ViewBinding(MyCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
    this.target = target;

    View view;
    // The typed field lookups run before the click bindings, so a missing id throws before any
    // listener is attached.
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.imgNot = Utils.findRequiredViewAsType(source, R.id.imgNot, "field 'imgNot'", ImageView.class);
    target.rlyNo = Utils.findRequiredViewAsType(source, R.id.rlyNo, "field 'rlyNo'", RelativeLayout.class);
    // Method-only binding: back is required but stored only in backView, since the activity keeps
    // no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tile_r, "method 'onViewClicked'");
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
    MyCardActivity target = this.target;
    // Guards against unbinding twice; target is nulled right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tile = null;
    target.rv = null;
    target.imgNot = null;
    target.rlyNo = null;

    // These are the only references to the clicked views, so the listeners must be detached
    // through them.
    backView.setOnClickListener(null);
    backView = null;
    tileRView.setOnClickListener(null);
    tileRView = null;
  }
}
