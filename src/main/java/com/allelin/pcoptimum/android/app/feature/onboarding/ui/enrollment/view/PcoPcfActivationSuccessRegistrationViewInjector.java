/*
 * Sets the session manager and the view model on the view by plain field assignment, so both
 * fields must stay visible to this package. The two methods are independent of each other, and
 * neither checks its argument for null.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view;

import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.viewmodel.EnrollmentViewModel;
import com.allelin.pcoptimum.android.app.managers.session.SessionManager;

public final class PcoPcfActivationSuccessRegistrationViewInjector {
  public static void injectSessionManager(PcoPcfActivationSuccessRegistrationView instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectViewModel(PcoPcfActivationSuccessRegistrationView instance,
      EnrollmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
