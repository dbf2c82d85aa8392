/*
 * Butter Knife binding for a points event summary row: it finds nine child views in the source
 * view, assigns them to the layout's fields, and then reads two strings from the app resources
 * into fields of the target. unbind nulls the nine view fields and leaves the two strings in
 * place.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class PointEventSummaryLayout_ViewBinding implements Unbinder {
    private PointEventSummaryLayout target;

    public PointEventSummaryLayout_ViewBinding(PointEventSummaryLayout target, View source) {
        this.target = target;
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_purchaser, "field 'name'", PcOptimumTextView.class);
        target.points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'points'", PcOptimumTextView.class);
        target.datePrice = Utils.findRequiredViewAsType(source, R.id.tv_event_date_price, "field 'datePrice'", PcOptimumTextView.class);
        target.redeemedPoints = Utils.findRequiredViewAsType(source, R.id.tv_redeemed_points, "field 'redeemedPoints'", PcOptimumTextView.class);
        target.purchaseIdentity = Utils.findRequiredViewAsType(source, R.id.tv_purchase_identity, "field 'purchaseIdentity'", PcOptimumTextView.class);
        // bottomSpacingView, redemptionBackground and chevron are plain Views found by id alone;
        // the other six must be PcOptimumTextView instances.
        target.bottomSpacingView = Utils.findRequiredView(source, R.id.tv_bottom_spacing_view, "field 'bottomSpacingView'");
        target.redemptionBackground = Utils.findRequiredView(source, R.id.tv_redemption_background, "field 'redemptionBackground'");
        target.redemptionText = Utils.findRequiredViewAsType(source, R.id.tv_redemption_text, "field 'redemptionText'", PcOptimumTextView.class);
        target.chevron = Utils.findRequiredView(source, R.id.chevron, "field 'chevron'");
        // The resources come from the source view's Context, so the two strings resolve for that
        // context's configuration, such as its locale, at bind time; this binding does not update
        // them afterward.
        Resources res = source.getContext().getResources();
        target.memberPurchase = res.getString(R.string.account_points_transaction_member_purchase);
        target.transactionMemberName = res.getString(R.string.account_points_transaction_member_name);
    }

    public void unbind() {
        PointEventSummaryLayout target = this.target;
        if (target != null) {
            this.target = null;
            target.name = null;
            target.points = null;
            target.datePrice = null;
            target.redeemedPoints = null;
            target.purchaseIdentity = null;
            target.bottomSpacingView = null;
            target.redemptionBackground = null;
            target.redemptionText = null;
            target.chevron = null;
            return;
        }
        // Reached on a second unbind, after the first set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
