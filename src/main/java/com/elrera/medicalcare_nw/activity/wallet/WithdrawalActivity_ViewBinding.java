/*
 * Connects a WithdrawalActivity to its layout. The constructor finds seven views by id and stores
 * them in the activity's fields. Four of them (back, txtBank, txtALL, button) get a debounced
 * click listener that passes the clicked view to target.onViewClicked, so that one method must
 * tell them apart by view id. unbind reverses this by nulling the activity's fields and detaching
 * the listeners from the four saved views, and it can succeed only once per binding.
 */
package com.elrera.medicalcare_nw.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private WithdrawalActivity target;

  /**
   * The four View fields keep the clickable views so unbind can still remove their listeners after
   * it has cleared the activity's own fields.
   */
  private View backView;

  private View txtBankView;

  private View txtALLView;

  private View buttonView;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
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
    // tile and txtNum get no listener, so unbind only nulls their fields and has nothing to detach
    // for them.
    target.tile = Utils.findRequiredViewAsType(source, R.id.tile, "field 'tile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtBank, "field 'txtBank' and method 'onViewClicked'");
    target.txtBank = Utils.castView(view, R.id.txtBank, "field 'txtBank'", TextView.class);
    txtBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txtNum, "field 'txtNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtALL, "field 'txtALL' and method 'onViewClicked'");
    target.txtALL = Utils.castView(view, R.id.txtALL, "field 'txtALL'", TextView.class);
    txtALLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSum = Utils.findRequiredViewAsType(source, R.id.edtSum, "field 'edtSum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second call finds target null and throws here instead of calling setOnClickListener on
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tile = null;
    target.txtBank = null;
    target.txtNum = null;
    target.txtALL = null;
    target.edtSum = null;
    target.button = null;

    backView.setOnClickListener(null);
    backView = null;
    txtBankView.setOnClickListener(null);
    txtBankView = null;
    txtALLView.setOnClickListener(null);
    txtALLView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
