/*
 * A final class with no members, fields, constructors or methods.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.enterpco;

public final class EnterPcOptimumCardViewMarker {
}
