package com.allelin.pcoptimum.android.app.ui

import wi.c_2
import xs.f_2

internal class CheckboxFlowProvider(
    private val termsCheckBox: PcoiTermsAndConditionCheckBox
) : () -> f_2<Boolean> {
  /**
   * Reads the checkbox from the binding on every call, so the binding must be ready whenever this
   * is invoked.
   */
  override fun invoke(): f_2<Boolean> {
    val checkbox = termsCheckBox.binding.pcoCheckbox
    return c_2.a(checkbox)
  }
}
