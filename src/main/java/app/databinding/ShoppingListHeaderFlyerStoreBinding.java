/*
 * Abstract data-binding base for the flyer store header layout, exposing its store image. Both
 * static helpers go through ViewDataBinding.bind with the
 * layout_shopping_list_item_header_flyer_store id and cast the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

public abstract class ShoppingListHeaderFlyerStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView storeImage;

  protected ShoppingListHeaderFlyerStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView storeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeImage = storeImage;
  }

  @NonNull
  public static ShoppingListHeaderFlyerStoreBinding bind(@NonNull View view) {
    // Uses the app-wide default binding component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingListHeaderFlyerStoreBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding returned for this layout id is cast to this abstract type.
    return (ShoppingListHeaderFlyerStoreBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_shopping_list_item_header_flyer_store);
  }
}
