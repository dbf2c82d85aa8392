/*
 * Binds a households screen rooted at a coordinator layout. The screen holds an add button, a date
 * label, member and pending-member lists with their titles, a scroll view, a view switcher and an
 * included empty-state layout. Only bind is offered, so the caller supplies an already inflated
 * tree. bind checks each child in turn and builds the binding once all are found, handing the
 * included layout to its own binding's bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class HouseholdMembersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PcOptimumButton addHouseholdMember;

  /**
   * Refers to the root itself rather than to a child.
   */
  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final PcOptimumTextView createdOnDate;

  /**
   * Holds a binding object, not a view; the include's children are reached through it.
   */
  @NonNull
  public final HouseholdEmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView memberList;

  @NonNull
  public final PcOptimumTextView memberTitle;

  @NonNull
  public final RecyclerView pendingMemberList;

  @NonNull
  public final PcOptimumTextView pendingMemberTitle;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ViewSwitcher switcher;

  private HouseholdMembersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PcOptimumButton addHouseholdMember, @NonNull CoordinatorLayout layout,
      @NonNull PcOptimumTextView createdOnDate, @NonNull HouseholdEmptyStateBinding emptyState,
      @NonNull RecyclerView memberList, @NonNull PcOptimumTextView memberTitle,
      @NonNull RecyclerView pendingMemberList, @NonNull PcOptimumTextView pendingMemberTitle,
      @NonNull NestedScrollView scroll, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.addHouseholdMember = addHouseholdMember;
    this.layout = layout;
    this.createdOnDate = createdOnDate;
    this.emptyState = emptyState;
    this.memberList = memberList;
    this.memberTitle = memberTitle;
    this.pendingMemberList = pendingMemberList;
    this.pendingMemberTitle = pendingMemberTitle;
    this.scroll = scroll;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseholdMembersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id tracks the lookup in progress, so a break reports the first absent child, in this order.
    missingId: {
      id = R.id.add_household_member;
      PcOptimumButton addHouseholdMember = ViewBindings.findChildViewById(rootView, id);
      if (addHouseholdMember == null) {
        break missingId;
      }

      // Cast rather than looked up: a root of another type throws ClassCastException before any
      // later child is checked.
      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      id = R.id.created_on_date;
      PcOptimumTextView createdOnDate = ViewBindings.findChildViewById(rootView, id);
      if (createdOnDate == null) {
        break missingId;
      }

      // The included empty-state layout is located by the include's id, not by an id inside it.
      id = R.id.include_households_landing_empty;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding class; any exception from that call
      // propagates out of this bind unchanged.
      HouseholdEmptyStateBinding binding_emptyState = HouseholdEmptyStateBinding.bind(emptyState);

      id = R.id.member_list;
      RecyclerView memberList = ViewBindings.findChildViewById(rootView, id);
      if (memberList == null) {
        break missingId;
      }

      id = R.id.member_title;
      PcOptimumTextView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.pending_member_list;
      RecyclerView pendingMemberList = ViewBindings.findChildViewById(rootView, id);
      if (pendingMemberList == null) {
        break missingId;
      }

      id = R.id.pending_member_title;
      PcOptimumTextView pendingMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingMemberTitle == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // All nine looked-up views are present here, and layout and the root are the same object.
      return new HouseholdMembersBinding((CoordinatorLayout) rootView, addHouseholdMember, layout,
          createdOnDate, binding_emptyState, memberList, memberTitle, pendingMemberList,
          pendingMemberTitle, scroll, switcher);
    }
    // The stored id names the failed child; for example, if only the member list is absent, the
    // message names member_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
