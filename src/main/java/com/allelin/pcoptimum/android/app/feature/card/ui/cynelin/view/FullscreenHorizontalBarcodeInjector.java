package com.allelin.pcoptimum.android.app.feature.card.ui.cynelin.view;

import app.crypto.PreferenceStore;

/**
 * Handles the injection of dependencies in the fullscreen horizontal barcode fragment.
 */
public final class FullscreenHorizontalBarcodeInjector {

    /**
     * Injects the preference store into the fullscreen horizontal barcode fragment.
     *
     * @param fragment         The barcode fragment.
     * @param preferenceStore  The preference store.
     */
    @SuppressWarnings({"unused", "RedundantSuppression"})
    public static void injectPresenter(
            FullscreenHorizontalBarcode fragment,
            PreferenceStore preferenceStore
    ) {
        // The store is assigned exactly as passed, including null, and it replaces any store set
        // earlier.
        fragment.pcoPreferences = preferenceStore;
    }

}
