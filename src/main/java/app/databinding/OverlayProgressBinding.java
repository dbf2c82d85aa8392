/*
 * Binds a progress overlay layout rooted in a RelativeLayout. It holds an overlay panel, a
 * progress bar, a skip link, and two included sections wrapped in their own card-link and
 * fullscreen-toolbar bindings. bind resolves each child in order and hands the included containers
 * to the nested bind methods. It throws, naming the first id it cannot find.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allelin.pcoptimum.android.app.ui.designsystem.DSProgressBar;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class OverlayProgressBinding implements ViewBinding {
    /**
     * Holds the same RelativeLayout as root, because bind passes the root view for both.
     */
    public final RelativeLayout layout;
    public final RelativeLayout overlay;
    public final CardLinkBinding pcCards;
    public final DSProgressBar progressBar;
    public final PcOptimumTextView skipLink;
    public final FullscreenToolbarBinding toolbarLayout;

    private final RelativeLayout root;

    private OverlayProgressBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, CardLinkBinding cardLinkBinding, DSProgressBar dSProgressBar, PcOptimumTextView pcOptimumTextView, FullscreenToolbarBinding fullscreenToolbarBinding) {
        this.root = relativeLayout;
        this.layout = relativeLayout2;
        this.overlay = relativeLayout3;
        this.pcCards = cardLinkBinding;
        this.progressBar = dSProgressBar;
        this.skipLink = pcOptimumTextView;
        this.toolbarLayout = fullscreenToolbarBinding;
    }

    public static OverlayProgressBinding bind(View view) {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException before any missing-view check.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int i = R.id.overlay;
        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout2 != null) {
            i = R.id.pc_cards;
            // Included layouts are found as plain Views and converted by the nested binding's own
            // bind. CardLinkBinding.bind runs before the progress bar is even looked up.
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                CardLinkBinding bind = CardLinkBinding.bind(findChildViewById);
                i = R.id.progressBar;
                DSProgressBar dSProgressBar = (DSProgressBar) ViewBindings.findChildViewById(view, i);
                if (dSProgressBar != null) {
                    i = R.id.skip_link;
                    PcOptimumTextView pcOptimumTextView = (PcOptimumTextView) ViewBindings.findChildViewById(view, i);
                    if (pcOptimumTextView != null) {
                        i = R.id.toolbar_layout;
                        View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                        if (findChildViewById2 != null) {
                            // The toolbar binding is created only here, after every other child
                            // has been found.
                            return new OverlayProgressBinding(relativeLayout, relativeLayout, relativeLayout2, bind, dSProgressBar, pcOptimumTextView, FullscreenToolbarBinding.bind(findChildViewById2));
                        }
                    }
                }
            }
        }
        // i holds the lookup that returned null; for example, it is toolbar_layout when every
        // other child was present.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }
}
