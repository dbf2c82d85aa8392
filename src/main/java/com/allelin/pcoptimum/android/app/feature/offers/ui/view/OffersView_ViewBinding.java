/*
 * Looks up the OffersView fragment's child views in the inflated layout, stores them in the
 * fragment's fields, and wires two click handlers. unbind undoes all of this. The constructor runs
 * the base-class binding first, then binds the fields, then the listeners. unbind clears the
 * fields and listeners before handing over to the base class. A binding may be unbound once; a
 * second unbind throws IllegalStateException.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialSwipeRefreshView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.OffersAppBarLayout;
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.views.PcoAccessibleLinearLayout;
import com.sap.mdc.loblaw.nativ.R;

public final class OffersView_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Held so that unbind can reach the fragment. Setting it to null there also marks the binding
     * as already released.
     */
    private OffersView target;

    /**
     * Kept so that unbind can detach the click listener from this view; the field below serves the
     * same purpose for the shop view.
     */
    private View pointsHelpView;

    private View shopMyStoreView;

    public OffersView_ViewBinding(OffersView target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup throws if the id is absent from source or the view is not of the requested
        // class. The quoted string names the field in that error message.
        target.offersRecyclerView = Utils.findRequiredViewAsType(source, R.id.offers_list, "field 'offersRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", MaterialSwipeRefreshView.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.reminderRoot = Utils.findRequiredViewAsType(source, R.id.reminder_root, "field 'reminderRoot'", PcoAccessibleLinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", OffersAppBarLayout.class);
        target.shadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'shadow'");
        // One local is reused for both clickable views, and each view is also saved in its own
        // field.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_card_points_help, "method 'showPointsWorth$app_productionRelease'");
        pointsHelpView = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
        // handled. A quick double tap therefore calls showPointsWorth$app only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showPointsWorth$app();
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_my_store, "method 'showShopMyStore$app_productionRelease'");
        shopMyStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showShopMyStore$app();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field nulled before clearing. A second call then
        // hits the null check and throws instead of clearing twice.
        OffersView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.offersRecyclerView = null;
        target.refreshLayout = null;
        target.collapsingToolbarLayout = null;
        target.reminderRoot = null;
        target.appBarLayout = null;
        target.shadow = null;

        // Removing the listeners stops the anonymous classes, which capture target, from keeping
        // the fragment reachable through these views.
        pointsHelpView.setOnClickListener(null);
        pointsHelpView = null;
        shopMyStoreView.setOnClickListener(null);
        shopMyStoreView = null;

        // The base-class unbind runs last, after this subclass has cleared its own bindings.
        super.unbind();
    }
}
