/*
 * A ViewBinder for OnboardingPageTwo. Its bind method passes the target, finder and source to a
 * new OnboardingPageTwoUnbinder and returns that object as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.onboarding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnboardingPageTwo_ViewBinder implements ViewBinder<OnboardingPageTwo> {
  @Override
  public Unbinder bind(Finder finder, OnboardingPageTwo target, Object source) {
    return new OnboardingPageTwoUnbinder<>(target, finder, source);
  }
}
