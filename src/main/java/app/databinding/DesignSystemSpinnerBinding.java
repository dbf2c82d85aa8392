/*
 * Abstract data-binding holder for a spinner row. A generated subclass supplies a spinner, three
 * text views and an image view through the protected constructor, and they stay as final public
 * fields for the life of the binding. Both static factories end in ViewDataBinding.inflateInternal
 * with the layout_design_system_spinner layout; inflate only adds the default component from
 * DataBindingUtil before delegating to inflateWithComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.allelin.pcoptimum.android.app.ui.PcOptimumSpinner;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumTextView;

public abstract class DesignSystemSpinnerBinding extends ViewDataBinding {

    @NonNull
    public final PcOptimumSpinner spinner;
    @NonNull
    public final PcOptimumTextView label;
    @NonNull
    public final PcOptimumTextView subtitle;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final PcOptimumTextView caption;

    protected DesignSystemSpinnerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            PcOptimumSpinner spinner,
            PcOptimumTextView label,
            PcOptimumTextView subtitle,
            AppCompatImageView icon,
            PcOptimumTextView caption) {
        // The base constructor receives the root view and the number of observable local fields
        // the subclass will track.
        super(bindingComponent, root, localFieldCount);
        this.spinner = spinner;
        this.label = label;
        this.subtitle = subtitle;
        this.icon = icon;
        this.caption = caption;
    }

    @NonNull
    public static DesignSystemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DesignSystemSpinnerBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The downcast relies on the binding generated for this layout being a subclass of this
        // type; any other result would throw ClassCastException.
        return (DesignSystemSpinnerBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.layout_design_system_spinner,
                root,
                attachToRoot,
                bindingComponent);
    }
}
