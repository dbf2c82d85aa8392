/*
 * Butter Knife binding for the store map card: it binds the first address line and routes clicks
 * on the get-directions view to the card's onDirectionsClicked. The clicked view is kept in a
 * field so that unbind can detach the listener.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class PcoStoreMapCard_ViewBinding implements Unbinder {
    private PcoStoreMapCard target;
    private View getDirectionsView;

    public PcoStoreMapCard_ViewBinding(final PcoStoreMapCard target, View source) {
        this.target = target;
        target.addressLine1 = Utils.findRequiredViewAsType(source, R.id.tv_store_map_address_line1, "field 'addressLine1'", PcOptimumTextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_get_directions, "method 'onDirectionsClicked'");
        this.getDirectionsView = view;
        // DebouncingOnClickListener filters out clicks that arrive in quick succession, so a rapid
        // double tap does not call onDirectionsClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDirectionsClicked();
            }
        });
    }

    public void unbind() {
        PcoStoreMapCard target = this.target;
        if (target != null) {
            this.target = null;
            target.addressLine1 = null;
            // Removing the listener drops the anonymous class's hold on the card, which it
            // captured through the final target parameter.
            this.getDirectionsView.setOnClickListener((View.OnClickListener) null);
            this.getDirectionsView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
