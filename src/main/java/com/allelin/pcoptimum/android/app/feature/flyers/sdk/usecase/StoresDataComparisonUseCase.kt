/*
 * Decides whether two flyer store snapshots hold the same home stores. It returns true only when
 * both are HOME_STORES data and their store ids match position by position. Empty lists on both
 * sides count as equal. Lists of different sizes, or of any size above two, count as different.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData.DataType.HOME_STORES

class StoresDataComparisonUseCase : UseCase<Pair<FlyersStoresData, FlyersStoresData>, Boolean> {
    override fun execute(parameters: Pair<FlyersStoresData, FlyersStoresData>): Boolean =
        haveSameStores(parameters.first, parameters.second)

    private fun haveSameStores(oldData: FlyersStoresData, newData: FlyersStoresData): Boolean {
        val isHomeStoresDataType = newData.dataType == HOME_STORES && oldData.dataType == HOME_STORES
        val oldStores = oldData.stores
        val newStores = newData.stores
        val oldStoresSize = oldStores.size
        val newStoresSize = newStores.size

        // Any other data type on either side gives false, even when the store lists are identical.
        if (!isHomeStoresDataType) return false

        if (newStoresSize == 0 && oldStoresSize == 0) return true

        if (newStoresSize == 0 || oldStoresSize == 0) return false

        val firstOldStore = oldStores[0]
        val firstNewStore = newStores[0]

        // First store matches
        if (newStoresSize == 1 && oldStoresSize == 1) {
            return firstOldStore.storeId == firstNewStore.storeId
        }

        // Sizes such as 2 and 3, or 3 and 3, return false here, so only two-store lists on both
        // sides reach the second-store comparison.
        if ((newStoresSize != 2 || oldStoresSize != 2)) {
            return false
        }

        val secondOldStore = oldStores[1]
        val secondNewStore = newStores[1]

        // First and second store matches
        if (firstOldStore.storeId != firstNewStore.storeId ||
            secondOldStore.storeId != secondNewStore.storeId
        ) {
            return false
        }
        return true
    }
}
