/*
 * Binds a search toolbar layout rooted at an AppBarLayout. It exposes the root, a cancel view, a
 * clear view, the search view and the Toolbar. bind casts the root first, then finds the four
 * children in order and throws on the first one missing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.allelin.pcoptimum.android.app.ui.PcoSearchView;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchToolbarBinding implements ViewBinding {
    private final AppBarLayout rootView;
    /**
     * Same object as rootView.
     */
    public final AppBarLayout appBarLayout;
    public final PcOptimumTextView cancelSearch;
    public final PcOptimumTextView clearSearch;
    public final PcoSearchView search;
    public final Toolbar toolbar;

    private SearchToolbarBinding(AppBarLayout rootView, AppBarLayout appBarLayout, PcOptimumTextView cancelSearch, PcOptimumTextView clearSearch, PcoSearchView search, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.cancelSearch = cancelSearch;
        this.clearSearch = clearSearch;
        this.search = search;
        this.toolbar = toolbar;
    }

    @Override
    public AppBarLayout getRoot() {
        return this.rootView;
    }

    public static SearchToolbarBinding bind(View rootView) {
        // The cast precedes every lookup, so a root of another type fails with ClassCastException
        // before any child is checked.
        AppBarLayout appBarLayout = (AppBarLayout) rootView;
        int id = R.id.cancel_search;
        PcOptimumTextView pcOptimumTextView = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
        if (pcOptimumTextView != null) {
            id = R.id.clear_search;
            PcOptimumTextView pcOptimumTextView2 = (PcOptimumTextView) ViewBindings.findChildViewById(rootView, id);
            if (pcOptimumTextView2 != null) {
                id = R.id.search;
                PcoSearchView pcoSearchView = (PcoSearchView) ViewBindings.findChildViewById(rootView, id);
                if (pcoSearchView != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // appBarLayout is passed twice, filling both rootView and the appBarLayout
                        // field.
                        return new SearchToolbarBinding(appBarLayout, appBarLayout, pcOptimumTextView, pcOptimumTextView2, pcoSearchView, toolbar);
                    }
                }
            }
        }
        // id holds whichever of the four child ids returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
