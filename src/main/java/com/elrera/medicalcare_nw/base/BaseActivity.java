/*
 * Adds no members; subclasses choose an XBasePresenter type for XBaseActivity.
 */
package com.elrera.medicalcare_nw.base;

import com.xmvp.xcynice.base.XBaseActivity;
import com.xmvp.xcynice.base.XBasePresenter;

public abstract class BaseActivity<T extends XBasePresenter> extends XBaseActivity<T> {
}
