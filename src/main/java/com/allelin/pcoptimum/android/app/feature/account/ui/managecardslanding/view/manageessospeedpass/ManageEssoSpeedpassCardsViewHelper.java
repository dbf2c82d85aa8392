package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.manageessospeedpass;

/**
 * Empty final class with no fields or methods, so it adds no behaviour.
 */
public final class ManageEssoSpeedpassCardsViewHelper {
}
