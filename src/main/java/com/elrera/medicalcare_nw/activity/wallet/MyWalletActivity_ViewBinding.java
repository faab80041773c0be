/*
 * Binds a MyWalletActivity to thirteen views of its layout and attaches click listeners to six of
 * them, back, txtTx, textView, my_wallet_ie, card and clayTime, all of which forward to the
 * activity's onViewClicked. Five of the clicked views are also activity fields, while clayTime is
 * bound for its click only. unbind, allowed once, nulls the thirteen fields and then detaches the
 * six listeners.
 */
package com.elrera.medicalcare_nw.activity.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener.
   */
  private View backView;

  private View txtTxView;

  private View textViewView;

  private View myWalletIeView;

  private View cardView;

  private View clayTimeView;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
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
    target.txtLump = Utils.findRequiredViewAsType(source, R.id.txtLump, "field 'txtLump'", TextView.class);
    target.txtQuota = Utils.findRequiredViewAsType(source, R.id.txtQuota, "field 'txtQuota'", TextView.class);
    // txtTx is both a field and a click target; onViewClicked distinguishes it by view id.
    view = Utils.findRequiredView(source, R.id.txtTx, "field 'txtTx' and method 'onViewClicked'");
    target.txtTx = Utils.castView(view, R.id.txtTx, "field 'txtTx'", TextView.class);
    txtTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView, "field 'textView' and method 'onViewClicked'");
    target.textView = Utils.castView(view, R.id.textView, "field 'textView'", TextView.class);
    textViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.constraintLayout2 = Utils.findRequiredViewAsType(source, R.id.constraintLayout2, "field 'constraintLayout2'", ConstraintLayout.class);
    // The id my_wallet_ie maps to the field myWalletIe, and the area is cast to ConstraintLayout,
    // so a different layout type under this id throws.
    view = Utils.findRequiredView(source, R.id.my_wallet_ie, "field 'myWalletIe' and method 'onViewClicked'");
    target.myWalletIe = Utils.castView(view, R.id.my_wallet_ie, "field 'myWalletIe'", ConstraintLayout.class);
    myWalletIeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    // card is also a clickable ConstraintLayout, and the handler receives the layout itself.
    view = Utils.findRequiredView(source, R.id.card, "field 'card' and method 'onViewClicked'");
    target.card = Utils.castView(view, R.id.card, "field 'card'", ConstraintLayout.class);
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    // clayTime must exist, but it is held only in clayTimeView, since the activity has no field
    // for it.
    view = Utils.findRequiredView(source, R.id.clayTime, "method 'onViewClicked'");
    clayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity's code sees null in these fields rather than views from the
    // released layout.
    target.back = null;
    target.tile = null;
    target.txtLump = null;
    target.txtQuota = null;
    target.txtTx = null;
    target.textView = null;
    target.imageView = null;
    target.constraintLayout2 = null;
    target.myWalletIe = null;
    target.imageView1 = null;
    target.card = null;
    target.textView2 = null;
    target.textView3 = null;

    // All six listeners are removed so that none of these views keeps the captured activity
    // reachable.
    backView.setOnClickListener(null);
    backView = null;
    txtTxView.setOnClickListener(null);
    txtTxView = null;
    textViewView.setOnClickListener(null);
    textViewView = null;
    myWalletIeView.setOnClickListener(null);
    myWalletIeView = null;
    cardView.setOnClickListener(null);
    cardView = null;
    clayTimeView.setOnClickListener(null);
    clayTimeView = null;
  }
}
