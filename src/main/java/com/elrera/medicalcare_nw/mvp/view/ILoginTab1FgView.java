/*
 * Adds no methods, so implementers need only what the base view declares.
 */
package com.elrera.medicalcare_nw.mvp.view;

import com.xmvp.xcynice.base.XBaseView;

public interface ILoginTab1FgView extends XBaseView {
}
