/*
 * Static injectors that place dependencies into a MiniAppBridgeView: two write its fields
 * directly, and one goes through the view's setSession method.
 */
package com.allelin.pcoptimum.android.app.miniapps.ui.view;

import app.contracts.DialogConfig;

import ca.ld.pco.core.sdk.network.common.NetworkConfig;

import com.allelin.pcoptimum.android.app.miniapps.ui.viewmodel.MiniAppBridgeViewModel;

public final class MiniAppBridgeViewSetters {
    public static void injectNetworkConfig(MiniAppBridgeView miniAppBridgeView, NetworkConfig networkConfig) {
        miniAppBridgeView.networkStatus = networkConfig;
    }

    public static void injectViewModelCallback(MiniAppBridgeView miniAppBridgeView, MiniAppBridgeViewModel.MiniAppViewModelCallback miniAppViewModelCallback) {
        miniAppBridgeView.factory = miniAppViewModelCallback;
    }

    /**
     * Unlike the other two, this passes the DialogConfig through setSession, so any logic in that
     * method runs at injection time.
     */
    public static void injectDevSettings(MiniAppBridgeView miniAppBridgeView, DialogConfig dialogConfig) {
        miniAppBridgeView.setSession(dialogConfig);
    }
}
