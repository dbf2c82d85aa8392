/*
 * Abstract data-binding base for the form-schematic layout. It holds the form's views, including
 * the included toolbar's own binding, and a contact LiveData variable whose setter a subclass
 * implements. bind turns an already inflated view into a binding through ViewDataBinding.bind with
 * layout_form_schematic. It uses the default binding component unless one is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.allelin.pcoptimum.android.app.view.contact.ContactFormViewModel;
import com.sap.mdc.loblaw.nativ.R;

import pco.offers.views.PcOptimumButton;
import pco.offers.views.PcOptimumTextView;

public abstract class FormSchematicBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat formContainer;

    /**
     * Binding of an included toolbar layout rather than a plain view; the toolbar's views are
     * reached through it.
     */
    @NonNull
    public final FullscreenToolbarBinding toolbarInclude;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final PcOptimumButton submitButton;

    @NonNull
    public final PcOptimumTextView subtitleText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final PcOptimumTextView titleText;

    @NonNull
    public final PcOptimumTextView footerText;

    /**
     * Protected so that the subclass implementing setContact can store the LiveData of the form's
     * UI model here.
     */
    protected LiveData<ContactFormViewModel.UiModel> contact;

    protected FormSchematicBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView, PcOptimumTextView titleText, LinearLayoutCompat formContainer,
            LinearLayout contentLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, FrameLayout frameLayout, FullscreenToolbarBinding toolbarInclude,
            PcOptimumTextView subtitleText, PcOptimumButton submitButton, PcOptimumTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.formContainer = formContainer;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.toolbarInclude = toolbarInclude;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.footerText = footerText;
    }

    /**
     * Accepts null; the implementing subclass decides how the LiveData is observed and applied to
     * the views.
     */
    public abstract void setContact(@Nullable LiveData<ContactFormViewModel.UiModel> contact);

    @NonNull
    public static FormSchematicBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set
        // app-wide.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormSchematicBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets data binding choose the binding class registered for
        // layout_form_schematic, which the cast then narrows to this type.
        return (FormSchematicBinding)ViewDataBinding.bind(component, view, R.layout.layout_form_schematic);
    }
}
