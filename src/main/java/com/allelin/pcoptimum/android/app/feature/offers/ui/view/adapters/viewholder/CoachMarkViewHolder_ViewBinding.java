/*
 * Binds the coach-mark view holder's image and close views from an item layout and clears them on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sap.mdc.loblaw.nativ.R;

public final class CoachMarkViewHolder_ViewBinding implements Unbinder {

    private CoachMarkViewHolder target;

    public CoachMarkViewHolder_ViewBinding(CoachMarkViewHolder target, View source) {
        this.target = target;
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
    }

    @Override
    public void unbind() {
        CoachMarkViewHolder target = this.target;
        // A null target means unbind already ran, and the null assignment below makes this check
        // fire on any repeat call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.image = null;
        target.close = null;
    }
}
