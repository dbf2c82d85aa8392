/*
 * Binds the card scanner screen's views into a ScanCardView when the binding is constructed. It
 * stores the barcode scanner view, the success image and the torch button on the target. Taps on
 * the torch button and on the help view are both routed to the same target.onClick(v).
 */
package com.allelin.pcoptimum.android.app.view.card.scan;

import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

public final class ScanCardView_ViewBinding extends BaseFragment_ViewBinding {
  private ScanCardView target;

  private View toggleFlashView;

  private View helpView;

  public ScanCardView_ViewBinding(ScanCardView target, View source) {
    super(target, source);

    this.target = target;

    target.scanner = Utils.findRequiredViewAsType(source, R.id.scanner, "field 'scanner'", DecoratedBarcodeView.class);
    target.successImage = Utils.findRequiredView(source, R.id.success, "field 'successImage'");
    View view;
    view = Utils.findRequiredView(source, R.id.toggle_flash, "field 'toggleTorch' and method 'onClick'");
    // castView fails if the view with id toggle_flash is not an ImageButton.
    target.toggleTorch = Utils.castView(view, R.id.toggle_flash, "field 'toggleTorch'", ImageButton.class);
    toggleFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
    helpView = view;
    // Both listeners pass the tapped view along, so onClick must tell the torch from help by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
}
