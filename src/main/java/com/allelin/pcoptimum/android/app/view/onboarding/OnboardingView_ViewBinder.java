/*
 * Creates the generated ButterKnife binding object that attaches OnboardingView's annotated views
 * to their layout views.
 */
package com.allelin.pcoptimum.android.app.view.onboarding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnboardingView_ViewBinder implements ViewBinder<OnboardingView>
{
    @Override
    public Unbinder bind(Finder sourceFinderParam, OnboardingView targetParam, Object source)
    {
        return new OnboardingView_ViewBinding<>(targetParam, sourceFinderParam, source);
    }
}
