/*
 * Binds the points overview layout, whose root is a RelativeLayout, to typed fields, and hands
 * three included sub-layouts to their own bindings. bind() checks each child id in turn. For
 * pc_cards, point_event_summary and toolbar_layout, it finds the included root view and passes it
 * to CardLinkBinding, ConversionPointsBinding or FullscreenToolbarBinding, whose bind methods map
 * the nested views. A missing id at this level ends the call with a NullPointerException naming
 * it, so a returned binding holds non-null views and child bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class PointsOverviewBinding implements ViewBinding {
  private final RelativeLayout rootLayout;

  public final RelativeLayout contentLayout;

  public final PcOptimumTextView header;

  public final PcOptimumTextView pointBalance;

  public final PcOptimumTextView pointRedeemableValue;

  public final PcOptimumTextView pointRedeemableValuePrefix;

  public final ImageView pcCardImage;

  /**
   * Nested binding rather than a view; its own fields give access to the views inside the included
   * layout.
   */
  public final CardLinkBinding pcCards;

  public final ConversionPointsBinding pointEventSummary;

  public final NestedScrollView scrollView;

  public final PcOptimumButton showOffersButton;

  public final PcOptimumTextView subheader;

  public final FullscreenToolbarBinding toolbarLayout;

  private PointsOverviewBinding(RelativeLayout rootLayout,
      RelativeLayout contentLayout, PcOptimumTextView header,
      PcOptimumTextView pointBalance, PcOptimumTextView pointRedeemableValue,
      PcOptimumTextView pointRedeemableValuePrefix, ImageView pcCardImage,
      CardLinkBinding pcCards, ConversionPointsBinding pointEventSummary,
      NestedScrollView scrollView, PcOptimumButton showOffersButton,
      PcOptimumTextView subheader, FullscreenToolbarBinding toolbarLayout) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.header = header;
    this.pointBalance = pointBalance;
    this.pointRedeemableValue = pointRedeemableValue;
    this.pointRedeemableValuePrefix = pointRedeemableValuePrefix;
    this.pcCardImage = pcCardImage;
    this.pcCards = pcCards;
    this.pointEventSummary = pointEventSummary;
    this.scrollView = scrollView;
    this.showOffersButton = showOffersButton;
    this.subheader = subheader;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * rootView must be the RelativeLayout root; it is cast first, so a wrong root type fails with
   * ClassCastException before any id is checked.
   */
  public static PointsOverviewBinding bind(View rootView) {
    // Any missing child view leaves the block; its resource name goes into the exception below.
    int id;
    missingId: {
      // contentLayout is the root itself, so it and getRoot() return the same view.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.header;
      PcOptimumTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.new_point_balance;
      PcOptimumTextView pointBalance = ViewBindings.findChildViewById(rootView, id);
      if (pointBalance == null) {
        break missingId;
      }

      id = R.id.new_point_redeemable_value;
      PcOptimumTextView pointRedeemableValue = ViewBindings.findChildViewById(rootView, id);
      if (pointRedeemableValue == null) {
        break missingId;
      }

      id = R.id.new_point_redeemable_value_prefix;
      PcOptimumTextView pointRedeemableValuePrefix = ViewBindings.findChildViewById(rootView, id);
      if (pointRedeemableValuePrefix == null) {
        break missingId;
      }

      id = R.id.pc_card_image;
      ImageView pcCardImage = ViewBindings.findChildViewById(rootView, id);
      if (pcCardImage == null) {
        break missingId;
      }

      id = R.id.pc_cards;
      // Typed only as View because its content belongs to another layout; the child binding below
      // interprets it.
      View pcCards = ViewBindings.findChildViewById(rootView, id);
      if (pcCards == null) {
        break missingId;
      }
      // Runs right after the null check, so the nested bind only ever receives a found include
      // root; nothing here catches what it throws, so any exception from it reaches the caller.
      CardLinkBinding binding_pcCards = CardLinkBinding.bind(pcCards);

      id = R.id.point_event_summary;
      View pointEventSummary = ViewBindings.findChildViewById(rootView, id);
      if (pointEventSummary == null) {
        break missingId;
      }
      // Same pattern as pc_cards: locate the include root here, then let the child binding map its
      // contents.
      ConversionPointsBinding binding_pointEventSummary = ConversionPointsBinding.bind(pointEventSummary);

      id = R.id.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_offers;
      PcOptimumButton showOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (showOffersButton == null) {
        break missingId;
      }

      id = R.id.subheader;
      PcOptimumTextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include is bound last, after all plain views have passed their checks.
      FullscreenToolbarBinding binding_toolbarLayout = FullscreenToolbarBinding.bind(toolbarLayout);

      // The three child bindings, not the raw include views, are passed to the constructor and
      // stored in pcCards, pointEventSummary and toolbarLayout.
      return new PointsOverviewBinding((RelativeLayout) rootView, contentLayout, header,
          pointBalance, pointRedeemableValue, pointRedeemableValuePrefix, pcCardImage,
          binding_pcCards, binding_pointEventSummary, scrollView, showOffersButton, subheader,
          binding_toolbarLayout);
    }
    // For example, a layout without the scroll view reaches here with id equal to R.id.scroll, and
    // the message ends with id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
