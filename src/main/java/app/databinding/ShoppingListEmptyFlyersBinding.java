/*
 * Abstract holder for an empty-state layout that exposes one action button. bind passes the
 * default component to bindWithComponent, which binds the root against
 * layout_shopping_list_item_empty_flyers and casts the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;

public abstract class ShoppingListEmptyFlyersBinding extends ViewDataBinding {
    @NonNull
    public final PcOptimumButton actionButton;

    @Deprecated
    public static ShoppingListEmptyFlyersBinding bindWithComponent(@NonNull View root,
                                                                   @Nullable Object component) {
        return (ShoppingListEmptyFlyersBinding) ViewDataBinding.bind(component, root,
                R.layout.layout_shopping_list_item_empty_flyers);
    }

    protected ShoppingListEmptyFlyersBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, PcOptimumButton actionButton) {
        // A subclass supplies its observable field count, which is passed on unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    @NonNull
    public static ShoppingListEmptyFlyersBinding bind(@NonNull View rootView) {
        // The default component may be null if none was ever set.
        return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
    }
}
