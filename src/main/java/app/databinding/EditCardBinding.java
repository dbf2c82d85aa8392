/*
 * Binds the card editing screen's view tree, rooted at a CoordinatorLayout, to typed fields in one
 * pass. bind looks up each required child by id in a fixed order, wraps the included toolbar
 * through its data binding class, and returns a binding only when every view was found. The root
 * is stored twice, as rootView returned by getRoot and as the public layoutRoot.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.ui.PcOptimumEditTextDatepicker;
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInput;
import com.allelin.pcoptimum.android.app.ui.PcfCardInputText;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class EditCardBinding implements ViewBinding {
  public final PcOptimumButton continueButton;

  public final CoordinatorLayout layoutRoot;

  public final PcOptimumEditTextDatepicker datePicker;

  public final PcOptimumTextView findCardNumberText;

  public final PcOptimumTextView headerText;

  public final PcOptimumTextInput lastNameInput;

  public final PcfCardInputText cardNumberInput;

  public final NestedScrollView scrollView;

  /**
   * This is not a view but the binding of the included toolbar layout, so its app bar and toolbar
   * are reached through this field.
   */
  public final FullscreenToolbarBinding toolbarLayout;

  private final CoordinatorLayout rootView;

  private EditCardBinding(CoordinatorLayout rootView,
      PcOptimumButton continueButton, CoordinatorLayout layoutRoot,
      PcOptimumEditTextDatepicker datePicker,
      PcOptimumTextView findCardNumberText, PcOptimumTextView headerText,
      PcOptimumTextInput lastNameInput, PcfCardInputText cardNumberInput,
      NestedScrollView scrollView, FullscreenToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.layoutRoot = layoutRoot;
    this.datePicker = datePicker;
    this.findCardNumberText = findCardNumberText;
    this.headerText = headerText;
    this.lastNameInput = lastNameInput;
    this.cardNumberInput = cardNumberInput;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast after the first lookup throws
   * ClassCastException. Each step stores the resource id in id before searching, so a break out of
   * the missingId block leaves id naming the first absent view.
   */
  public static EditCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_continue;
      PcOptimumButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot; no child lookup is made for it.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.date;
      PcOptimumEditTextDatepicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.find_card_number;
      PcOptimumTextView findCardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (findCardNumberText == null) {
        break missingId;
      }

      id = R.id.header;
      PcOptimumTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.last_name;
      PcOptimumTextInput lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.pcf_card_input;
      PcfCardInputText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // This is looked up as a plain View and then handed to FullscreenToolbarBinding.bind, which
      // maps the include's own children through the data binding library.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      FullscreenToolbarBinding binding_toolbarLayout = FullscreenToolbarBinding.bind(toolbarLayout);

      return new EditCardBinding(layoutRoot, continueButton, layoutRoot,
          datePicker, findCardNumberText, headerText, lastNameInput, cardNumberInput, scrollView,
          binding_toolbarLayout);
    }
    // Only a break reaches this point. getResourceName turns the stored id into a
    // package:type/entry string, so a missing scroll view gives a message ending in id/scroll, and
    // no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
