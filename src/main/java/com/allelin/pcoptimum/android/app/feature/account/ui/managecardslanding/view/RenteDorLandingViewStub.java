/*
 * Empty final class with no fields or methods, so it adds no behaviour.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view;

public final class RenteDorLandingViewStub {
}
