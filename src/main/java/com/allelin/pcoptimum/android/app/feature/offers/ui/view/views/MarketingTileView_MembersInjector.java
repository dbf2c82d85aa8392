/*
 * Assigns an injected Coil ImageLoader to a MarketingTileView field, replacing any earlier value
 * without checks.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views;

import coil.ImageLoader;

import javax.inject.Provider;

public final class MarketingTileView_MembersInjector {
    private Provider<ImageLoader> coilImageLoaderProvider;

    public static void setCoilImageLoader(MarketingTileView instance, ImageLoader coilImageLoader) {
        instance.coilImageLoader = coilImageLoader;
    }
}
