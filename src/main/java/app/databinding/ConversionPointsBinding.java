/*
 * Gives typed access to five text views and one container inside a layout whose root is a
 * LinearLayout. The caller inflates the view and passes it to bind. bind looks up each child by
 * resource id and stops at the first one that is absent. It then builds an instance whose fields
 * are all final, and getRoot returns the root that was passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversionPointsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final PcOptimumTextView conversionName;
    public final PcOptimumTextView conversionPoints;
    public final PcOptimumTextView dollarValue;
    /**
     * Holds the same LinearLayout as rootView, because bind passes the root cast in both
     * positions.
     */
    public final LinearLayout pointsContainer;
    public final PcOptimumTextView pointsTotal;
    public final PcOptimumTextView previousHouseholdPoints;

    private ConversionPointsBinding(LinearLayout rootView, PcOptimumTextView conversionName, PcOptimumTextView conversionPoints, PcOptimumTextView dollarValue, LinearLayout pointsContainer, PcOptimumTextView pointsTotal, PcOptimumTextView previousHouseholdPoints) {
        this.rootView = rootView;
        this.conversionName = conversionName;
        this.conversionPoints = conversionPoints;
        this.dollarValue = dollarValue;
        this.pointsContainer = pointsContainer;
        this.pointsTotal = pointsTotal;
        this.previousHouseholdPoints = previousHouseholdPoints;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ConversionPointsBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's id and the exception names the first missing view.
        int id = R.id.conversion_name;
        PcOptimumTextView pcOptimumTextView = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
        if (pcOptimumTextView != null) {
            id = R.id.conversion_points;
            PcOptimumTextView pcOptimumTextView2 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (pcOptimumTextView2 != null) {
                id = R.id.dollar_value;
                PcOptimumTextView pcOptimumTextView3 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
                if (pcOptimumTextView3 != null) {
                    // The root is cast only after the first three lookups succeed. A missing view
                    // among those reports a NullPointerException; a root that is not a
                    // LinearLayout reports a ClassCastException here.
                    LinearLayout linearLayout = (LinearLayout) rootView;
                    id = R.id.points_total;
                    PcOptimumTextView pcOptimumTextView4 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
                    if (pcOptimumTextView4 != null) {
                        id = R.id.previous_household_points;
                        PcOptimumTextView pcOptimumTextView5 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
                        if (pcOptimumTextView5 != null) {
                            return new ConversionPointsBinding(linearLayout, pcOptimumTextView, pcOptimumTextView2, pcOptimumTextView3, linearLayout, pcOptimumTextView4, pcOptimumTextView5);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
