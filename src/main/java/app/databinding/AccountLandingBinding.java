/*
 * Holds typed references to the views of an account landing layout whose root is a FrameLayout.
 * The static bind method checks a fixed list of ids under the given root. At the first child it
 * cannot find, it stops and throws a NullPointerException naming that id; otherwise it builds one
 * instance with every reference filled. Three children are wrapped in their own bindings
 * (WhiteTopBinding, CollapsingToolbarBinding, FinalStepsBinding), each built from the view found
 * for it. The instance keeps no state beyond these final references, and contentFrame and the root
 * are the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.ui.DSListItem;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;

public final class AccountLandingBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to FrameLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WhiteTopBinding whiteTop;

  @NonNull
  public final CollapsingToolbarBinding appBar;

  @NonNull
  public final DSListItem cardsItem;

  @NonNull
  public final DSListItem contactItem;

  @NonNull
  public final DSListItem feedbackItem;

  @NonNull
  public final DSListItem helpItem;

  @NonNull
  public final DSListItem householdItem;

  @NonNull
  public final DSListItem inquiryItem;

  @NonNull
  public final DSListItem liveChatItem;

  @NonNull
  public final DSListItem pointsItem;

  @NonNull
  public final DSListItem pointsHelpItem;

  @NonNull
  public final DSListItem settingsItem;

  @NonNull
  public final PcOptimumButton signOutButton;

  @NonNull
  public final DSListItem insidersItem;

  /**
   * Not a child lookup: bind assigns the root view itself here, so contentFrame and getRoot()
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FinalStepsBinding finalSteps;

  /**
   * Private, so within this class instances come from bind, which has already null-checked each
   * argument it passes.
   */
  private AccountLandingBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout coordinator, @NonNull NestedScrollView scrollView,
      @NonNull WhiteTopBinding whiteTop, @NonNull CollapsingToolbarBinding appBar,
      @NonNull DSListItem cardsItem, @NonNull DSListItem contactItem,
      @NonNull DSListItem feedbackItem, @NonNull DSListItem helpItem,
      @NonNull DSListItem householdItem, @NonNull DSListItem inquiryItem,
      @NonNull DSListItem liveChatItem, @NonNull DSListItem pointsItem,
      @NonNull DSListItem pointsHelpItem, @NonNull DSListItem settingsItem,
      @NonNull PcOptimumButton signOutButton, @NonNull DSListItem insidersItem,
      @NonNull FrameLayout contentFrame, @NonNull FinalStepsBinding finalSteps) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.scrollView = scrollView;
    this.whiteTop = whiteTop;
    this.appBar = appBar;
    this.cardsItem = cardsItem;
    this.contactItem = contactItem;
    this.feedbackItem = feedbackItem;
    this.helpItem = helpItem;
    this.householdItem = householdItem;
    this.inquiryItem = inquiryItem;
    this.liveChatItem = liveChatItem;
    this.pointsItem = pointsItem;
    this.pointsHelpItem = pointsHelpItem;
    this.settingsItem = settingsItem;
    this.signOutButton = signOutButton;
    this.insidersItem = insidersItem;
    this.contentFrame = contentFrame;
    this.finalSteps = finalSteps;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a root already inflated from the account landing layout. Each findChildViewById result
   * is cast to the type of its local, so a child of the wrong class fails with ClassCastException
   * instead of the missing-id error. Because id is reassigned before each lookup, it holds the
   * failing id at a break. For example, if every view before block_account_points exists but that
   * one does not, the message reports the resource name of block_account_points. A root that is
   * not a FrameLayout fails the casts at the end.
   */
  @NonNull
  public static AccountLandingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.account_landing_coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.account_nested_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.account_white_top;
      View accountWhiteTop = ViewBindings.findChildViewById(rootView, id);
      if (accountWhiteTop == null) {
        break missingId;
      }
      // Only the found child view is passed to the nested bind, not rootView, so its lookups stay
      // inside that section.
      WhiteTopBinding whiteTop = WhiteTopBinding.bind(accountWhiteTop);

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      CollapsingToolbarBinding binding_appBar = CollapsingToolbarBinding.bind(appBar);

      id = R.id.block_account_cards;
      DSListItem cardsItem = ViewBindings.findChildViewById(rootView, id);
      if (cardsItem == null) {
        break missingId;
      }

      id = R.id.block_account_contact;
      DSListItem contactItem = ViewBindings.findChildViewById(rootView, id);
      if (contactItem == null) {
        break missingId;
      }

      id = R.id.block_account_give_feedback;
      DSListItem feedbackItem = ViewBindings.findChildViewById(rootView, id);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.block_account_help;
      DSListItem helpItem = ViewBindings.findChildViewById(rootView, id);
      if (helpItem == null) {
        break missingId;
      }

      id = R.id.block_account_household;
      DSListItem householdItem = ViewBindings.findChildViewById(rootView, id);
      if (householdItem == null) {
        break missingId;
      }

      id = R.id.block_account_inquiry;
      DSListItem inquiryItem = ViewBindings.findChildViewById(rootView, id);
      if (inquiryItem == null) {
        break missingId;
      }

      id = R.id.block_account_live_chat;
      DSListItem liveChatItem = ViewBindings.findChildViewById(rootView, id);
      if (liveChatItem == null) {
        break missingId;
      }

      id = R.id.block_account_points;
      DSListItem pointsItem = ViewBindings.findChildViewById(rootView, id);
      if (pointsItem == null) {
        break missingId;
      }

      id = R.id.block_account_points_help;
      DSListItem pointsHelpItem = ViewBindings.findChildViewById(rootView, id);
      if (pointsHelpItem == null) {
        break missingId;
      }

      id = R.id.block_account_settings;
      DSListItem settingsItem = ViewBindings.findChildViewById(rootView, id);
      if (settingsItem == null) {
        break missingId;
      }

      id = R.id.block_account_signout;
      PcOptimumButton signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.block_pc_insiders;
      DSListItem insidersItem = ViewBindings.findChildViewById(rootView, id);
      if (insidersItem == null) {
        break missingId;
      }

      // Reuses the root instead of a child lookup, so this cast and the one in the constructor
      // call both require a FrameLayout root.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.layout_final_steps;
      View layoutFinalSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinalSteps == null) {
        break missingId;
      }
      FinalStepsBinding finalSteps = FinalStepsBinding.bind(layoutFinalSteps);

      return new AccountLandingBinding((FrameLayout) rootView, coordinator, scrollView, whiteTop,
          binding_appBar, cardsItem, contactItem, feedbackItem, helpItem, householdItem, inquiryItem,
          liveChatItem, pointsItem, pointsHelpItem, settingsItem, signOutButton, insidersItem,
          contentFrame, finalSteps);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
