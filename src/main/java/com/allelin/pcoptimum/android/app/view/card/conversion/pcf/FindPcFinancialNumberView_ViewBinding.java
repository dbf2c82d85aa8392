/*
 * Binds views from the fragment's layout onto fields of FindPcFinancialNumberView once the base
 * binding has run. It looks up the close button and the eyebrow header, and routes close clicks to
 * onCloseClicked. Both lookups are required, so a layout lacking either id fails here.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion.pcf;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

public final class FindPcFinancialNumberView_ViewBinding extends BaseFragment_ViewBinding {
  private FindPcFinancialNumberView target;

  private View closeView;

  public FindPcFinancialNumberView_ViewBinding(final FindPcFinancialNumberView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The single close lookup sets the close field, is kept in closeView and gets a debouncing
    // listener that calls onCloseClicked.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onCloseClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageButton.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClicked();
      }
    });
    // The eyebrow_header view is stored as the header field in this view.
    target.header = Utils.findRequiredViewAsType(source, R.id.eyebrow_header, "field 'header'", TextView.class);
  }
}
