/*
 * Splits store categories into banner and service lists for a filter, and can be written to and
 * read from an Android Parcel. The constructor first finds group categories by their third-party
 * id. A second pass then assigns each category by its parent's group, and banners must also appear
 * in the ids loaded from CategoryId. Both lists are sorted by name, and an all-stores entry is put
 * first among the banners. The parcel stores banners then services, and reading back follows that
 * order.
 */
package com.allelin.pcoptimum.android.app.model.stores.bullseye

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray

class PcoCategoryFilter : Parcelable {
    @JvmField var banners: MutableList<Category> = ArrayList()
    @JvmField var services: MutableList<Category> = ArrayList()

    constructor(context: Context, categories: List<Category>, allStoresString: String) {
        val categoryIds = Category.CategoryId.loadIds(context)
        val all = Category.allStoresCategory(allStoresString)
        // Maps a group category's id to its group; parents not in this map are skipped in the
        // second pass.
        val groups = SparseArray<GroupType>()
        categories.forEach {
            when {
                GroupType.Banners.containsThirdPartyId(it.thirdPartyId) -> groups.put(it.id, GroupType.Banners)
                GroupType.Services.containsThirdPartyId(it.thirdPartyId) -> groups.put(it.id, GroupType.Services)
            }
        }

        categories.forEach { category ->
            when {
                // A banner-parented category whose id is not in categoryIds fails both branches
                // and is dropped, as is any category whose parent is not a group.
                groups[category.parentId] == GroupType.Banners && categoryIds.contains(category.id) -> {
                    category.type = GroupType.Banners
                    banners.add(category)
                }
                groups[category.parentId] == GroupType.Services -> {
                    category.type = GroupType.Services
                    services.add(category)
                }
            }
        }

        // A null name sorts as an empty string, so it comes first; the comparison is
        // case-sensitive.
        banners.sortWith(Comparator { lhs, rhs -> lhs.name.orEmpty().compareTo(rhs.name.orEmpty()) })
        services.sortWith(Comparator { lhs, rhs -> lhs.name.orEmpty().compareTo(rhs.name.orEmpty()) })

        // Inserted after sorting so the all-stores entry always stays first.
        banners.add(0, all)
    }

    /**
     * Reads the lists in the same order writeToParcel writes them; a null result becomes an empty
     * list.
     */
    private constructor(parcel: Parcel) {
        this.banners = parcel.createTypedArrayList(Category.CREATOR) ?: mutableListOf()
        this.services = parcel.createTypedArrayList(Category.CREATOR) ?: mutableListOf()
    }

    /**
     * Linear search of banners, including the all-stores entry, then services; the first id match
     * wins, and null means neither list has it.
     */
    fun getCategory(id: Int): Category? {
        banners.forEach {
            if (it.id == id) return it
        }
        services.forEach {
            if (it.id == id) return it
        }
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(this.banners)
        dest.writeTypedList(this.services)
    }

    enum class GroupType (private val categoryIds: Array<String>){
        Banners(arrayOf("LCL", "SHP")),
        Services(arrayOf("ESRV", "GRSER", "PHRSR"));

        /**
         * Plain equality against the listed ids, so a null third-party id never matches.
         */
        fun containsThirdPartyId(thirdParyId: String?) = thirdParyId in categoryIds
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PcoCategoryFilter> = object : Parcelable.Creator<PcoCategoryFilter> {
            override fun createFromParcel(source: Parcel): PcoCategoryFilter {
                return PcoCategoryFilter(source)
            }

            override fun newArray(size: Int): Array<PcoCategoryFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
