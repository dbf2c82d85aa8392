/*
 * Binds the close button and the title of the view that explains household points. A click on the
 * close button calls the view's closeModal.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcoImageButton;

public final class HowDoHouseholdsPointsWorkView_ViewBinding extends BaseFragment_ViewBinding {
  private HowDoHouseholdsPointsWorkView target;

  private View closeView;

  public HowDoHouseholdsPointsWorkView_ViewBinding(final HowDoHouseholdsPointsWorkView target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A single lookup serves both the close field and the click listener, which is why the error
    // text names both of them.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'closeModal'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", PcoImageButton.class);
    closeView = view;
    // The debouncing listener ignores rapid repeat taps, so they do not each call closeModal.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeModal();
      }
    });
    // Throws at bind time if the layout lacks the title id or that view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }
}
