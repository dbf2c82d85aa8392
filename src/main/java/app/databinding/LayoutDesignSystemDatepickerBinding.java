/*
 * Abstract data binding base for the design-system date picker layout, holding its title, error
 * container, text input layout and an included text row binding. The static inflate methods create
 * the layout through ViewDataBinding.inflateInternal and return it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public abstract class LayoutDesignSystemDatepickerBinding extends ViewDataBinding {
  @NonNull
  public final PcOptimumTextView titleText;

  @NonNull
  public final LinearLayout errorMessageContainer;

  @NonNull
  public final TextInputLayout dateInputLayout;

  @NonNull
  public final TextRowBinding datePicker;

  protected LayoutDesignSystemDatepickerBinding(Object bindingComponent, View root, int localFieldCount,
      PcOptimumTextView titleText, LinearLayout errorMessageContainer,
      TextInputLayout dateInputLayout, TextRowBinding datePicker) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.errorMessageContainer = errorMessageContainer;
    this.dateInputLayout = dateInputLayout;
    this.datePicker = datePicker;
  }

  @NonNull
  public static LayoutDesignSystemDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDesignSystemDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // attachToParent decides whether the inflated root is added to parent. When it is false,
    // parent only supplies layout parameters for the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_design_system_datepicker, parent, attachToParent, component);
  }
}
