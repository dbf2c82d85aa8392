/*
 * Turns the terms checkbox's checked state into an Observable of Boolean through RxBinding's
 * checkedChanges, building a new stream on each invoke.
 */
package com.allelin.pcoptimum.android.app.ui

import com.jakewharton.rxbinding.widget.RxCompoundButton
import rx.Observable

internal class CheckboxFlowProvider(
    private val termsCheckBox: PcoiTermsAndConditionCheckBox
) : () -> Observable<Boolean> {
  override fun invoke(): Observable<Boolean> {
    val checkbox = termsCheckBox.binding.pcoCheckbox
    return RxCompoundButton.checkedChanges(checkbox)
  }
}
