/*
 * Binds a layout rooted at a FrameLayout. It holds two included sub-layouts (offline and splash),
 * a progress spinner and a PcoCapacitorWebView. bind casts the root, finds each child by id in
 * order, and binds each include through its own binding class. It throws on the first id that is
 * not found.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.getcapacitor.PcoCapacitorWebView;
import com.sap.mdc.loblaw.nativ.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding implements ViewBinding {
    /**
     * Same object as rootView.
     */
    public final FrameLayout container;
    public final OfflineBinding llOffline;
    public final ProgressBar progressSpinner;
    public final SplashBinding viewSplash;
    public final PcoCapacitorWebView webview;

    private final FrameLayout rootView;

    private WebViewBinding(FrameLayout rootView, FrameLayout container, OfflineBinding llOffline, ProgressBar progressSpinner, SplashBinding viewSplash, PcoCapacitorWebView webview) {
        this.rootView = rootView;
        this.container = container;
        this.llOffline = llOffline;
        this.progressSpinner = progressSpinner;
        this.viewSplash = viewSplash;
        this.webview = webview;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static WebViewBinding bind(View rootView) {
        // The cast comes before any lookup, so a root of the wrong type fails before children are
        // checked.
        FrameLayout frameLayout = (FrameLayout) rootView;
        int id = R.id.ll_offline;
        View offlineView = ViewBindings.findChildViewById(rootView, id);
        if (offlineView != null) {
            // The offline include is found as a plain View and handed to OfflineBinding.bind,
            // which may throw for its own required views.
            OfflineBinding offline = OfflineBinding.bind(offlineView);
            id = R.id.progress_spinner;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.view_splash;
                View splashView = ViewBindings.findChildViewById(rootView, id);
                if (splashView != null) {
                    // The splash include is bound the same way, only after the progress spinner
                    // has been found.
                    SplashBinding splash = SplashBinding.bind(splashView);
                    id = R.id.webview;
                    PcoCapacitorWebView pcoCapacitorWebView = (PcoCapacitorWebView) ViewBindings.findChildViewById(rootView, id);
                    if (pcoCapacitorWebView != null) {
                        // frameLayout fills both rootView and container.
                        return new WebViewBinding(frameLayout, frameLayout, offline, progressBar, splash, pcoCapacitorWebView);
                    }
                }
            }
        }
        // id names the last lookup attempted, which is the one that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
