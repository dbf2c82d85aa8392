/*
 * Data-binding holder for a shopping list look-ahead row that exposes its single text view. bind
 * passes the default binding component to bindWithComponent. bindWithComponent asks the data
 * binding runtime for this row layout's binding and casts the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public abstract class ShoppingListLookAheadItemBinding extends ViewDataBinding {
  @NonNull
  public final PcOptimumTextView text;

  protected ShoppingListLookAheadItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PcOptimumTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ShoppingListLookAheadItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>bind</code> version without <code>component</code> instead
   * @Deprecated Use bind(view) instead.
   */
  @Deprecated
  @NonNull
  public static ShoppingListLookAheadItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view maps to a different binding class.
    return (ShoppingListLookAheadItemBinding) bind(component, view, R.layout.layout_shopping_list_look_ahead_item);
  }
}
