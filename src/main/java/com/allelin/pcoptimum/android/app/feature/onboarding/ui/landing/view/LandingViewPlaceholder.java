/*
 * Empty final class with no members, holding no state or behaviour.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view;

public final class LandingViewPlaceholder {
}
