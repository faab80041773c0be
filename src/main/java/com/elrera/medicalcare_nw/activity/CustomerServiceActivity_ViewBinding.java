/*
 * Connects a CustomerServiceActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields, and it gives the back, txtWantAsk
 * and send controls a debounced click listener; unbind reverses all of that. Every listener
 * forwards to the activity's single onViewClicked method, so the clicked view is the only thing
 * that tells the three controls apart. A binding can be unbound only once.
 */
package com.elrera.medicalcare_nw.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  private View backView;

  private View txtWantAskView;

  private View txtSendView;

  /**
   * The decor view is the search root, so this works only after the activity's content view is
   * set; before that, every required lookup fails.
   */
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description in the message, and fields
    // assigned before the failure stay set.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Clicks are debounced: after one click, further clicks through these listeners are ignored
    // until the main thread next runs its queue.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtWantAsk, "field 'txtWantAsk' and method 'onViewClicked'");
    target.txtWantAsk = Utils.castView(view, R.id.txtWantAsk, "field 'txtWantAsk'", TextView.class);
    txtWantAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcyView, "field 'rcyView'", RecyclerView.class);
    target.edtView = Utils.findRequiredViewAsType(source, R.id.edtView, "field 'edtView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtSend, "field 'txtSend' and method 'onViewClicked'");
    target.txtSend = Utils.castView(view, R.id.txtSend, "field 'txtSend'", TextView.class);
    txtSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.txtWantAsk = null;
    target.rcyView = null;
    target.edtView = null;
    target.txtSend = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    backView.setOnClickListener(null);
    backView = null;
    txtWantAskView.setOnClickListener(null);
    txtWantAskView = null;
    txtSendView.setOnClickListener(null);
    txtSendView = null;
  }
}
