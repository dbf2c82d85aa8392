/*
 * Binds a layout whose CoordinatorLayout root holds a RecyclerView with ID scroll. bind takes the
 * inflated root, finds that child, and throws a NullPointerException naming the ID if it is
 * absent.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sap.mdc.loblaw.nativ.R;

public final class ScrollRecyclerBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    /**
     * Holds the same object as rootView; both fields refer to the view passed to bind.
     */
    public final CoordinatorLayout coordinator;

    public final RecyclerView scroll;

    private ScrollRecyclerBinding(CoordinatorLayout rootView,
            CoordinatorLayout coordinator, RecyclerView scroll) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.scroll = scroll;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ScrollRecyclerBinding bind(View rootView) {
        int id;
        missingId: {
            // This cast runs before the lookup, so a wrong root type fails with ClassCastException
            // even when the RecyclerView exists.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = R.id.scroll;
            RecyclerView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            return new ScrollRecyclerBinding((CoordinatorLayout) rootView, coordinator, scroll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
