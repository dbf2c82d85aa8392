/*
 * Abstract holder for a data-bound screen with a coordinator, a list and a floating action button
 * menu. It only stores the views that a subclass passes to its constructor, and it offers static
 * entry points for binding. bind uses DataBindingUtil's default component and goes through
 * bindWithComponent, which asks ViewDataBinding to bind the root against
 * layout_manage_transferred_accounts and casts the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.allelin.pcoptimum.android.app.ui.FloatingActionMenu;
import com.allelin.pcoptimum.android.app.ui.FloatingActionMenuButton;
import com.sap.mdc.loblaw.nativ.R;

public abstract class ManageTransferredAccountsBinding extends ViewDataBinding {
    public final FloatingActionButton fab;
    public final FloatingActionMenu fabMenu;
    public final FloatingActionMenuButton menuButtonPrimary;
    public final FloatingActionMenuButton menuButtonSecondary;
    public final CoordinatorLayout coordinator;
    /**
     * This holds the binding object of an included toolbar layout, not a plain view, so its own
     * views are reached through it.
     */
    public final FullscreenToolbarBinding toolbarInclude;
    public final RecyclerView recyclerView;

    @Deprecated
    public static ManageTransferredAccountsBinding bindWithComponent(@NonNull View root,
                                                                     @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which layout the root should come from. The
        // result is cast, so a binding of any other class fails here with ClassCastException.
        return (ManageTransferredAccountsBinding) ViewDataBinding.bind(component, root,
                R.layout.layout_manage_transferred_accounts);
    }

    protected ManageTransferredAccountsBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, FloatingActionButton fab, FloatingActionMenu fabMenu,
                                               FloatingActionMenuButton menuButtonPrimary,
                                               FloatingActionMenuButton menuButtonSecondary, CoordinatorLayout coordinator,
                                               FullscreenToolbarBinding toolbarInclude,
                                               RecyclerView recyclerView) {
        // _localFieldCount is the number of observable local fields the subclass watches. Here it
        // is passed on unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.fabMenu = fabMenu;
        this.menuButtonPrimary = menuButtonPrimary;
        this.menuButtonSecondary = menuButtonSecondary;
        this.coordinator = coordinator;
        this.toolbarInclude = toolbarInclude;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ManageTransferredAccountsBinding bind(@NonNull View rootView) {
        // Same as bindWithComponent, using the default component; that component may be null if
        // none was ever set.
        return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
    }
}
