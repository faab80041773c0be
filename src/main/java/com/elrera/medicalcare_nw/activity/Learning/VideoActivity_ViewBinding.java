/*
 * Binds a VideoActivity to its layout. It stores eight views in the activity, among them a
 * VideoView, and gives the back button and imgPlay debounced listeners that both call
 * onViewClicked. unbind clears the fields and the two listeners, and it may be called only once.
 */
package com.elrera.medicalcare_nw.activity.Learning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  private View backView;

  private View imgPlayView;

  /**
   * Searches the decor view, so it is valid only after the activity has set its content view.
   */
  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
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
    // imgPlay is both a stored field and a click source, so its untyped view is also kept in
    // imgPlayView for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.imgPlay, "field 'imgPlay' and method 'onViewClicked'");
    target.imgPlay = Utils.castView(view, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    imgPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // videoView must be a VideoView in the layout; castView rejects any other type with
    // IllegalStateException.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSales = Utils.findRequiredViewAsType(source, R.id.txtSales, "field 'txtSales'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // One-shot: target is nulled here, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tile = null;
    target.imgPlay = null;
    target.imageView = null;
    target.videoView = null;
    target.txtTitle = null;
    target.txtSales = null;
    target.txtTime = null;

    backView.setOnClickListener(null);
    backView = null;
    // Removing the listener releases the anonymous class that holds the activity.
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
  }
}
