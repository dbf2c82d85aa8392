/*
 * Sets the store repository field on a StoreFilterView directly, so that field must be visible
 * within this package.
 */
package com.allelin.pcoptimum.android.app.view.main.stores;

import com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeRepository;

public final class StoreFilterViewInjector {
    public static void injectRepository(StoreFilterView target, BullseyeRepository bullseyeRepository) {
        target.bullseyeRepository = bullseyeRepository;
    }
}
