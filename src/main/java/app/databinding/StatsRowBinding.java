/*
 * Abstract data binding holding four text views and a RelativeLayout as final fields. It defines
 * no bind or inflate helpers, so instances come from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import pco.offers.views.PcOptimumTextView;

public abstract class StatsRowBinding extends ViewDataBinding {
  public final PcOptimumTextView titleText;

  public final PcOptimumTextView subtitleText;

  public final PcOptimumTextView valueText;

  public final PcOptimumTextView captionText;

  public final RelativeLayout rootLayout;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected StatsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumTextView titleText, PcOptimumTextView subtitleText, PcOptimumTextView valueText,
      PcOptimumTextView captionText, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.rootLayout = rootLayout;
  }
}
