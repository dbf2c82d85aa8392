/*
 * Binds a screen whose root is a CoordinatorLayout. The bound views are one floating action
 * button, a floating action menu with five menu buttons, six list-item blocks and a
 * NestedScrollView, all held in final fields. bind is the only entry point. It resolves each view
 * by ID in a fixed order, stops at the first one that is absent and throws naming that ID.
 * Otherwise it casts the root and passes every view to the private constructor. getRoot hands back
 * the same root view that was given to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.allelin.pcoptimum.android.app.ui.DSListItem;
import com.allelin.pcoptimum.android.app.ui.FloatingActionMenu;
import com.allelin.pcoptimum.android.app.ui.FloatingActionMenuButton;
import com.sap.mdc.loblaw.nativ.R;

public final class AddCardsBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot; it is the same object
   * as coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addCardButton;

  @NonNull
  public final FloatingActionMenu addCardMenu;

  @NonNull
  public final FloatingActionMenuButton addEssoSpeedpassButton;

  @NonNull
  public final FloatingActionMenuButton addPcfCardButton;

  @NonNull
  public final FloatingActionMenuButton addPcoCardButton;

  @NonNull
  public final FloatingActionMenuButton addPcpCardButton;

  @NonNull
  public final FloatingActionMenuButton addSoCardButton;

  @NonNull
  public final DSListItem blockConnectedDevices;

  @NonNull
  public final DSListItem blockEssoMobilCards;

  @NonNull
  public final DSListItem blockPcFinancialCards;

  @NonNull
  public final DSListItem blockPcOptimumCards;

  @NonNull
  public final DSListItem blockTransferredAccounts;

  @NonNull
  public final DSListItem blockWholesaleAccounts;

  /**
   * Not looked up by ID: bind fills it by casting the root itself, so this field and getRoot
   * return one object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private AddCardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addCardButton, @NonNull FloatingActionMenu addCardMenu,
      @NonNull FloatingActionMenuButton addEssoSpeedpassButton,
      @NonNull FloatingActionMenuButton addPcfCardButton,
      @NonNull FloatingActionMenuButton addPcoCardButton,
      @NonNull FloatingActionMenuButton addPcpCardButton,
      @NonNull FloatingActionMenuButton addSoCardButton,
      @NonNull DSListItem blockConnectedDevices, @NonNull DSListItem blockEssoMobilCards,
      @NonNull DSListItem blockPcFinancialCards, @NonNull DSListItem blockPcOptimumCards,
      @NonNull DSListItem blockTransferredAccounts,
      @NonNull DSListItem blockWholesaleAccounts,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.addCardMenu = addCardMenu;
    this.addEssoSpeedpassButton = addEssoSpeedpassButton;
    this.addPcfCardButton = addPcfCardButton;
    this.addPcoCardButton = addPcoCardButton;
    this.addPcpCardButton = addPcpCardButton;
    this.addSoCardButton = addSoCardButton;
    this.blockConnectedDevices = blockConnectedDevices;
    this.blockEssoMobilCards = blockEssoMobilCards;
    this.blockPcFinancialCards = blockPcFinancialCards;
    this.blockPcOptimumCards = blockPcOptimumCards;
    this.blockTransferredAccounts = blockTransferredAccounts;
    this.blockWholesaleAccounts = blockWholesaleAccounts;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup stores its ID first and breaks out of missingId if the view is absent, so views
   * later in the order are never searched. For example, if add_card is found but add_card_menu is
   * not, id still holds R.id.add_card_menu when the block exits, and the message ends with that
   * ID's full resource name.
   */
  @NonNull
  public static AddCardsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.add_card;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches.
      FloatingActionButton addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.add_card_menu;
      FloatingActionMenu addCardMenu = ViewBindings.findChildViewById(rootView, id);
      if (addCardMenu == null) {
        break missingId;
      }

      id = R.id.add_esso_speedpass;
      FloatingActionMenuButton addEssoSpeedpassButton = ViewBindings.findChildViewById(rootView, id);
      if (addEssoSpeedpassButton == null) {
        break missingId;
      }

      id = R.id.add_pcf_card;
      FloatingActionMenuButton addPcfCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addPcfCardButton == null) {
        break missingId;
      }

      id = R.id.add_pco_card;
      FloatingActionMenuButton addPcoCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addPcoCardButton == null) {
        break missingId;
      }

      id = R.id.add_pcp_card;
      FloatingActionMenuButton addPcpCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addPcpCardButton == null) {
        break missingId;
      }

      id = R.id.add_so_card;
      FloatingActionMenuButton addSoCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addSoCardButton == null) {
        break missingId;
      }

      id = R.id.block_connected_devices;
      DSListItem blockConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (blockConnectedDevices == null) {
        break missingId;
      }

      id = R.id.block_esso_mobil_cards;
      DSListItem blockEssoMobilCards = ViewBindings.findChildViewById(rootView, id);
      if (blockEssoMobilCards == null) {
        break missingId;
      }

      id = R.id.block_pc_financial_cards;
      DSListItem blockPcFinancialCards = ViewBindings.findChildViewById(rootView, id);
      if (blockPcFinancialCards == null) {
        break missingId;
      }

      id = R.id.block_pc_optimum_cards;
      DSListItem blockPcOptimumCards = ViewBindings.findChildViewById(rootView, id);
      if (blockPcOptimumCards == null) {
        break missingId;
      }

      id = R.id.block_transferred_accounts;
      DSListItem blockTransferredAccounts = ViewBindings.findChildViewById(rootView, id);
      if (blockTransferredAccounts == null) {
        break missingId;
      }

      id = R.id.block_wholesale_accounts;
      DSListItem blockWholesaleAccounts = ViewBindings.findChildViewById(rootView, id);
      if (blockWholesaleAccounts == null) {
        break missingId;
      }

      // The root is cast directly, with no lookup and no change to id, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException instead of the missing-view message.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and coordinatorLayout
      // end up as the same object.
      return new AddCardsBinding((CoordinatorLayout) rootView, addCardButton, addCardMenu,
          addEssoSpeedpassButton, addPcfCardButton, addPcoCardButton, addPcpCardButton,
          addSoCardButton, blockConnectedDevices, blockEssoMobilCards, blockPcFinancialCards,
          blockPcOptimumCards, blockTransferredAccounts, blockWholesaleAccounts, coordinatorLayout,
          scrollView);
    }
    // Reached only through a break; getResourceName turns the integer ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, which keeps the @NonNull promise on
    // every field: no binding is ever built with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
