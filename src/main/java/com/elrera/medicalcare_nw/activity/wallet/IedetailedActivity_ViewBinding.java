/*
 * Binds an IedetailedActivity to nine fields, among them a RecyclerView, the imgNot and rlyNo
 * views, and three TextViews, txtIncome, txtExpenditure and txtAll, which are also clickable. Five
 * views in all forward clicks to the activity's onViewClicked. clayData is bound for its click
 * only and has no field in the activity. unbind may run once, and it clears every field and
 * detaches every listener.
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

public class IedetailedActivity_ViewBinding implements Unbinder {
  private IedetailedActivity target;

  /**
   * Each clicked view is kept here only so unbind can detach its listener.
   */
  private View backView;

  private View txtIncomeView;

  private View txtExpenditureView;

  private View txtAllView;

  private View clayDataView;

  public IedetailedActivity_ViewBinding(IedetailedActivity target) {
    // The decor view is the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public IedetailedActivity_ViewBinding(final IedetailedActivity target, View source) {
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
    // The three TextViews are each bound both as a field and as a click target; onViewClicked has
    // to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.txtIncome, "field 'txtIncome' and method 'onViewClicked'");
    target.txtIncome = Utils.castView(view, R.id.txtIncome, "field 'txtIncome'", TextView.class);
    txtIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtExpenditure, "field 'txtExpenditure' and method 'onViewClicked'");
    target.txtExpenditure = Utils.castView(view, R.id.txtExpenditure, "field 'txtExpenditure'", TextView.class);
    txtExpenditureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAll, "field 'txtAll' and method 'onViewClicked'");
    target.txtAll = Utils.castView(view, R.id.txtAll, "field 'txtAll'", TextView.class);
    txtAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtData = Utils.findRequiredViewAsType(source, R.id.txtData, "field 'txtData'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.imgNot = Utils.findRequiredViewAsType(source, R.id.imgNot, "field 'imgNot'", ImageView.class);
    target.rlyNo = Utils.findRequiredViewAsType(source, R.id.rlyNo, "field 'rlyNo'", RelativeLayout.class);
    // clayData must exist but is not stored in the activity; clayDataView is its only reference,
    // used to detach its listener.
    view = Utils.findRequiredView(source, R.id.clayData, "method 'onViewClicked'");
    clayDataView = view;
    // Like the others, this listener forwards to the shared onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IedetailedActivity target = this.target;
    // A repeated unbind throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tile = null;
    target.txtIncome = null;
    target.txtExpenditure = null;
    target.txtAll = null;
    target.txtData = null;
    target.rv = null;
    target.imgNot = null;
    target.rlyNo = null;

    // All five listeners are removed so the views no longer hold the captured activity.
    backView.setOnClickListener(null);
    backView = null;
    txtIncomeView.setOnClickListener(null);
    txtIncomeView = null;
    txtExpenditureView.setOnClickListener(null);
    txtExpenditureView = null;
    txtAllView.setOnClickListener(null);
    txtAllView = null;
    clayDataView.setOnClickListener(null);
    clayDataView = null;
  }
}
