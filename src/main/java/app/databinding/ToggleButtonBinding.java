/*
 * Abstract binding for a row with a title, a subtitle and an action button inside a container,
 * plus a nullable Boolean enabled state that subclasses apply to the views through setEnabled.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public abstract class ToggleButtonBinding extends ViewDataBinding {
  public final DsButton actionButton;
  public final LinearLayout container;
  public final PcOptimumTextView subtitleText;
  public final PcOptimumTextView titleText;
  /**
   * The value is boxed, so null is a possible third state alongside true and false.
   */
  protected Boolean enabledState;
  protected ToggleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumTextView subtitleText, DsButton actionButton, PcOptimumTextView titleText,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.container = container;
  }
  public abstract void setEnabled(Boolean enabledState);
}
