/*
 * Abstract data binding that exposes a linear layout container and a message text view. It
 * declares no bind or inflate helpers, so instances come only through subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import pco.offers.views.PcOptimumTextView;

public abstract class LinearTextBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final PcOptimumTextView messageText;

  protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, PcOptimumTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.messageText = messageText;
  }
}
