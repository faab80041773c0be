/*
 * Binds PersonalInfoActivity's form to its fields: the EditTexts edtName, edtPhone, edtAge and
 * edtWork, the title views, and seven clickable views. The clickable views are back, tileR,
 * txtMan, txtWoman, txtMarried, txtUnmarried and txtAdress, and all their clicks go to
 * onViewClicked. The constructor fills twelve activity fields in order and attaches seven
 * debouncing listeners. unbind nulls those fields and detaches each listener, and throws if the
 * binding was already cleared.
 */
package com.elrera.medicalcare_nw.activity.Resume;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elrera.medicalcare_nw.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * These seven View fields mirror the seven clickable views. A new clickable view needs its own
   * field here and matching lines in unbind, or its listener would stay attached.
   */
  private View backView;

  private View tileRView;

  private View txtManView;

  private View txtWomanView;

  private View txtMarriedView;

  private View txtUnmarriedView;

  private View txtAdressView;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works for any root view that contains all twelve ids, not only the decor view passed by the
   * one-argument constructor.
   */
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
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
    // Layout id tile_r is bound to the field tileR; the message strings use the field name.
    view = Utils.findRequiredView(source, R.id.tile_r, "field 'tileR' and method 'onViewClicked'");
    target.tileR = Utils.castView(view, R.id.tile_r, "field 'tileR'", TextView.class);
    tileRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    // txtMan, txtWoman, txtMarried and txtUnmarried each get their own listener, yet all of them
    // call the same onViewClicked with the clicked view as the argument.
    view = Utils.findRequiredView(source, R.id.txtMan, "field 'txtMan' and method 'onViewClicked'");
    target.txtMan = Utils.castView(view, R.id.txtMan, "field 'txtMan'", TextView.class);
    txtManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtWoman, "field 'txtWoman' and method 'onViewClicked'");
    target.txtWoman = Utils.castView(view, R.id.txtWoman, "field 'txtWoman'", TextView.class);
    txtWomanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMarried, "field 'txtMarried' and method 'onViewClicked'");
    target.txtMarried = Utils.castView(view, R.id.txtMarried, "field 'txtMarried'", TextView.class);
    txtMarriedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtUnmarried, "field 'txtUnmarried' and method 'onViewClicked'");
    target.txtUnmarried = Utils.castView(view, R.id.txtUnmarried, "field 'txtUnmarried'", TextView.class);
    txtUnmarriedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three EditTexts are only looked up and cast, so no View field or listener is kept for
    // them.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
    target.edtAge = Utils.findRequiredViewAsType(source, R.id.edtAge, "field 'edtAge'", EditText.class);
    target.edtWork = Utils.findRequiredViewAsType(source, R.id.edtWork, "field 'edtWork'", EditText.class);
    // txtAdress is the last lookup. If its id is missing, all earlier fields and six listeners are
    // already set when the constructor throws, and no binding object is returned to call unbind
    // on.
    view = Utils.findRequiredView(source, R.id.txtAdress, "field 'txtAdress' and method 'onViewClicked'");
    target.txtAdress = Utils.castView(view, R.id.txtAdress, "field 'txtAdress'", TextView.class);
    txtAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tile = null;
    target.tileR = null;
    target.edtName = null;
    target.txtMan = null;
    target.txtWoman = null;
    target.txtMarried = null;
    target.txtUnmarried = null;
    target.edtPhone = null;
    target.edtAge = null;
    target.edtWork = null;
    target.txtAdress = null;

    // Listeners are detached in the same order they were attached, and each View is nulled right
    // after, so the binding holds no view once unbind returns.
    backView.setOnClickListener(null);
    backView = null;
    tileRView.setOnClickListener(null);
    tileRView = null;
    txtManView.setOnClickListener(null);
    txtManView = null;
    txtWomanView.setOnClickListener(null);
    txtWomanView = null;
    txtMarriedView.setOnClickListener(null);
    txtMarriedView = null;
    txtUnmarriedView.setOnClickListener(null);
    txtUnmarriedView = null;
    txtAdressView.setOnClickListener(null);
    txtAdressView = null;
  }
}
