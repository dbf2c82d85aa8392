/*
 * Declares an empty final class with no fields or methods.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.editpcocard;

public final class EditPcOptimumCardViewHelper {
}
