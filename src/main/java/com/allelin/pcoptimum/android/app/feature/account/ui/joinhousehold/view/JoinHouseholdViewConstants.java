package com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view;

/**
 * Declares no members, so it adds nothing beyond the type name.
 */
public final class JoinHouseholdViewConstants {
}
