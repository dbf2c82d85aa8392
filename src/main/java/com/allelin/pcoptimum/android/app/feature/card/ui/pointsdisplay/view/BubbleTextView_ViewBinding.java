/*
 * Binds the two arrow images and the two PcOptimumTextView labels of a BubbleTextView to views
 * found by id under a source view, keeping the target until unbind.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.pointsdisplay.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public final class BubbleTextView_ViewBinding implements Unbinder {
    private BubbleTextView target;

    public BubbleTextView_ViewBinding(BubbleTextView target, View source) {
        this.target = target;

        // Binding happens in the constructor, so either every field is set before the instance is
        // returned or a lookup throws.
        target.upArrow = Utils.findRequiredViewAsType(source, R.id.up_arrow, "field 'upArrow'", ImageView.class);
        target.downArrow = Utils.findRequiredViewAsType(source, R.id.down_arrow, "field 'downArrow'", ImageView.class);
        target.pointsBalanceTextView = Utils.findRequiredViewAsType(source, R.id.tv_points_display_above_bubble_points, "field 'pointsBalanceTextView'", PcOptimumTextView.class);
        target.redeemableAmountTextView = Utils.findRequiredViewAsType(source, R.id.tv_points_display_above_bubble_redeemable, "field 'redeemableAmountTextView'", PcOptimumTextView.class);
    }

    @Override
    public void unbind() {
        BubbleTextView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the stored target before the view fields makes any later unbind throw
        // IllegalStateException.
        this.target = null;

        target.upArrow = null;
        target.downArrow = null;
        target.pointsBalanceTextView = null;
        target.redeemableAmountTextView = null;
    }
}
