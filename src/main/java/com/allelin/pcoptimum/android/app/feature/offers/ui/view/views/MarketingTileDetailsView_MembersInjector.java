/*
 * Writes an injected Coil ImageLoader into a MarketingTileDetailsView field, assigning the value
 * as given with no null check.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.views;

import coil.ImageLoader;

import javax.inject.Provider;

public final class MarketingTileDetailsView_MembersInjector {
    private Provider<ImageLoader> coilImageLoaderProvider;

    public static void setCoilImageLoader(MarketingTileDetailsView instance, ImageLoader coilImageLoader) {
        instance.coilImageLoader = coilImageLoader;
    }
}
