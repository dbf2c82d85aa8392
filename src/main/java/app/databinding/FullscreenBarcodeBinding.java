/*
 * Wraps a full-screen horizontal barcode view that is its own layout root, exposing it both
 * through getRoot and through the barcode field. Only bind is offered, so the caller must inflate
 * the view first.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view.FullscreenHorizontalBarcode;

public final class FullscreenBarcodeBinding implements ViewBinding {
  @NonNull
  private final FullscreenHorizontalBarcode rootView;

  @NonNull
  public final FullscreenHorizontalBarcode barcode;

  private FullscreenBarcodeBinding(@NonNull FullscreenHorizontalBarcode rootView,
      @NonNull FullscreenHorizontalBarcode barcode) {
    this.rootView = rootView;
    this.barcode = barcode;
  }

  @Override
  @NonNull
  public FullscreenHorizontalBarcode getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenBarcodeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are searched; a non-null view of any other type fails here with
    // ClassCastException.
    FullscreenHorizontalBarcode view = (FullscreenHorizontalBarcode) rootView;
    return new FullscreenBarcodeBinding((FullscreenHorizontalBarcode) rootView, view);
  }
}
