/*
 * Binder for FullscreenHorizontalBarcode: each bind call builds a new
 * FullscreenHorizontalBarcode_ViewBinding from the target, finder and source, and returns it as
 * the Unbinder.
 */
package com.allelin.pcoptimum.android.app.ui.barcode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FullscreenHorizontalBarcode_ViewBinder implements ViewBinder<FullscreenHorizontalBarcode> {
   @Override
   public Unbinder bind(Finder finder, FullscreenHorizontalBarcode target, Object source) {
      return new FullscreenHorizontalBarcode_ViewBinding<>(target, finder, source);
   }
}
