/*
 * Holds a growing list of stores, the kind of listing they came from, and a total result count. It
 * also keeps a category id that pcOptimumStores passes to each store's isPcOptimumStore check.
 * Constructors set the initial values, and addStores appends more stores later.
 */
package com.allelin.pcoptimum.android.app.model.stores.flyers

import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store

/**
 * The flyers stores data
 */
class FlyersStoresData(
    /**
     * The bullseye category id for flyers
     */
    private val bulledEyeFlyerCategoryId: Int
)
{
    enum class DataType {
        HOME_STORES,
        SEARCH_RESULTS,
        MAP_RESULTS
    }

    var dataType: DataType? = DataType.HOME_STORES
    private val storeList = mutableListOf<Store>()

    /**
     * Returns the backing list itself, not a copy, so callers that modify it change this object's
     * stores.
     */
    val stores: MutableList<Store>
        get() = storeList
    /**
     * Stays 0 unless the four-argument constructor sets it. addStores never updates it, so it can
     * differ from stores.size.
     */
    var totalStoreCount = 0
        private set
    /**
     * Builds a new list on every read, keeping the original order. It includes only stores that
     * pass isPcOptimumStore with bulledEyeFlyerCategoryId, and an empty store list gives an empty
     * result.
     */
    val pcOptimumStores: List<Store>
        get() {
            val filteredStores = mutableListOf<Store>()
            val iterator = storeList.listIterator()
            while (iterator.hasNext()) {
                val store = iterator.next()
                if (store.isPcOptimumStore(bulledEyeFlyerCategoryId)) {
                    filteredStores.add(store)
                }
            }
            return filteredStores
        }

    /**
     * Constructors
     */
    constructor(dataType: DataType, bullesEyeCategoryId: Int) : this(bullesEyeCategoryId) {
        this.dataType = dataType
    }
    constructor(stores: List<Store>, dataType: DataType?, bullesEyeCategoryId: Int) : this(bullesEyeCategoryId) {
        addStores(stores)
        this.dataType = dataType
    }
    constructor(stores: List<Store>, dataType: DataType?, bullesEyeCategoryId: Int, totalResultCount: Int) : this(stores, dataType, bullesEyeCategoryId) {
        totalStoreCount = totalResultCount
    }

    /**
     * Adds stores to the current store list
     */
    fun addStores(newStores: Collection<Store>) {
        storeList.addAll(newStores)
    }
}
