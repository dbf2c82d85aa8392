/*
 * Binds the OfferDetailsListView fragment's views to its fields with ButterKnife. The constructor
 * looks up the pager and the title by ID and fails if either is missing or has the wrong type. It
 * routes clicks on the close view to closeClicked through a debouncing listener. unbind undoes
 * this and then calls the superclass.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelin.pcoptimum.android.app.core.ui.view.BaseFragment_ViewBinding;
import com.sap.mdc.loblaw.nativ.R;

public final class OfferDetailsListView_ViewBinding extends BaseFragment_ViewBinding {
    private OfferDetailsListView target;

    private View closeView;

    public OfferDetailsListView_ViewBinding(OfferDetailsListView target, View view) {
        super(target, view);
        this.target = target;
        target.offerPager = Utils.findRequiredViewAsType(view, R.id.offers_pager, "field \'offerPager\'", ViewPager.class);
        target.offerDetailsTitle = Utils.findRequiredViewAsType(view, R.id.offer_details_title, "field \'offerDetailsTitle\'", TextView.class);
        View closeView = Utils.findRequiredView(view, R.id.close, "method \'closeClicked\'");
        this.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.closeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OfferDetailsListView target = this.target;
        // target is cleared before it is used. A repeated unbind call therefore reads a null
        // target and throws NullPointerException.
        this.target = null;
        target.offerPager = null;
        target.offerDetailsTitle = null;
        // Removes the listener so the close view no longer holds a reference to the fragment after
        // unbinding.
        closeView.setOnClickListener(null);
        closeView = null;
        super.unbind();
    }
}
