/*
 * Abstract data-binding base for a layout exposing one text view, which a concrete subclass passes
 * to the constructor along with the ViewDataBinding arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pco.offers.views.PcOptimumTextView;

public abstract class TextViewBinding extends ViewDataBinding {
  @NonNull
  public final PcOptimumTextView text;

  protected TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
