/*
 * Collects typed references to the views of the points conversion success screen, whose root is a
 * CoordinatorLayout. bind looks up ten children by id in a fixed order and stops at the first one
 * that is null. Two of them, the point summary and the toolbar, are included layouts, and their
 * views are handed to those layouts' own bind methods. The root is stored twice, as root for
 * getRoot and as coordinator for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class ConversionSuccessBinding
  implements ViewBinding
{
  public final LinearLayout addAnotherCard;
  public final CoordinatorLayout coordinator;
  public final PcOptimumTextView conversionSubHeader;
  public final PointsConversionBinding conversionPointSummary;
  public final LinearLayout householdSection;
  public final PcOptimumTextView pcfCardNumber;
  public final NestedScrollView scroll;
  public final PcOptimumButton setupHouseholdButton;
  public final PcOptimumButton showOffersButton;
  public final PcOptimumTextView copyText;
  public final FullscreenToolbarBinding toolbarLayout;
  private final CoordinatorLayout root;
  
  private ConversionSuccessBinding(CoordinatorLayout root, LinearLayout addAnotherCard, CoordinatorLayout coordinator, PointsConversionBinding conversionPointSummary, PcOptimumTextView conversionSubHeader, PcOptimumButton setupHouseholdButton, PcOptimumButton showOffersButton, LinearLayout householdSection, PcOptimumTextView pcfCardNumber, NestedScrollView scroll, FullscreenToolbarBinding toolbarLayout, PcOptimumTextView copyText)
  {
    this.root = root;
    this.addAnotherCard = addAnotherCard;
    this.coordinator = coordinator;
    this.conversionPointSummary = conversionPointSummary;
    this.conversionSubHeader = conversionSubHeader;
    this.setupHouseholdButton = setupHouseholdButton;
    this.showOffersButton = showOffersButton;
    this.householdSection = householdSection;
    this.pcfCardNumber = pcfCardNumber;
    this.scroll = scroll;
    this.toolbarLayout = toolbarLayout;
    this.copyText = copyText;
  }
  
  public static ConversionSuccessBinding bind(View rootView)
  {
    // Before each lookup, i is set to the id about to be searched. The exception at the end
    // therefore names the first view that was missing, not the last one found.
    int i = R.id.add_another_card;
    LinearLayout addAnotherCard = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.add_another_card);
    if (addAnotherCard != null)
    {
      // The root itself is cast here rather than looked up, because the coordinator is the
      // layout's root view. A root of any other type fails with ClassCastException instead of the
      // missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout)rootView;
      i = R.id.conversion_point_summary;
      View pointSummaryView = ViewBindings.findChildViewById(rootView, R.id.conversion_point_summary);
      if (pointSummaryView != null)
      {
        // The included summary layout gets its own binding, built from the view found under the
        // include's id, before the remaining lookups continue.
        PointsConversionBinding conversionPointSummary = PointsConversionBinding.bind(pointSummaryView);
        i = R.id.conversion_sub_header;
        PcOptimumTextView conversionSubHeader = (PcOptimumTextView)ViewBindings.findChildViewById(rootView, R.id.conversion_sub_header);
        if (conversionSubHeader != null)
        {
          i = R.id.conversion_success_setup_household;
          PcOptimumButton setupHouseholdButton = (PcOptimumButton)ViewBindings.findChildViewById(rootView, R.id.conversion_success_setup_household);
          if (setupHouseholdButton != null)
          {
            i = R.id.conversion_success_show_offers;
            PcOptimumButton showOffersButton = (PcOptimumButton)ViewBindings.findChildViewById(rootView, R.id.conversion_success_show_offers);
            if (showOffersButton != null)
            {
              i = R.id.household_section;
              LinearLayout householdSection = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.household_section);
              if (householdSection != null)
              {
                i = R.id.pcf_card_number;
                PcOptimumTextView pcfCardNumber = (PcOptimumTextView)ViewBindings.findChildViewById(rootView, R.id.pcf_card_number);
                if (pcfCardNumber != null)
                {
                  i = R.id.scroll;
                  NestedScrollView scroll = (NestedScrollView)ViewBindings.findChildViewById(rootView, R.id.scroll);
                  if (scroll != null)
                  {
                    i = R.id.toolbar_layout;
                    View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
                    if (toolbarView != null)
                    {
                      // As with the summary, the toolbar include is wrapped in its own binding, so
                      // callers reach its views through toolbarLayout.
                      FullscreenToolbarBinding toolbarLayout = FullscreenToolbarBinding.bind(toolbarView);
                      i = R.id.tv_pcf_conversion_success_copy;
                      PcOptimumTextView copyText = (PcOptimumTextView)ViewBindings.findChildViewById(rootView, R.id.tv_pcf_conversion_success_copy);
                      if (copyText != null) {
                        // coordinator is passed twice: first as the private root returned by
                        // getRoot, then as the public coordinator field.
                        return new ConversionSuccessBinding(coordinator, addAnotherCard, coordinator, conversionPointSummary, conversionSubHeader, setupHouseholdButton, showOffersButton, householdSection, pcfCardNumber, scroll, toolbarLayout, copyText);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. The message joins a fixed prefix with the full
    // resource name of id i, for example the scroll id's name if every view before the scroll was
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
  
  @Override
  public CoordinatorLayout getRoot()
  {
    return this.root;
  }
}
