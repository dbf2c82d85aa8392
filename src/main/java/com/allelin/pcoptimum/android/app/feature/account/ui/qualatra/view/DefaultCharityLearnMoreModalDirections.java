/*
 * Supplies the single navigation action from the default charity learn-more modal to the charity
 * web view. The action carries no arguments, so the returned directions hold only the action id.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sap.mdc.loblaw.nativ.R;

@SuppressWarnings("unused")
public class DefaultCharityLearnMoreModalDirections {
  @NonNull
  @CheckResult
  public static NavDirections toPcChilderensCharityWebView() {
    return new ActionOnlyNavDirections(R.id.action_defaultCharityLearnMoreModal_to_pcChilderensCharityWebView);
  }
}
