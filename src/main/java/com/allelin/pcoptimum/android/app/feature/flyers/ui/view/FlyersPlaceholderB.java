/*
 * Declares an empty final class with no fields, methods or declared constructors.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.ui.view;

public final class FlyersPlaceholderB {
}
