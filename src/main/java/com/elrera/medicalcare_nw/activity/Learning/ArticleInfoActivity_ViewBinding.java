/*
 * Wires an ArticleInfoActivity to its layout. Eight views are looked up by id and stored in the
 * activity, and the back button, imgView and preImg also get debounced listeners that all call
 * onViewClicked with the clicked view. unbind clears the eight fields and the three listeners, and
 * it throws if called a second time.
 */
package com.elrera.medicalcare_nw.activity.Learning;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class ArticleInfoActivity_ViewBinding implements Unbinder {
  private ArticleInfoActivity target;

  private View backView;

  private View imgViewView;

  private View preImgView;

  /**
   * Searches from the window's decor view, so it should be called only after setContentView has
   * run.
   */
  public ArticleInfoActivity_ViewBinding(ArticleInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleInfoActivity_ViewBinding(final ArticleInfoActivity target, View source) {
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
    // Views used only for display are fetched and cast in one step. A view of the wrong type in
    // the layout throws IllegalStateException naming the field.
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSales = Utils.findRequiredViewAsType(source, R.id.txtSales, "field 'txtSales'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgView, "field 'imgView' and method 'onViewClicked'");
    target.imgView = Utils.castView(view, R.id.imgView, "field 'imgView'", ImageView.class);
    imgViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The txtContent id has to resolve to a WebView here; any other view type fails the cast.
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", WebView.class);
    // The layout id pre_img feeds the field preImg, so renaming either one means updating this
    // lookup and its description.
    view = Utils.findRequiredView(source, R.id.pre_img, "field 'preImg' and method 'onViewClicked'");
    target.preImg = Utils.castView(view, R.id.pre_img, "field 'preImg'", ImageView.class);
    preImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ArticleInfoActivity target = this.target;
    // Bindings are one-shot: the first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tile = null;
    target.txtTitle = null;
    target.txtSales = null;
    target.txtTime = null;
    target.imgView = null;
    target.txtContent = null;
    target.preImg = null;

    // Each listener is removed before its view reference is dropped; afterwards the view could no
    // longer be reached to detach it.
    backView.setOnClickListener(null);
    backView = null;
    imgViewView.setOnClickListener(null);
    imgViewView = null;
    preImgView.setOnClickListener(null);
    preImgView = null;
  }
}
