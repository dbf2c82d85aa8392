/*
 * Abstract base for the points transactions layout binding. It holds twelve final view references,
 * from the list item and button to the two recycler views and the footer text, which a generated
 * subclass supplies after mapping the view tree. The static bind() methods obtain that subclass
 * from the data-binding library by layout id rather than constructing it here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.transactions.PointsTransactionsEmptyStateView;
import com.allelin.pcoptimum.android.app.ui.DSListItem;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public abstract class PointsTransactionsBinding extends ViewDataBinding {

    public final DSListItem listItem;
    public final PcOptimumButton button;
    public final PointsTransactionsEmptyStateView emptyStateView;
    public final PcOptimumTextView titleText;
    public final ConstraintLayout contentLayout;
    public final View startIcon;
    public final View endIcon;
    public final LinearLayout actionsLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final RecyclerView secondaryRecyclerView;
    public final PcOptimumTextView footerText;

    /**
     * Subclasses pass the views by position in exactly this order. Several share a type, such as
     * the two RecyclerViews and the two View icons, so a swapped argument still compiles but binds
     * the wrong view.
     */
    protected PointsTransactionsBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , final DSListItem listItem, final PcOptimumButton button, final PointsTransactionsEmptyStateView emptyStateView
        , final PcOptimumTextView titleText, final ConstraintLayout contentLayout, final View startIcon
        , final View endIcon, final LinearLayout actionsLayout, final NestedScrollView scrollView
        , final RecyclerView recyclerView, final RecyclerView secondaryRecyclerView, final PcOptimumTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItem = listItem;
        this.button = button;
        this.emptyStateView = emptyStateView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.actionsLayout = actionsLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        this.footerText = footerText;
    }

    public static PointsTransactionsBinding bind(final View view) {
        // Uses the process-wide default component, which may be null when none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointsTransactionsBinding bind(final View view, final Object bindingComponent) {
        // The layout id tells the library which generated implementation to create for the view;
        // the result is cast to this base type.
        return (PointsTransactionsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_points_transactions);
    }

}
