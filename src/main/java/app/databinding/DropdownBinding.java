/*
 * Abstract data-binding base for layout_design_system_dropdown. It holds the dropdown, its label,
 * container and text input layout, plus an included text row. Its inflate methods let the
 * data-binding runtime create the concrete binding for that layout and return it typed as this
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public abstract class DropdownBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView dropdown;

  @NonNull
  public final TextRowBinding dropdownInclude;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PcOptimumTextView label;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Parameter order differs from field order: label comes before container and the include comes
   * last. Subclasses must pass views in exactly this sequence.
   */
  protected DropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView dropdown, PcOptimumTextView label, LinearLayout container,
      TextInputLayout textInputLayout, TextRowBinding dropdownInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
    this.dropdownInclude = dropdownInclude;
    this.container = container;
    this.label = label;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static DropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the component from
    // DataBindingUtil.getDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The cast holds
    // only if that binding extends this class.
    return (DropdownBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_design_system_dropdown, parent, attachToParent, component);
  }
}
