/*
 * Binds a MoreEvaluateActivity to its layout. It stores eleven views in the activity and attaches
 * debounced listeners to the back button and the four text views txtAll, txtPraise, txtAverage and
 * txtRat, all of which call onViewClicked. txtFeed, the MyRatingBar, the RecyclerView, rlyNo and
 * imgNot are only looked up. unbind reverses both steps and may be called only once.
 */
package com.elrera.medicalcare_nw.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;
import com.xl.ratingbar.MyRatingBar;

public class MoreEvaluateActivity_ViewBinding implements Unbinder {
  private MoreEvaluateActivity target;

  private View backView;

  private View txtAllView;

  private View txtPraiseView;

  private View txtAverageView;

  private View txtRatView;

  /**
   * Searches the decor view, so the activity's content view must already be in place.
   */
  public MoreEvaluateActivity_ViewBinding(MoreEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreEvaluateActivity_ViewBinding(final MoreEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // back is both a stored ImageView and a click source. It is looked up untyped first and cast
    // for the field, and the untyped view is kept for unbinding.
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
    // The four text views from txtAll to txtRat share one handler, and onViewClicked gets the
    // clicked view as its only way to tell them apart.
    view = Utils.findRequiredView(source, R.id.txtAll, "field 'txtAll' and method 'onViewClicked'");
    target.txtAll = Utils.castView(view, R.id.txtAll, "field 'txtAll'", TextView.class);
    txtAllView = view;
    // Because the debounce is shared, two quick taps on different labels can result in only the
    // first being delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPraise, "field 'txtPraise' and method 'onViewClicked'");
    target.txtPraise = Utils.castView(view, R.id.txtPraise, "field 'txtPraise'", TextView.class);
    txtPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAverage, "field 'txtAverage' and method 'onViewClicked'");
    target.txtAverage = Utils.castView(view, R.id.txtAverage, "field 'txtAverage'", TextView.class);
    txtAverageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRat, "field 'txtRat' and method 'onViewClicked'");
    target.txtRat = Utils.castView(view, R.id.txtRat, "field 'txtRat'", TextView.class);
    txtRatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtFeed = Utils.findRequiredViewAsType(source, R.id.txtFeed, "field 'txtFeed'", TextView.class);
    // myratingbar must be a MyRatingBar in the layout; a plain platform RatingBar fails the cast.
    target.myratingbar = Utils.findRequiredViewAsType(source, R.id.myratingbar, "field 'myratingbar'", MyRatingBar.class);
    target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcyView, "field 'rcyView'", RecyclerView.class);
    // rlyNo and imgNot get no listeners, so unbind only nulls their fields.
    target.rlyNo = Utils.findRequiredViewAsType(source, R.id.rlyNo, "field 'rlyNo'", RelativeLayout.class);
    target.imgNot = Utils.findRequiredViewAsType(source, R.id.imgNot, "field 'imgNot'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoreEvaluateActivity target = this.target;
    // Nulling target here turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tile = null;
    target.txtAll = null;
    target.txtPraise = null;
    target.txtAverage = null;
    target.txtRat = null;
    target.txtFeed = null;
    target.myratingbar = null;
    target.rcyView = null;
    target.rlyNo = null;
    target.imgNot = null;

    // Each of the five listeners is removed before its view reference is dropped, because
    // afterwards the view could no longer be reached to detach it.
    backView.setOnClickListener(null);
    backView = null;
    txtAllView.setOnClickListener(null);
    txtAllView = null;
    txtPraiseView.setOnClickListener(null);
    txtPraiseView = null;
    txtAverageView.setOnClickListener(null);
    txtAverageView = null;
    txtRatView.setOnClickListener(null);
    txtRatView = null;
  }
}
