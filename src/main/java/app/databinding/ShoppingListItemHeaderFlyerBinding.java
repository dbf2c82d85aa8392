/*
 * Abstract base binding for layout_shopping_list_item_header_flyer that declares no views or
 * variables. bind uses the default binding component, and inflateWithComponent resolves the
 * concrete binding for that layout id through ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

public abstract class ShoppingListItemHeaderFlyerBinding extends ViewDataBinding {

    protected ShoppingListItemHeaderFlyerBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // _localFieldCount is the number of observable slots a subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Binds a view already inflated from layout_shopping_list_item_header_flyer; bind(View)
     * only supplies the default binding component and does not inflate.
     */
    public static ShoppingListItemHeaderFlyerBinding bind(View view) {
        return inflateWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShoppingListItemHeaderFlyerBinding inflateWithComponent(View view, Object bindingComponent) {
        // ViewDataBinding.bind chooses the binding class for this layout id; the cast narrows the
        // result to this type.
        return (ShoppingListItemHeaderFlyerBinding) bind(bindingComponent, view, R.layout.layout_shopping_list_item_header_flyer);
    }
}
