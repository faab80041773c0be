/*
 * Adds no members; subclasses choose an XBasePresenter type for XBaseFragment.
 */
package com.elrera.medicalcare_nw.base;

import com.xmvp.xcynice.base.XBaseFragment;
import com.xmvp.xcynice.base.XBasePresenter;

public abstract class BaseFragment<T extends XBasePresenter> extends XBaseFragment<T> {
}
