/*
 * Abstract holder for a text row layout that exposes a container, title and subtitle text views,
 * and an action text view. It declares no variables, so subclasses only pass in the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import pco.offers.views.PcOptimumTextView;

public abstract class TextRowBinding extends ViewDataBinding {
  public final PcOptimumTextView actionText;
  public final LinearLayout container;
  public final PcOptimumTextView subtitleText;
  public final PcOptimumTextView titleText;
  /**
   * The parameter order differs from the field order, so callers must follow the parameter list.
   */
  protected TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumTextView actionText, PcOptimumTextView subtitleText, LinearLayout container,
      PcOptimumTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.titleText = titleText;
  }
}
