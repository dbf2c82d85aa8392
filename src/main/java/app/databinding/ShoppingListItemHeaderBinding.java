/*
 * Abstract base for the checked shopping-list item header binding. It declares no view fields, so
 * it adds nothing to ViewDataBinding except a typed bind(). bind() picks the generated subclass by
 * layout id, using the default component unless one is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

public abstract class ShoppingListItemHeaderBinding extends ViewDataBinding {

    protected ShoppingListItemHeaderBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ShoppingListItemHeaderBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShoppingListItemHeaderBinding bind(final View view, final Object bindingComponent) {
        return (ShoppingListItemHeaderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_shopping_list_item_header_checked);
    }

}
