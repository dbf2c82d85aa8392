/*
 * A ViewBinder for OnboardingPageThree. Its bind method passes the target, finder and source to a
 * new OnboardingPageThreeUnbinder and returns that object as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.onboarding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnboardingPageThree_ViewBinder implements ViewBinder<OnboardingPageThree> {
  @Override
  public Unbinder bind(Finder finder, OnboardingPageThree target, Object source) {
    return new OnboardingPageThreeUnbinder<>(target, finder, source);
  }
}
