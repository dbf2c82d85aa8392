/*
 * Binds the dashboard layout's views to typed fields. inflate inflates the layout, optionally adds
 * it to the parent, then passes the root to bind. bind finds the background image and the ecomm
 * flexbox by id and returns a binding holding them, or throws naming the first id it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.sap.mdc.loblaw.nativ.R;

public final class DashboardComponentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView background;

    @NonNull
    public final FlexboxLayout ecomm;

    @NonNull
    public final ConstraintLayout containerLayout;

    private DashboardComponentBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView background, @NonNull FlexboxLayout ecomm,
            @NonNull ConstraintLayout containerLayout) {
        this.root = root;
        this.background = background;
        this.ecomm = ecomm;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DashboardComponentBinding bind(@NonNull View rootView) {
        String missingId;
        // id always holds the id being searched for, so a failure names the first missing view:
        // with no background the message reports R.id.background, and with background present but
        // no ecomm it reports R.id.ecomm.
        int id = R.id.background;
        AppCompatImageView background = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.background);
        if (background != null) {
            id = R.id.ecomm;
            FlexboxLayout ecomm = (FlexboxLayout)ViewBindings.findChildViewById(rootView, R.id.ecomm);
            if (ecomm != null) {
                // containerLayout is the root view itself, so it and getRoot() return the same
                // ConstraintLayout, and rootView must be a ConstraintLayout for these casts to
                // succeed.
                ConstraintLayout containerLayout = (ConstraintLayout)rootView;
                return new DashboardComponentBinding((ConstraintLayout)rootView, background, ecomm, containerLayout);
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DashboardComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still lets the parent supply layout params;
        // the view is added afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.dashboard_component_super_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
