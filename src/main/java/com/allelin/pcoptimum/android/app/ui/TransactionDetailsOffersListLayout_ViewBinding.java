/*
 * Butter Knife binding that gives TransactionDetailsOffersListLayout its offers title text view
 * and the ViewGroup that holds the offers list, and releases both on unbind.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class TransactionDetailsOffersListLayout_ViewBinding implements Unbinder {
    private TransactionDetailsOffersListLayout target;

    public TransactionDetailsOffersListLayout_ViewBinding(TransactionDetailsOffersListLayout target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.offers_title, "field 'title'", PcOptimumTextView.class);
        // offers_list only has to be some ViewGroup, so the layout may use any container class
        // under that id.
        target.offersList = Utils.findRequiredViewAsType(source, R.id.offers_list, "field 'offersList'", ViewGroup.class);
    }

    /**
     * One call only; a second call throws IllegalStateException.
     */
    public void unbind() {
        TransactionDetailsOffersListLayout target = this.target;
        if (target != null) {
            this.target = null;
            target.title = null;
            target.offersList = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
