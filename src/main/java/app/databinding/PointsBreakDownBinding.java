/*
 * Abstract data-binding base for the transaction points breakdown, holding a title, a label, an
 * amount and a total text, a container, and four offer-list layouts. inflate inflates the layout
 * through data binding and returns its binding. The short form uses the default binding component.
 * No data variables are declared, so a subclass only supplies the views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.ui.TransactionDetailsOffersListLayout;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public abstract class PointsBreakDownBinding extends ViewDataBinding {

    @NonNull
    public final TransactionDetailsOffersListLayout firstOffersList;

    @NonNull
    public final TransactionDetailsOffersListLayout secondOffersList;

    @NonNull
    public final PcOptimumTextView titleText;

    @NonNull
    public final LinearLayout pointsContainer;

    @NonNull
    public final TransactionDetailsOffersListLayout fourthOffersList;

    @NonNull
    public final TransactionDetailsOffersListLayout thirdOffersList;

    @NonNull
    public final PcOptimumTextView totalText;

    @NonNull
    public final PcOptimumTextView amountText;

    @NonNull
    public final PcOptimumTextView labelText;

    /**
     * The parameter order differs from the field declaration order: thirdOffersList comes before
     * pointsContainer. A subclass must pass the views in this parameter sequence.
     */
    protected PointsBreakDownBinding(Object _bindingComponent, View _root, int _localFieldCount, TransactionDetailsOffersListLayout firstOffersList,
            TransactionDetailsOffersListLayout secondOffersList, PcOptimumTextView titleText, TransactionDetailsOffersListLayout thirdOffersList, LinearLayout pointsContainer,
            TransactionDetailsOffersListLayout fourthOffersList, PcOptimumTextView totalText, PcOptimumTextView amountText, PcOptimumTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOffersList = firstOffersList;
        this.secondOffersList = secondOffersList;
        this.titleText = titleText;
        this.thirdOffersList = thirdOffersList;
        this.pointsContainer = pointsContainer;
        this.fourthOffersList = fourthOffersList;
        this.totalText = totalText;
        this.amountText = amountText;
        this.labelText = labelText;
    }

    @NonNull
    public static PointsBreakDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless one was set app-wide.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PointsBreakDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // container may be null. It supplies layout params and, when attachToRoot is true,
        // receives the inflated view, as with LayoutInflater.
        return (PointsBreakDownBinding)inflateInternal(inflater, R.layout.layout_transaction_details_points_break_down, container, attachToRoot, component);
    }
}
