/*
 * Binds a layout rooted at a ConstraintLayout. It holds a WebView, a design-system progress bar
 * and an included fullscreen toolbar. bind finds the web view, spinner and toolbar include in that
 * order. It binds the include through FullscreenToolbarBinding and casts the root last, throwing
 * on the first missing id.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allelin.pcoptimum.android.app.ui.designsystem.DSProgressBar;
import com.sap.mdc.loblaw.nativ.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewProgressBinding implements ViewBinding {
    public final WebView pcidWebView;
    public final DSProgressBar progressSpinner;
    public final FullscreenToolbarBinding toolbarLayout;
    /**
     * Same object as rootView.
     */
    public final ConstraintLayout webViewContainer;

    private final ConstraintLayout rootView;

    private WebViewProgressBinding(ConstraintLayout rootView, WebView pcidWebView, DSProgressBar progressSpinner, FullscreenToolbarBinding toolbarLayout, ConstraintLayout webViewContainer) {
        this.rootView = rootView;
        this.pcidWebView = pcidWebView;
        this.progressSpinner = progressSpinner;
        this.toolbarLayout = toolbarLayout;
        this.webViewContainer = webViewContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only after the previous one succeeded, and id always names the view
     * currently being sought.
     */
    public static WebViewProgressBinding bind(View rootView) {
        int id = R.id.pcid_web_view;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
            id = R.id.progress_spinner;
            DSProgressBar dSProgressBar = (DSProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (dSProgressBar != null) {
                id = R.id.toolbar_layout;
                // The include is found as a plain View and then bound by FullscreenToolbarBinding.bind,
                // which applies its own required-view checks.
                View toolbarView = ViewBindings.findChildViewById(rootView, id);
                if (toolbarView != null) {
                    FullscreenToolbarBinding toolbar = FullscreenToolbarBinding.bind(toolbarView);
                    // The root is cast only after every child was found, and it is passed as both
                    // rootView and webViewContainer.
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    return new WebViewProgressBinding(constraintLayout, webView, dSProgressBar, toolbar, constraintLayout);
                }
            }
        }
        // Message uses the full resource name of the id that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
