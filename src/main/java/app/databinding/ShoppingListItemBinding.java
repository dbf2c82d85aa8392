/*
 * Abstract data-binding base for a swipeable shopping list row, exposing its views and a nested
 * action-bar binding as final fields. Subclasses receive the already resolved views through the
 * protected constructor. The static bind methods attach to an already inflated view of
 * layout_shopping_list_item through the data binding runtime and narrow the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.allelin.pcoptimum.android.app.ui.PcOptimumCheckbox;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public abstract class ShoppingListItemBinding extends ViewDataBinding {
  @NonNull
  public final PcOptimumCheckbox checkbox;

  /**
   * A nested binding rather than a view, so callers reach the action bar's children through its
   * own fields.
   */
  @NonNull
  public final SimpleLinearBinding actionBar;

  @NonNull
  public final PcOptimumTextView description;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final PcOptimumTextView subtitle;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * An AutoCompleteTextView rather than a plain text view, so the title accepts typed input with
   * suggestions.
   */
  @NonNull
  public final AutoCompleteTextView title;

  /**
   * Only subclasses call this; the views they pass are stored as given, with no null checks here.
   */
  protected ShoppingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumCheckbox checkbox, SimpleLinearBinding actionBar, PcOptimumTextView description,
      AppCompatImageView leftIcon, AppCompatImageView image, RelativeLayout itemContainer,
      PcOptimumTextView subtitle, SwipeLayout swipeLayout, AutoCompleteTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.actionBar = actionBar;
    this.description = description;
    this.leftIcon = leftIcon;
    this.image = image;
    this.itemContainer = itemContainer;
    this.subtitle = subtitle;
    this.swipeLayout = swipeLayout;
    this.title = title;
  }

  @NonNull
  public static ShoppingListItemBinding bind(@NonNull View view) {
    // Delegates using the default component registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout ID, and the cast narrows it to
    // this type.
    return (ShoppingListItemBinding)bind(component, view, R.layout.layout_shopping_list_item);
  }
}
