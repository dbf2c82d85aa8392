/*
 * Abstract data-binding type for the shopping list header items layout. Its bind methods route
 * through ViewDataBinding.bind with that layout id and cast the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

public abstract class ShoppingListItemHeaderItemsBinding extends ViewDataBinding {
    protected ShoppingListItemHeaderItemsBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    @Deprecated
    public static ShoppingListItemHeaderItemsBinding bind(View root, Object component) {
        // The layout id tells ViewDataBinding which binding class to create for root.
        return (ShoppingListItemHeaderItemsBinding) ViewDataBinding.bind(component, root, R.layout.layout_shopping_list_item_header_items);
    }

    public static ShoppingListItemHeaderItemsBinding bind(View root) {
        // Uses the process-wide default component from DataBindingUtil.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
