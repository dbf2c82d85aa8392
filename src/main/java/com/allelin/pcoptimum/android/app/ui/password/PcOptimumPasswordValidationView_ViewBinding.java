/*
 * Binds five child views of a PcOptimumPasswordValidationView by resource id and releases them on
 * unbind: a plain container, a tip text, a strength meter and two validation level rows. The
 * constructor stores the target that unbind later reads. Once unbind has cleared it, any further
 * unbind call throws IllegalStateException.
 */
package com.allelin.pcoptimum.android.app.ui.password;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.ui.PasswordStrengthMeter;
import com.allelin.pcoptimum.android.app.ui.PcOptimumValidationLevelView;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class PcOptimumPasswordValidationView_ViewBinding implements Unbinder {
  private PcOptimumPasswordValidationView target;

  public PcOptimumPasswordValidationView_ViewBinding(PcOptimumPasswordValidationView target,
      View source) {
    this.target = target;

    // The tip container is looked up without a type check, so any View subclass under that id is
    // accepted.
    target.passwordTipContainer = Utils.findRequiredView(source, R.id.text_password_tip_container, "field 'passwordTipContainer'");
    target.textPasswordTip = Utils.findRequiredViewAsType(source, R.id.text_password_tip, "field 'textPasswordTip'", PcOptimumTextView.class);
    target.passwordStrengthMeter = Utils.findRequiredViewAsType(source, R.id.password_strength_meter, "field 'passwordStrengthMeter'", PasswordStrengthMeter.class);
    target.textPasswordMustBe = Utils.findRequiredViewAsType(source, R.id.text_password_must_be, "field 'textPasswordMustBe'", PcOptimumValidationLevelView.class);
    target.textPasswordMustHave = Utils.findRequiredViewAsType(source, R.id.text_password_must_have, "field 'textPasswordMustHave'", PcOptimumValidationLevelView.class);
  }

  @Override
  public void unbind() {
    PcOptimumPasswordValidationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes a repeated unbind fail at the null check
    // above rather than nulling the fields again.
    this.target = null;

    target.passwordTipContainer = null;
    target.textPasswordTip = null;
    target.passwordStrengthMeter = null;
    target.textPasswordMustBe = null;
    target.textPasswordMustHave = null;
  }
}
