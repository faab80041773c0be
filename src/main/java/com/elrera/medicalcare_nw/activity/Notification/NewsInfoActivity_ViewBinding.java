/*
 * Binds the views of NewsInfoActivity's layout to its fields with ButterKnife's lookup helpers,
 * and sends clicks on back and tile to onViewClicked. The constructor does every lookup and
 * attaches every listener in one pass. unbind reverses that work and may run only once per
 * binding. The activity fields written here must be non-private, because they are assigned
 * directly from this class.
 */
package com.elrera.medicalcare_nw.activity.Notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class NewsInfoActivity_ViewBinding implements Unbinder {
  private NewsInfoActivity target;

  private View backView;

  private View tileView;

  /**
   * Searches under the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups throw.
   */
  public NewsInfoActivity_ViewBinding(NewsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsInfoActivity_ViewBinding(final NewsInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept only so unbind can remove the click listener later.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tile, "field 'tile' and method 'onViewClicked'");
    target.tile = Utils.castView(view, R.id.tile, "field 'tile'", TextView.class);
    tileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // txtContent gets no listener, so no View field is kept for it here.
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tile = null;
    target.txtContent = null;

    backView.setOnClickListener(null);
    backView = null;
    tileView.setOnClickListener(null);
    tileView = null;
  }
}
