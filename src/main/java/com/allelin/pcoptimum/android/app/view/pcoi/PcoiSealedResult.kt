/*
 * Holds a sealed result type whose only case is the object Empty.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

sealed class PcoiSealedResult {
    object Empty : PcoiSealedResult()
}
