/*
 * Contains no members, so it adds no state or logic.
 */
package com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.view;

public final class EnterPcFinancialCredentialsViewUtil {
}
