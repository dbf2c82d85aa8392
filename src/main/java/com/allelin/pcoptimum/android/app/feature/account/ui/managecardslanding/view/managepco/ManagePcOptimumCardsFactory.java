/*
 * An empty final class with no fields or methods.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepco;

public final class ManagePcOptimumCardsFactory {}
