/*
 * Binds the close button, the title and the join-household text of the who-can-join view, and
 * makes a click on close call closeModal. unbind reverses these steps: it clears the fields,
 * detaches the click listener, and then lets the base binding unbind.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.joinhousehold.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcoImageButton;

public final class WhoCanJoinHouseholdView_ViewBinding extends BaseFragment_ViewBinding {
  private WhoCanJoinHouseholdView target;

  private View closeView;

  public WhoCanJoinHouseholdView_ViewBinding(final WhoCanJoinHouseholdView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'closeModal'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", PcoImageButton.class);
    // Keeps the clicked view so that unbind can remove its listener later.
    closeView = view;
    // The debouncing listener ignores rapid repeat taps, so they do not each call closeModal.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeModal();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.joinHouseholdText = Utils.findRequiredViewAsType(source, R.id.tv_join_household_text, "field 'joinHouseholdText'", TextView.class);
  }

  @Override
  public void unbind() {
    WhoCanJoinHouseholdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.title = null;
    target.joinHouseholdText = null;

    // Detaching the listener stops a later click from calling closeModal on a view whose fields
    // are now null.
    closeView.setOnClickListener(null);
    closeView = null;

    // The base unbind runs last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
