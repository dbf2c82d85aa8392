/*
 * Binds a card-assignment layout whose root is a CoordinatorLayout, exposing its button, two text
 * views, member list and invite text as final fields. The static bind resolves every child once by
 * id and passes them to the private constructor. A missing child stops binding with an exception
 * naming that id, so a caller never receives a partly filled binding.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public final class AssignCardBinding implements ViewBinding {
    public final PcOptimumButton assignButton;
    public final PcOptimumTextView cardName;
    public final PcOptimumTextView cardNumber;
    public final CoordinatorLayout coordinatorContainer;
    public final RecyclerView householdMembers;
    public final PcOptimumTextView inviteMembers;
    /**
     * Backs getRoot and holds the same view as coordinatorContainer, because bind passes the root
     * view for both.
     */
    private final CoordinatorLayout root;

    private AssignCardBinding(CoordinatorLayout coordinatorLayout, PcOptimumButton pcOptimumButton, PcOptimumTextView pcOptimumTextView, PcOptimumTextView pcOptimumTextView2, CoordinatorLayout coordinatorLayout2, RecyclerView recyclerView, PcOptimumTextView pcOptimumTextView3) {
        this.root = coordinatorLayout;
        this.assignButton = pcOptimumButton;
        this.cardName = pcOptimumTextView;
        this.cardNumber = pcOptimumTextView2;
        this.coordinatorContainer = coordinatorLayout2;
        this.householdMembers = recyclerView;
        this.inviteMembers = pcOptimumTextView3;
    }

    /**
     * Lookups run in a fixed order, and id is updated before each one, so a null result reports
     * exactly the id that failed. For example, a layout without card_number fails after assign and
     * card_name were found, and the message names card_number.
     */
    public static AssignCardBinding bind(View view) {
        int id = R.id.assign;
        PcOptimumButton pcOptimumButton = (PcOptimumButton) ViewBindings.findChildViewById(view, R.id.assign);
        if (pcOptimumButton != null) {
            id = R.id.card_name;
            PcOptimumTextView pcOptimumTextView = (PcOptimumTextView) ViewBindings.findChildViewById(view, R.id.card_name);
            if (pcOptimumTextView != null) {
                id = R.id.card_number;
                PcOptimumTextView pcOptimumTextView2 = (PcOptimumTextView) ViewBindings.findChildViewById(view, R.id.card_number);
                if (pcOptimumTextView2 != null) {
                    // The root itself is the coordinator container. This cast throws
                    // ClassCastException for a root of another type, and it only runs once the
                    // first three children were found.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                    id = R.id.household_members;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.household_members);
                    if (recyclerView != null) {
                        id = R.id.invite_members;
                        PcOptimumTextView pcOptimumTextView3 = (PcOptimumTextView) ViewBindings.findChildViewById(view, R.id.invite_members);
                        if (pcOptimumTextView3 != null) {
                            return new AssignCardBinding(coordinatorLayout, pcOptimumButton, pcOptimumTextView, pcOptimumTextView2, coordinatorLayout, recyclerView, pcOptimumTextView3);
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
