/*
 * Declares an empty final class with no fields or methods.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.landing.view;

public final class LandingViewPlaceholderFour {
}
