package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import pco.offers.views.PcOptimumTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is the text view itself. The root and text refer to the same
 * object.
 */
public final class SingleTextBinding2 implements ViewBinding {
  @NonNull
  private final PcOptimumTextView rootView;

  @NonNull
  public final PcOptimumTextView text;

  private SingleTextBinding2(@NonNull PcOptimumTextView rootView, @NonNull PcOptimumTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public PcOptimumTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding2 bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PcOptimumTextView throws ClassCastException.
    PcOptimumTextView text = (PcOptimumTextView) rootView;

    return new SingleTextBinding2((PcOptimumTextView) rootView, text);
  }
}
