/*
 * Abstract data binding exposing one button from the shopping list empty-items layout. bind
 * attaches it to an already inflated view using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;

public abstract class ShoppingListEmptyItemsBinding extends ViewDataBinding {
    public final PcOptimumButton emptyItemsButton;

    protected ShoppingListEmptyItemsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PcOptimumButton emptyItemsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyItemsButton = emptyItemsButton;
    }

    public static ShoppingListEmptyItemsBinding bind(View view) {
        // Delegates to the deprecated bindWithComponent, not to a second overload named bind.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ShoppingListEmptyItemsBinding bindWithComponent(View view, Object component) {
        // Returns the binding registered for this layout and casts it, so the view must come from
        // this layout for the cast to hold.
        return (ShoppingListEmptyItemsBinding)ViewDataBinding.bind(component, view, R.layout.layout_shopping_list_item_empty_items_offers);
    }
}
