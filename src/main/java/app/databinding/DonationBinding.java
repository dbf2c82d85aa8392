/*
 * Holds typed references to the views of a donation screen rooted at a CoordinatorLayout. bind
 * finds six children by id in a fixed order and aborts at the first missing one with an exception
 * that names it; only then is the instance built. The root view serves both as the private root
 * behind getRoot and as the public coordinator field.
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

public final class DonationBinding
  implements ViewBinding
{
  public final PcOptimumTextView charityName;
  public final PcOptimumTextView donationPoints;
  public final LinearLayout donationSummary;
  public final PcOptimumTextView donationValue;
  public final CoordinatorLayout coordinator;
  public final NestedScrollView scroll;
  public final PcOptimumButton sendDonation;
  private final CoordinatorLayout root;
  
  private DonationBinding(CoordinatorLayout root, PcOptimumTextView charityName, PcOptimumTextView donationPoints, LinearLayout donationSummary, PcOptimumTextView donationValue, CoordinatorLayout coordinator, NestedScrollView scroll, PcOptimumButton sendDonation)
  {
    this.root = root;
    this.charityName = charityName;
    this.donationPoints = donationPoints;
    this.donationSummary = donationSummary;
    this.donationValue = donationValue;
    this.coordinator = coordinator;
    this.scroll = scroll;
    this.sendDonation = sendDonation;
  }
  
  public static DonationBinding bind(View rootView)
  {
    // i tracks the id currently being sought. If charity_name is absent, the error names it; if
    // all views through donation_value exist but scroll is missing, i has already moved to
    // R.id.scroll.
    int i = R.id.charity_name;
    PcOptimumTextView charityName = (PcOptimumTextView)ViewBindings.findChildViewById(rootView, R.id.charity_name);
    if (charityName != null)
    {
      i = R.id.donation_points;
      PcOptimumTextView donationPoints = (PcOptimumTextView)ViewBindings.findChildViewById(rootView, R.id.donation_points);
      if (donationPoints != null)
      {
        i = R.id.donation_summary;
        LinearLayout donationSummary = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.donation_summary);
        if (donationSummary != null)
        {
          i = R.id.donation_value;
          PcOptimumTextView donationValue = (PcOptimumTextView)ViewBindings.findChildViewById(rootView, R.id.donation_value);
          if (donationValue != null)
          {
            // The root cast comes after four successful lookups, so a missing earlier child is
            // reported before a wrong root type could raise ClassCastException.
            CoordinatorLayout coordinator = (CoordinatorLayout)rootView;
            i = R.id.scroll;
            NestedScrollView scroll = (NestedScrollView)ViewBindings.findChildViewById(rootView, R.id.scroll);
            if (scroll != null)
            {
              i = R.id.send_donation;
              PcOptimumButton sendDonation = (PcOptimumButton)ViewBindings.findChildViewById(rootView, R.id.send_donation);
              if (sendDonation != null) {
                return new DonationBinding(coordinator, charityName, donationPoints, donationSummary, donationValue, coordinator, scroll, sendDonation);
              }
            }
          }
        }
      }
    }
    // Thrown rather than returning null, so callers never receive a binding with empty required
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
  
  @Override
  public CoordinatorLayout getRoot()
  {
    return this.root;
  }
}
