/*
 * Declares an empty final class; it holds no state or behaviour.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view;

public final class OnboardingViewStub {
}
