/*
 * Abstract data binding for a block holding a single RecyclerView. The static inflate methods
 * inflate the ways-to-earn layout through the data binding library and return the concrete
 * subclass registered for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sap.mdc.loblaw.nativ.R;

public abstract class PointsEarnMoreBlockBinding extends ViewDataBinding {
    public final RecyclerView waysToEarnList;

    protected PointsEarnMoreBlockBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView waysToEarnList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.waysToEarnList = waysToEarnList;
    }

    public static PointsEarnMoreBlockBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes the library's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
     */
    @Deprecated
    public static PointsEarnMoreBlockBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With a null root, attachToRoot is ignored and the inflated view comes back unattached.
        return (PointsEarnMoreBlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_points_rewards_ways_to_earn_more_block, root, attachToRoot, component);
    }
}
