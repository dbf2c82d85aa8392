package com.allelin.pcoptimum.android.app.view.webviews;

import app.resources.GlobalDirections;

public class WebViewFactory {

    /**
     * Creates the global action to the basic web view.
     *
     * @return the action, ready for navigation
     */
    public static GlobalDirections.ActionGlobalBasicWebView actionGlobalBasicWebView() {
        // Delegates to GlobalDirections; no arguments are set here.
        return GlobalDirections.toBasicWebView();
    }


}
