/*
 * Binds views from the fragment's layout onto fields of FindPcOptimumCardNumberView and connects
 * its close button, after the base binding has run. Each lookup is required, so a layout missing
 * help_copy, close or eyebrow_header fails in this constructor, with the quoted field description
 * naming the missing view.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.activate;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

public final class FindPcOptimumCardNumberView_ViewBinding extends BaseFragment_ViewBinding {
  private FindPcOptimumCardNumberView target;

  private View closeView;

  public FindPcOptimumCardNumberView_ViewBinding(final FindPcOptimumCardNumberView target, View source) {
    super(target, source);

    this.target = target;

    target.copy = Utils.findRequiredViewAsType(source, R.id.help_copy, "field 'copy'", TextView.class);
    View view;
    // One lookup feeds both the close field and the click handler. The view is also kept in
    // closeView. The debouncing listener forwards clicks to closeClicked on the same target.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'closeClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageButton.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeClicked();
      }
    });
    target.eyebrow = Utils.findRequiredViewAsType(source, R.id.eyebrow_header, "field 'eyebrow'", TextView.class);
  }
}
