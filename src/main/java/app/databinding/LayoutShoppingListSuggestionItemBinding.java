/*
 * Abstract data-binding base for a list suggestion item: a LinearLayout container and one text
 * view, both handed in by a concrete subclass through the constructor together with the
 * ViewDataBinding arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pco.offers.views.PcOptimumTextView;

public abstract class LayoutShoppingListSuggestionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PcOptimumTextView text;

  protected LayoutShoppingListSuggestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, PcOptimumTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.text = text;
  }
}
