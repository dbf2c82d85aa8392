/*
 * Extends the base fragment binding to attach an image, a header and a description to an
 * AccountAlreadyClaimedBySomeoneElseView, and wires two clickable views to its handler methods.
 * The superclass constructor runs first with the same target and source. Then this class looks up
 * its own views and keeps the two clickable views in fields.
 */
package com.allelin.pcoptimum.android.app.view.card.conversion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

public final class AccountAlreadyClaimedBySomeoneElseView_ViewBinding extends BaseFragment_ViewBinding {
  private AccountAlreadyClaimedBySomeoneElseView target;

  private View householdTourView;

  private View contactSupportView;

  public AccountAlreadyClaimedBySomeoneElseView_ViewBinding(
      final AccountAlreadyClaimedBySomeoneElseView target, View source) {
    super(target, source);

    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.descriptionOne = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionOne'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.household_tour, "method 'showHouseholdTourClicked'");
    householdTourView = view;
    // Butter Knife's debouncing listener ignores further clicks on any such listener until the
    // pending one has been handled, so a fast double tap invokes the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHouseholdTourClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_support, "method 'contactSupportClicked'");
    contactSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.contactSupportClicked();
      }
    });
  }
}
