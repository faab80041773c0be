/*
 * Binds a NursingLearningActivity to its layout and stores eight views in the activity's fields.
 * The back button and the txtArticle and txtVideo labels each get a debounced listener that
 * forwards to onViewClicked. The two RecyclerViews, rlyNo and imgNot are only looked up. unbind
 * nulls the fields and detaches the three listeners, and it may run only once.
 */
package com.elrera.medicalcare_nw.activity.Learning;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class NursingLearningActivity_ViewBinding implements Unbinder {
  private NursingLearningActivity target;

  private View backView;

  private View txtArticleView;

  private View txtVideoView;

  /**
   * Uses the decor view as the lookup root, so the content view must already be set.
   */
  public NursingLearningActivity_ViewBinding(NursingLearningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NursingLearningActivity_ViewBinding(final NursingLearningActivity target, View source) {
    this.target = target;

    View view;
    // Every id here is required. The first one absent from the layout aborts construction with
    // IllegalStateException and leaves the earlier fields assigned.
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
    // rcyView and rcyViewVideo are two independent RecyclerView fields, and both ids must exist in
    // the layout.
    target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcyView, "field 'rcyView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txtArticle, "field 'txtArticle' and method 'onViewClicked'");
    target.txtArticle = Utils.castView(view, R.id.txtArticle, "field 'txtArticle'", TextView.class);
    txtArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtVideo, "field 'txtVideo' and method 'onViewClicked'");
    target.txtVideo = Utils.castView(view, R.id.txtVideo, "field 'txtVideo'", TextView.class);
    txtVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyViewVideo = Utils.findRequiredViewAsType(source, R.id.rcyViewVideo, "field 'rcyViewVideo'", RecyclerView.class);
    // rlyNo and imgNot get no listener, so unbind only has to null their fields.
    target.rlyNo = Utils.findRequiredViewAsType(source, R.id.rlyNo, "field 'rlyNo'", RelativeLayout.class);
    target.imgNot = Utils.findRequiredViewAsType(source, R.id.imgNot, "field 'imgNot'", ImageView.class);
  }

  @Override
  public void unbind() {
    NursingLearningActivity target = this.target;
    // The first unbind clears target, so a repeat call throws IllegalStateException instead of
    // acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tile = null;
    target.rcyView = null;
    target.txtArticle = null;
    target.txtVideo = null;
    target.rcyViewVideo = null;
    target.rlyNo = null;
    target.imgNot = null;

    // Detaching each listener before releasing the view stops the listener from keeping the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    txtArticleView.setOnClickListener(null);
    txtArticleView = null;
    txtVideoView.setOnClickListener(null);
    txtVideoView = null;
  }
}
