/*
 * Gives typed access to the shopping list screen's views: a look-ahead container, the shopping and
 * offers lists, a coordinator layout and the new item entry binding. The two bind methods attach
 * to an existing view instead of inflating one.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sap.mdc.loblaw.nativ.R;

/**
 * Abstract base for layout_shopping_list. It only holds the views a subclass passes in, so
 * newItemLayout is the binding of an included layout, not a plain view.
 */
public abstract class ShoppingListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lookAheadRecyclerLayout;

  @NonNull
  public final RecyclerView shoppingList;

  @NonNull
  public final EditTextBinding newItemLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView offersList;

  protected ShoppingListBinding(Object bindingComponent, View root, int localFieldCount,
      RelativeLayout lookAheadRecyclerLayout, RecyclerView shoppingList, EditTextBinding newItemLayout,
      CoordinatorLayout coordinatorLayout,
      RecyclerView offersList) {
    super(bindingComponent, root, localFieldCount);
    this.lookAheadRecyclerLayout = lookAheadRecyclerLayout;
    this.shoppingList = shoppingList;
    this.newItemLayout = newItemLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.offersList = offersList;
  }

  public static ShoppingListBinding bind(@NonNull View view) {
    // Delegates with the default DataBindingComponent, which is null unless one was set app-wide.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingListBinding bind(@NonNull View view, Object component) {
    // Resolves the binding for the layout_shopping_list layout id on this view and casts the
    // result to this base type.
    return (ShoppingListBinding) ViewDataBinding.bind(component, view, R.layout.layout_shopping_list);
  }
}
