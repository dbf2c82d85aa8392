/*
 * Wires the fragment's close view to its closeClicked method after the base fragment binding has
 * run, keeping the target and the view for the lifetime of the binding.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

public final class CaslDetailsView_ViewBinding extends BaseFragment_ViewBinding {
  private CaslDetailsView target;

  private View closeButton;

  public CaslDetailsView_ViewBinding(final CaslDetailsView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails at bind time if the layout lacks the close id; the quoted text names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.close, "method 'closeClicked'");
    closeButton = view;
    // The debouncing listener drops rapid repeat clicks, so closeClicked does not fire several
    // times for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
  }
}
