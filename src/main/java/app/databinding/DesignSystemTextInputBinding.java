/*
 * Binds a text input layout built from a title, a TextInputLayout wrapping a DSEditText, an icon,
 * an error text and a container. Its helper row is an included layout, so it is held as a nested
 * TextRowBinding and not as a view. The inflate overloads inflate and bind the layout in one call
 * through ViewDataBinding.inflateInternal, using the default binding component unless the caller
 * passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.allelin.pcoptimum.android.app.ui.designsystem.DSEditText;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public abstract class DesignSystemTextInputBinding extends ViewDataBinding {

  public final PcOptimumTextView titleText;

  public final TextInputLayout inputLayout;

  public final DSEditText inputField;

  /**
   * Reach the helper row's own views through this binding's fields.
   */
  public final TextRowBinding helperInclude;

  public final AppCompatImageView icon;

  public final PcOptimumTextView errorText;

  public final LinearLayout container;

  protected DesignSystemTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumTextView titleText, TextInputLayout inputLayout, DSEditText inputField,
      TextRowBinding helperInclude, AppCompatImageView icon, PcOptimumTextView errorText,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.helperInclude = helperInclude;
    this.icon = icon;
    this.errorText = errorText;
    this.container = container;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when it is true, root must be non-null and receives
   * the inflated view.
   */
  public static DesignSystemTextInputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DesignSystemTextInputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates layout_design_system_text_input and binds it, and the cast relies
    // on that layout mapping to this binding type.
    return (DesignSystemTextInputBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_design_system_text_input, root, attachToRoot, component);
  }
}
