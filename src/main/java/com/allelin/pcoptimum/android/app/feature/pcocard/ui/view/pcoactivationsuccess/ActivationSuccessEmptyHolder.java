/*
 * Declares an empty final class with no fields, methods or explicit constructors.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.pcoactivationsuccess;

public final class ActivationSuccessEmptyHolder { }
