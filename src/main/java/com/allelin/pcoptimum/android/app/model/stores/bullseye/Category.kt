package com.allelin.pcoptimum.android.app.model.stores.bullseye

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sap.mdc.loblaw.nativ.R

/**
 * A store locator category (banner, service or in-store feature). [type] is set when a
 * [PcoCategoryFilter] sorts the category into its group.
 */
class Category(
    @SerializedName("Id") val id: Int = 0,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("ParentId") val parentId: Int = 0,
    @SerializedName("ThirdPartyId") val thirdPartyId: String? = null,
    @Transient var type: PcoCategoryFilter.GroupType? = null
) : Parcelable {

    val isBanner: Boolean
        get() = type == PcoCategoryFilter.GroupType.Banners

    val isService: Boolean
        get() = type == PcoCategoryFilter.GroupType.Services

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let { if (it < 0) null else PcoCategoryFilter.GroupType.values()[it] }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(parentId)
        dest.writeString(thirdPartyId)
        dest.writeInt(type?.ordinal ?: -1)
    }

    override fun describeContents(): Int = 0

    /**
     * The banner category ids the app offers as filters (res/values/arrays.xml).
     */
    object CategoryId {
        fun loadIds(context: Context): List<Int> =
            context.resources.getIntArray(R.array.storelocator_banner_category_ids).toList()
    }

    companion object {
        /**
         * Third-party ids of the categories listed as a store's in-store features.
         */
        @JvmField
        val CategoryThirdPartyIdWhiteList: List<String> = listOf("ESRV", "GRSER", "PHRSR")

        /**
         * The "all stores" banner entry; id 0 selects no banner.
         */
        @JvmStatic
        fun allStoresCategory(allStoresString: String) =
            Category(id = 0, name = allStoresString, type = PcoCategoryFilter.GroupType.Banners)

        /**
         * The category every flyer store belongs to.
         */
        @JvmStatic
        fun fromRepository(bullseyeRepository: BullseyeRepository) =
            Category(id = bullseyeRepository.getBullseyeFlyerCategoryId())

        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(source: Parcel): Category = Category(source)
            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }
}
