/*
 * Binds the household member edit layout, rooted at a CoordinatorLayout. It covers two text views,
 * a switch, a fields container, an image, a name editor, a nickname label and a save button. bind
 * finds each child by id in a fixed order, casts the root after the first two lookups, and throws
 * a NullPointerException naming the first id that is not found. The resulting object's fields are
 * final and the root is exposed through getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.allelin.pcoptimum.android.app.ui.PcOptimumEditText;
import com.allelin.pcoptimum.android.app.ui.PcOptimumSwitch;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditHouseholdMemberBinding implements ViewBinding {
    public final PcOptimumTextView assignToHouseholdMemberButton;
    public final PcOptimumTextView cardNumber;
    /**
     * Same object as rootView; the root is passed twice to the constructor.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final PcOptimumSwitch earnRedeemSwitch;
    public final ConstraintLayout editFieldsContainer;
    public final ImageView image;
    public final PcOptimumEditText nameEdit;
    public final PcOptimumTextView nickname;
    public final PcOptimumButton saveChangesButton;

    private final CoordinatorLayout rootView;

    private EditHouseholdMemberBinding(CoordinatorLayout rootView, PcOptimumTextView assignToHouseholdMemberButton, PcOptimumTextView cardNumber, CoordinatorLayout coordinatorLayout, PcOptimumSwitch earnRedeemSwitch, ConstraintLayout editFieldsContainer, ImageView image, PcOptimumEditText nameEdit, PcOptimumTextView nickname, PcOptimumButton saveChangesButton) {
        this.rootView = rootView;
        this.assignToHouseholdMemberButton = assignToHouseholdMemberButton;
        this.cardNumber = cardNumber;
        this.coordinatorLayout = coordinatorLayout;
        this.earnRedeemSwitch = earnRedeemSwitch;
        this.editFieldsContainer = editFieldsContainer;
        this.image = image;
        this.nameEdit = nameEdit;
        this.nickname = nickname;
        this.saveChangesButton = saveChangesButton;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup is nested inside the previous success check, so later views are searched only
     * when every earlier one exists. id tracks whichever view was looked up last.
     */
    public static EditHouseholdMemberBinding bind(View rootView) {
        int id = R.id.assign_to_household_member_button;
        PcOptimumTextView pcOptimumTextView = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
        if (pcOptimumTextView != null) {
            id = R.id.card_number;
            PcOptimumTextView pcOptimumTextView2 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (pcOptimumTextView2 != null) {
                // Cast happens once the assign button and card number are found. A root that is
                // not a CoordinatorLayout throws ClassCastException here.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                id = R.id.earn_redeem_switch;
                PcOptimumSwitch pcOptimumSwitch = (PcOptimumSwitch) ViewBindings.findChildViewById(rootView, id);
                if (pcOptimumSwitch != null) {
                    id = R.id.edit_fields_container;
                    // findChildViewById searches the root's children and their subtrees but not
                    // the root itself, so the container may sit at any depth below the root.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout != null) {
                        id = R.id.image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = R.id.name_edit;
                            PcOptimumEditText pcOptimumEditText = (PcOptimumEditText) ViewBindings.findChildViewById(rootView, id);
                            if (pcOptimumEditText != null) {
                                id = R.id.nickname;
                                PcOptimumTextView pcOptimumTextView3 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
                                if (pcOptimumTextView3 != null) {
                                    id = R.id.save_changes_button;
                                    PcOptimumButton pcOptimumButton = (PcOptimumButton) ViewBindings.findChildViewById(rootView, id);
                                    if (pcOptimumButton != null) {
                                        // The root appears twice, as rootView and as the
                                        // coordinatorLayout field. The remaining arguments follow
                                        // the constructor's parameter order.
                                        return new EditHouseholdMemberBinding(coordinatorLayout, pcOptimumTextView, pcOptimumTextView2, coordinatorLayout, pcOptimumSwitch, constraintLayout, imageView, pcOptimumEditText, pcOptimumTextView3, pcOptimumButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when one lookup returned null; the message carries the full resource name
        // of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
