/*
 * Abstract data-binding base for the autocomplete text-input layout, exposing its single text
 * view; instances come from inflate, which inflates the layout through the data-binding runtime
 * and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public abstract class LayoutPcoiDsTextInputAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final PcOptimumTextView textInput;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its field-observer storage
   * from it.
   */
  protected LayoutPcoiDsTextInputAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PcOptimumTextView textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInput = textInput;
  }

  @NonNull
  public static LayoutPcoiDsTextInputAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPcoiDsTextInputAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal returns the binding generated for this layout; the cast fails if that
    // binding does not extend this class.
    return (LayoutPcoiDsTextInputAutocompleteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pcoi_ds_text_input_autocomplete, root, attachToRoot, bindingComponent);
  }
}
