/*
 * Builds a holder of view references for a progress layout: a root LinearLayout with five
 * indicator views and one text view. inflate creates and optionally attaches the view tree, then
 * calls bind. bind resolves the six children by id in a fixed order, stops at the first one that
 * is absent, and throws with that id's resource name. Only references are stored; nothing here
 * sets indicator state or text.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sap.mdc.loblaw.nativ.R;

public final class SubscriptionProgressBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so the five indicators accept any view class in the layout.
     */
    @NonNull
    public final View progressIndicator1;

    @NonNull
    public final View progressIndicator2;

    @NonNull
    public final View progressIndicator3;

    @NonNull
    public final View progressIndicator4;

    @NonNull
    public final View progressIndicator5;

    @NonNull
    public final TextView progressText;

    /**
     * Reached only from bind, after all six lookups succeeded.
     */
    private SubscriptionProgressBinding(@NonNull LinearLayout rootView, @NonNull View progressIndicator1,
            @NonNull View progressIndicator2, @NonNull View progressIndicator3, @NonNull View progressIndicator4,
            @NonNull View progressIndicator5, @NonNull TextView progressText) {
        this.rootView = rootView;
        this.progressIndicator1 = progressIndicator1;
        this.progressIndicator2 = progressIndicator2;
        this.progressIndicator3 = progressIndicator3;
        this.progressIndicator4 = progressIndicator4;
        this.progressIndicator5 = progressIndicator5;
        this.progressText = progressText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so the parent's layout parameters still apply. It is attached
        // only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_pcoi_subscription_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscriptionProgressBinding bind(@NonNull View rootView) {
        // Tracks the id currently being searched so the throw below can name it.
        int id;
        missingId: {
            id = R.id.progress_indicator_1;
            // No cast, so the indicator lookups fail only when a view is absent, never on type.
            View progressIndicator1 = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator1 == null) {
                break missingId;
            }

            id = R.id.progress_indicator_2;
            View progressIndicator2 = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator2 == null) {
                break missingId;
            }

            id = R.id.progress_indicator_3;
            View progressIndicator3 = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator3 == null) {
                break missingId;
            }

            id = R.id.progress_indicator_4;
            View progressIndicator4 = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator4 == null) {
                break missingId;
            }

            id = R.id.progress_indicator_5;
            View progressIndicator5 = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator5 == null) {
                break missingId;
            }

            id = R.id.progress_text;
            // The only child cast in this method; a non-TextView with this id throws
            // ClassCastException.
            TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
            // This check runs only after every child was found.
            return new SubscriptionProgressBinding((LinearLayout) rootView, progressIndicator1, progressIndicator2,
                    progressIndicator3, progressIndicator4, progressIndicator5, progressText);
        }
        // Example: a layout missing only progress_indicator_4 passes the first three lookups, then
        // breaks with id set to that indicator's id, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
