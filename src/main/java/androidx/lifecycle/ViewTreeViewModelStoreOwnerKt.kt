/*
 * Returns the ViewModelStoreOwner that ViewTreeViewModelStoreOwner finds for this view, or null.
 */
package androidx.lifecycle

import android.view.View

fun View.findViewTreeViewModelStoreOwner(): ViewModelStoreOwner? {
    return ViewTreeViewModelStoreOwner.get(this)
}
