/*
 * Binds a CoordinatorLayout root and its one required RecyclerView, found under the id scroll.
 * bind throws a NullPointerException naming that id when the view is absent. Otherwise it returns
 * a binding in which root and coordinatorLayout are the same view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

public final class RecyclerScreenBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private RecyclerScreenBinding(@NonNull CoordinatorLayout root, @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerScreenBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root that is not a CoordinatorLayout fails before the child
        // lookup.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)rootView;
        String missingId;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.scroll);
        if (recyclerView == null) {
            missingId = rootView.getResources().getResourceName(R.id.scroll);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The same root is passed twice, once as getRoot's value and once as coordinatorLayout.
        return new RecyclerScreenBinding(coordinatorLayout, coordinatorLayout, recyclerView);
    }
}
