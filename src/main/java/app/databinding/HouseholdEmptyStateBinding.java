/*
 * Binds the household empty-state layout, a NestedScrollView root holding two buttons. There is no
 * inflate method, so callers pass an already inflated root to bind. bind resolves both buttons by
 * ID in order and fails with a NullPointerException naming the first one it cannot find.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;

public final class HouseholdEmptyStateBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final PcOptimumButton householdEmptyStateGetStarted;

    public final PcOptimumButton householdEmptyStateLearnMore;

    private HouseholdEmptyStateBinding(NestedScrollView rootView,
            PcOptimumButton householdEmptyStateGetStarted,
            PcOptimumButton householdEmptyStateLearnMore) {
        this.rootView = rootView;
        this.householdEmptyStateGetStarted = householdEmptyStateGetStarted;
        this.householdEmptyStateLearnMore = householdEmptyStateLearnMore;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static HouseholdEmptyStateBinding bind(View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Get-started is looked up first, so if both buttons are missing the error names the
        // get-started ID.
        missingId: {
            id = R.id.household_empty_state_get_started;
            PcOptimumButton householdEmptyStateGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (householdEmptyStateGetStarted == null) {
                break missingId;
            }

            id = R.id.household_empty_state_learn_more;
            PcOptimumButton householdEmptyStateLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (householdEmptyStateLearnMore == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed. A root of another type therefore
            // throws ClassCastException rather than the missing-view error.
            return new HouseholdEmptyStateBinding((NestedScrollView) rootView, householdEmptyStateGetStarted, householdEmptyStateLearnMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
