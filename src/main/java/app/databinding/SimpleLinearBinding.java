package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding for layout_shopping_list_delete_view: its root LinearLayout. The
 * implementation is LinearContainerBinding; ShoppingListItemBinding holds it as an include.
 */
public abstract class SimpleLinearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  protected SimpleLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }
}
