/*
 * A ViewBinder for OnboardingPageOne. Its bind method passes the target, finder and source to a
 * new OnboardingPageOneUnbinder and returns that object as the Unbinder.
 */
package com.allelin.pcoptimum.android.app.view.onboarding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnboardingPageOne_ViewBinder implements ViewBinder<OnboardingPageOne> {
  @Override
  public Unbinder bind(Finder finder, OnboardingPageOne target, Object source) {
    return new OnboardingPageOneUnbinder<>(target, finder, source);
  }
}
