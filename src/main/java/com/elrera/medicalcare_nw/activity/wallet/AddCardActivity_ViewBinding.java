/*
 * Binds an AddCardActivity to ten views: six EditText inputs, a title, and three click targets,
 * back, txtCode and btnOk, each of which forwards clicks to the activity's onViewClicked. The
 * constructor fills the activity's fields and stores the clicked views privately. unbind, allowed
 * once, clears both.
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

public class AddCardActivity_ViewBinding implements Unbinder {
  private AddCardActivity target;

  private View backView;

  private View txtCodeView;

  private View btnOkView;

  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // Uses the decor view as the search root; the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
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
    // One of six required EditText lookups; each throws if its id is missing or holds another view
    // type.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.edtCard = Utils.findRequiredViewAsType(source, R.id.edtCard, "field 'edtCard'", EditText.class);
    target.edtBankNume = Utils.findRequiredViewAsType(source, R.id.edtBankNume, "field 'edtBankNume'", EditText.class);
    target.editTextIssuer = Utils.findRequiredViewAsType(source, R.id.editTextIssuer, "field 'editTextIssuer'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    // txtCode is a TextView that the activity both reads as a field and handles as a click.
    view = Utils.findRequiredView(source, R.id.txtCode, "field 'txtCode' and method 'onViewClicked'");
    target.txtCode = Utils.castView(view, R.id.txtCode, "field 'txtCode'", TextView.class);
    txtCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnOk is cast to Button; its debouncing listener drops a click that comes before the posted
    // re-enable step, which limits duplicate handler calls from a quick double tap.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddCardActivity target = this.target;
    // A second unbind finds target null and throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tile = null;
    target.edtName = null;
    target.edtCard = null;
    target.edtBankNume = null;
    target.editTextIssuer = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.txtCode = null;
    target.btnOk = null;

    // Detaching the listeners releases the activity that each anonymous listener captured.
    backView.setOnClickListener(null);
    backView = null;
    txtCodeView.setOnClickListener(null);
    txtCodeView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
