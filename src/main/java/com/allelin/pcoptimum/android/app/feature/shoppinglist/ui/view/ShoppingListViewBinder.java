/*
 * Stores the given view-model factory in the shopping list view's factory field through one static
 * method and does nothing else.
 */
package com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view;

import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListViewModel;

public final class ShoppingListViewBinder {
    public static void setListener(final ShoppingListView view, ShoppingListViewModel.Factory factory) {
        view.factory = factory;
    }
}
