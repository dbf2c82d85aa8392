/*
 * Connects a FullscreenHorizontalBarcode to the views of its inflated layout. The constructor
 * looks up five views by resource id and stores them in the target's fields, and unbind later sets
 * those same fields back to null. The binding keeps the target until unbind runs, so each instance
 * can be unbound only once.
 */
package com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class FullscreenHorizontalBarcode_ViewBinding implements Unbinder {

    /**
     * The view whose fields are bound.
     */
    private FullscreenHorizontalBarcode target;

    /**
     * Binds the target's views from the source view.
     *
     * @param target the view whose fields are bound
     * @param source the source view to bind
     */
    public FullscreenHorizontalBarcode_ViewBinding(FullscreenHorizontalBarcode target, View source) {
        // Kept so unbind knows whose fields to clear; a null here afterwards marks the binding as
        // spent.
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is not found or the view has
        // another type, and puts the quoted field text in the message, so a layout change fails
        // here rather than later.
        target.horizontalCardLayout = Utils.findRequiredViewAsType(source, R.id.layout_card,
                "field 'horizontalCardLayout'", LinearLayout.class);
        target.horizontalCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name,
                "field 'horizontalCardName'", TextView.class);
        target.horizontalCardPoints = Utils.findRequiredViewAsType(source, R.id.tv_card_points,
                "field 'horizontalCardPoints'", TextView.class);
        target.horizontalBarcodeImageView = Utils.findRequiredViewAsType(source, R.id.card_barcode,
                "field 'horizontalBarcodeImageView'", ImageView.class);
        target.horizontalBarcodeFormattedNumberText = Utils.findRequiredViewAsType(source, R.id.card_barcode_num,
                "field 'horizontalBarcodeFormattedNumberText'", TextView.class);
    }

    /**
     * Clears the bound views.
     */
    @CallSuper
    public void unbind() {
        final FullscreenHorizontalBarcode target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind hits the check above and throws.
        this.target = null;

        target.horizontalCardLayout = null;
        target.horizontalCardName = null;
        target.horizontalCardPoints = null;
        target.horizontalBarcodeImageView = null;
        target.horizontalBarcodeFormattedNumberText = null;
    }
}
