/*
 * Declares an empty final class that has no fields or methods.
 */
package com.allelin.pcoptimum.android.app.view.main.flyer.allelor.ui;

public final class AlleLorUiHelpers {
}
