/*
 * Builds a holder of view references for a store card layout by finding each required child of an
 * inflated root. inflate creates the view tree, optionally attaches it, then defers to bind. bind
 * looks the children up one at a time and either constructs the holder or throws, naming the first
 * id it could not find. The root itself fills both rootView and storeLayout. Nothing here tracks
 * dirty state or rebinds; it only stores references.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.allelin.pcoptimum.android.app.ui.ExpandingLinearLayout;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;
import pco.ui.widget.DsButton;

public final class StoreHomeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final DsButton cta;

    @NonNull
    public final PcOptimumTextView description;

    @NonNull
    public final ExpandingLinearLayout expandableLayout;

    @NonNull
    public final LinearLayout storeLayout;

    @NonNull
    public final PcOptimumTextView storeAddress;

    @NonNull
    public final PcOptimumTextView storeHours;

    @NonNull
    public final PcOptimumTextView storeName;

    /**
     * Private, so instances come only from bind, which has already checked that every looked-up
     * view is non-null.
     */
    private StoreHomeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView arrow,
            @NonNull LinearLayout content, @NonNull DsButton cta, @NonNull PcOptimumTextView description,
            @NonNull ExpandingLinearLayout expandableLayout, @NonNull LinearLayout storeLayout,
            @NonNull PcOptimumTextView storeAddress, @NonNull PcOptimumTextView storeHours,
            @NonNull PcOptimumTextView storeName) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.content = content;
        this.cta = cta;
        this.description = description;
        this.expandableLayout = expandableLayout;
        this.storeLayout = storeLayout;
        this.storeAddress = storeAddress;
        this.storeHours = storeHours;
        this.storeName = storeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the parent can still supply layout parameters without the
        // view being added yet. The view is added below only on request. When attachToParent is
        // true the parent is dereferenced, so it must then be non-null.
        View root = inflater.inflate(R.layout.dashboard_component_homestore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths end in bind, so a layout lacking any required id fails here too.
        return bind(root);
    }

    @NonNull
    public static StoreHomeBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. When a lookup fails, the break leaves it set to that id
        // for the error message.
        int id;
        // Each failed lookup jumps past the return to the throw below. Reaching the return means
        // all eight lookups succeeded.
        missingId: {
            id = R.id.arrow;
            // findChildViewById searches inside the children of rootView, not rootView itself. The
            // cast throws ClassCastException if the found view has another type.
            AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.cta;
            DsButton cta = (DsButton) ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.description;
            PcOptimumTextView description = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.expandable_layout;
            ExpandingLinearLayout expandableLayout = (ExpandingLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (expandableLayout == null) {
                break missingId;
            }

            // The root view also serves as the store layout
            LinearLayout storeLayout = (LinearLayout) rootView;

            id = R.id.store_address;
            PcOptimumTextView storeAddress = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (storeAddress == null) {
                break missingId;
            }

            id = R.id.store_hours;
            PcOptimumTextView storeHours = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (storeHours == null) {
                break missingId;
            }

            id = R.id.store_name;
            PcOptimumTextView storeName = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so rootView and storeLayout refer to the
            // same object.
            return new StoreHomeBinding((LinearLayout) rootView, arrow, content, cta, description, expandableLayout,
                    storeLayout, storeAddress, storeHours, storeName);
        }
        // Example: if arrow, content and cta are found but description is not, id still holds the
        // description id. The message then ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
