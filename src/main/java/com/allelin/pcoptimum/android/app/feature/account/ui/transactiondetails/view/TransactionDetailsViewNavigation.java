/*
 * Declares an empty final class with no members or behaviour.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view;

public final class TransactionDetailsViewNavigation {
}
