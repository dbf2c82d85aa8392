/*
 * Binds a layout whose root view is itself the RecyclerView, so rootView and recyclerView always
 * refer to the same object. inflate inflates the layout unattached, adds it to parent when asked,
 * and then hands the view to bind, which only checks for null and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sap.mdc.loblaw.nativ.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class MiniappFeedBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private MiniappFeedBinding(@NonNull RecyclerView rootView,
                               @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static MiniappFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // It inflates with false and attaches by hand, so the view returned is the inflated
        // RecyclerView rather than parent. When attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_miniapp_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MiniappFeedBinding bind(@NonNull View rootView) {
        // This gives a null argument a named error. A root that is not a RecyclerView fails at the
        // cast with a ClassCastException instead.
        Objects.requireNonNull(rootView, "rootView");
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new MiniappFeedBinding((RecyclerView) rootView, recyclerView);
    }
}
