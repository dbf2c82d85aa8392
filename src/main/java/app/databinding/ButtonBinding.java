/*
 * Abstract data-binding base exposing one button and two text views of a layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public abstract class ButtonBinding extends ViewDataBinding {
  @NonNull
  public final DsButton button;

  @NonNull
  public final PcOptimumTextView primaryText;

  @NonNull
  public final PcOptimumTextView secondaryText;

  /**
   * Subclasses pass the already located views in this order; _localFieldCount tells
   * ViewDataBinding how many observed fields the subclass tracks.
   */
  protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DsButton button, PcOptimumTextView primaryText, PcOptimumTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
