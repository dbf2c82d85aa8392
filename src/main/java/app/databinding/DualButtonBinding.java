/*
 * Abstract data binding base that holds two button views; a subclass passes them in with the
 * binding component, root and observed-field count, and the fields never change afterward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pco.ui.widget.DsButton;

public abstract class DualButtonBinding extends ViewDataBinding {
  public final DsButton firstButton;

  public final DsButton secondButton;

  protected DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DsButton firstButton, DsButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
