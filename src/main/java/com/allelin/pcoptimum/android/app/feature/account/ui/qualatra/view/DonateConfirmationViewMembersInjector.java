/*
 * Sets the two injected members of a DonateConfirmationView: the view model factory goes into its
 * factory field and the resource loader into its appUtils field. The two methods are independent
 * and can be called in either order.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.view;

import com.allelin.pcoptimum.android.app.feature.account.ui.qualatra.viewmodel.DonateConfirmationViewModel;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

public final class DonateConfirmationViewMembersInjector {
  public static void injectViewModel(DonateConfirmationView instance,
      DonateConfirmationViewModel.DonateConfirmationViewModelFactory viewModel) {
    instance.factory = viewModel;
  }

  public static void injectUtils(DonateConfirmationView instance, AndroidResourceLoader utils) {
    instance.appUtils = utils;
  }
}
