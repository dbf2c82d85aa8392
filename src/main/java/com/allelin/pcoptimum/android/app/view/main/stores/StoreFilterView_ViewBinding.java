/*
 * Binds the filter list and apply button of a StoreFilterView by resource id after the base
 * fragment binding runs, and wires the button to the target's applyClicked. A missing id fails at
 * construction with an error naming the field.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;

public final class StoreFilterView_ViewBinding extends BaseFragment_ViewBinding {
    private StoreFilterView target;
    private View applyButtonView;

    public StoreFilterView_ViewBinding(final StoreFilterView target, View source) {
        super(target, source);
        this.target = target;
        target.list = Utils.findRequiredViewAsType(source, R.id.filters, "field 'list'", RecyclerView.class);
        View applySource = Utils.findRequiredView(source, R.id.btn_apply_filters, "field 'applyButton' and method 'applyClicked'");
        target.applyButton = Utils.castView(applySource, R.id.btn_apply_filters, "field 'applyButton'", PcOptimumButton.class);
        this.applyButtonView = applySource;
        // A debouncing listener drops rapid repeat clicks, so a double tap runs applyClicked once.
        this.applyButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applyClicked();
            }
        });
    }
}
