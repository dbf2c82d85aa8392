/*
 * Reads the flyer category id from an integer resource through AndroidResourceLoader;
 * pcOptimumCategoryId is another name for the same value.
 */
package com.allelin.pcoptimum.android.app.model.stores.bullseye

import app.contracts.DialogConfig
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R

/**
 * Store-locator settings: the category every flyer (loyalty) store belongs to.
 */
class BullseyeRepository(
    private val devSetting: DialogConfig?,
    private val androidResourceLoader: AndroidResourceLoader
) {
    /**
     * Not cached: each read asks the resource loader again.
     */
    val pcOptimumCategoryId: Int
        get() = getBullseyeFlyerCategoryId()

    fun getBullseyeFlyerCategoryId(): Int =
        androidResourceLoader.getInteger2(R.integer.bullseye_flyer_category_id)
}
