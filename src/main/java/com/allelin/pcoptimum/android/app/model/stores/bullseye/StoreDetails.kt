/*
 * Models one store record from store-locator data, parsed by Gson, and derives display values from
 * its raw fields. Most accessors read two attribute collections, RestAttributes and Attributes,
 * and fall back to plain fields such as EmailAddress, PhoneNumber or ContactName when a key is
 * absent. Each has… method tests the same sources as its matching getter, so callers can check
 * before reading. Parcelling uses one fixed field order shared by writeToParcel and the private
 * Parcel constructor: each nullable primitive is written as a presence flag followed by its value,
 * and CREATOR rebuilds instances through that constructor.
 */
package com.allelin.pcoptimum.android.app.model.stores.bullseye

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import app.diagnostics.logFine
import app.util2.LocaleHelper
import com.google.android.gms.maps.model.LatLng
import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any JSON field may be missing. Only addressLine1,
 * businessHours, id and url carry SerializedName annotations, which map capitalised JSON keys to
 * lower-case property names; the other properties use their own names. Address2, Name, PhoneNumber
 * and Attributes are private and are reached only through the derived getters below.
 */
@AllOpenAnnotation
class StoreDetails
(
        val Active: Boolean? = null,
        @field:SerializedName("Address1") val addressLine1: String? = null,
        private val Address2: String? = null,
        val Address3: String? = null,
        val Address4: String? = null,
        @field:SerializedName("BusinessHours") val businessHours: BusinessHours? = null,
        val BusinessHoursFmtd: String? = null,
        val CategoryIds: String? = null,
        val Categories: Array<Category>? = null,
        val City: String? = null,
        val ClientId: Int? = null,
        val ContactName: String? = null,
        val ContactPosition: String? = null,
        val ContactUrl: String? = null,
        val CountryId: Int? = null,
        val CountryCode: String? = null,
        var Distance: String? = null,
        val EmailAddress: String? = null,
        val FaceBookPageId: String? = null,
        val FaxNumber: String? = null,
        val GeoCodeStatusId: String? = null,
        @field:SerializedName("Id") val id: Int? = null,
        val ImageFileUrl: String? = null,
        val InternetLocation: Boolean? = null,
        val IsLeadManager: Boolean? = null,
        val IsStoreLocator: Boolean? = null,
        val LMServiceId: Boolean? = null,
        val Latitude: Double? = null,
        val Longitude: Double? = null,
        val LocationTypeId: Int? = null,
        val LocationTypeName: String? = null,
        val MemberId: Int? = null,
        val MobileNumber: String? = null,
        private val Name: String? = null,
        val Password: String? = null,
        private var PhoneNumber: String? = null,
        val PostCode: String? = null,
        val RepFullName: String? = null,
        val RepId: Int? = null,
        val ResponsivenessId: Int? = null,
        val ResponsivenessName: String? = null,
        val StateAbbr: String? = null,
        val StateId: Int? = null,
        val State: String? = null,
        val ThirdPartyId: String? = null,
        val TimeZone: String? = null,
        @field:SerializedName("URL") val url: String? = null,
        @Suppress("MemberVisibilityCanBePrivate")
        private val Attributes: StoreAttributes? = null,
        val RestAttributes: StoreAttributes? = null,
        val UserName: String? = null
): HoursStatus(), Parcelable {

    // Yields null unless both coordinates are present, so a half-filled position never becomes a
    // LatLng.
    val latLng: LatLng?
        get() {
            val latitude = Latitude ?: return null
            val longitude = Longitude ?: return null
            return LatLng(latitude, longitude)
        }

    val addressLine2: String?
        get() {
            // When MarkupReplacer.isEmpty judges Address2 empty, a city line is built instead. For
            // example, City Toronto, StateAbbr ON and PostCode M5V 2T6 give "Toronto, ON M5V 2T6".
            // If any of the three is null the result is null rather than a partial line.
            if(MarkupReplacer.isEmpty(this.Address2)) {
                return if (City != null && StateAbbr != null && PostCode != null) "$City, $StateAbbr $PostCode" else null
            }

            logFine("Doesn't think addressline2 of storedetails is empty")
            return this.Address2
        }

    val email: String?
        get() {
            // keys?.contains gives null when RestAttributes is null, and the when sends both null
            // and false to the else branch. So EmailAddress is used whenever the REST collection
            // lacks StoreEmail. When the key is present, the REST lookup wins even over a
            // non-empty EmailAddress.
            return when (RestAttributes?.keys?.contains(StoreAttributes.Attributes.StoreEmail.key())) {
                true -> RestAttributes?.get(StoreAttributes.Attributes.StoreEmail.key())
                else -> this.EmailAddress
            }
        }

    val number: String?
        get() {
            // Same key-presence rule as email, using StorePhoneNumber and falling back to the
            // private PhoneNumber field.
            return when (RestAttributes?.keys?.contains(StoreAttributes.Attributes.StorePhoneNumber.key())) {
                true -> RestAttributes?.get(StoreAttributes.Attributes.StorePhoneNumber.key())
                else -> this.PhoneNumber
            }
        }

    val name: String?
        get() {
            // The French name is used only in a French locale and only when the chosen collection
            // holds LocationNameFrench. Otherwise Name is returned, including when RestAttributes
            // exists but lacks the French key.
            if (LocaleHelper.isFrench && this.attributes?.containsKey(StoreAttributes.Attributes.LocationNameFrench.key()) == true) {
                return this.attributes?.get(StoreAttributes.Attributes.LocationNameFrench.key())
            }
            return this.Name
        }

    // The REST attributes take precedence over the plain attributes.
    private val attributes: StoreAttributes?
        get() {
            // The choice is made per collection, not per key: a non-null RestAttributes hides
            // Attributes completely, even for keys that only Attributes holds.
            return RestAttributes ?: Attributes
        }

    fun hasStoreId(): Boolean {
        // Unlike name, this checks both collections key by key. Elvis binds tighter than ||, so
        // each side becomes false when its collection is null. For example, a null RestAttributes
        // with StoreId in Attributes gives true.
        return RestAttributes?.keys?.contains(StoreAttributes.Attributes.StoreId.key())
                ?: false || Attributes?.containsKey(StoreAttributes.Attributes.StoreId.key())
            ?: false
    }

    val storeId: String?
        get() {
            // Reads from RestAttributes when it holds StoreId, otherwise from Attributes.
            // hasStoreId ensures one of them has the key, so the else branch runs only when
            // Attributes holds it.
            return if (hasStoreId()) when (RestAttributes != null && RestAttributes?.containsKey(StoreAttributes.Attributes.StoreId.key()) == true) {
                true -> RestAttributes?.get(StoreAttributes.Attributes.StoreId.key()) as String?
                else -> Attributes?.get(StoreAttributes.Attributes.StoreId.key()) as String?
            } else null
        }

    // True when the REST DDPractitionerEmail key exists or EmailAddress is non-empty, matching the
    // two sources dietitianEmail can return.
    fun hasDietitianEmail(): Boolean {
        return RestAttributes?.keys?.contains(StoreAttributes.Attributes.DDPractitionerEmail.key())
                ?: false || !TextUtils.isEmpty(this.EmailAddress)
    }

    val dietitianEmail: String?
        get() {
            // Returns the REST practitioner email when the key is present, else EmailAddress. This
            // is the same fallback that email and pharmacyEmail use.
            return when (RestAttributes?.keys?.contains(StoreAttributes.Attributes.DDPractitionerEmail.key())) {
                true -> RestAttributes?.get(StoreAttributes.Attributes.DDPractitionerEmail.key())
                else -> this.EmailAddress
            }
        }

    // Same pairing as the dietitian methods, keyed on DDPPharmacyEmail.
    fun hasPharmacyEmail(): Boolean {
        return RestAttributes?.keys?.contains(StoreAttributes.Attributes.DDPPharmacyEmail.key())
                ?: false || !TextUtils.isEmpty(this.EmailAddress)
    }

    val pharmacyEmail: String?
        get() {
            return when (RestAttributes?.keys?.contains(StoreAttributes.Attributes.DDPPharmacyEmail.key())) {
                true -> RestAttributes?.get(StoreAttributes.Attributes.DDPPharmacyEmail.key())
                else -> this.EmailAddress
            }
        }

    // Mirrors email: true for the REST StoreEmail key or a non-empty EmailAddress.
    // TextUtils.isEmpty treats both null and "" as empty.
    fun hasEmail(): Boolean {
        return RestAttributes?.keys?.contains(StoreAttributes.Attributes.StoreEmail.key())
                ?: false || !TextUtils.isEmpty(this.EmailAddress)
    }

    // Mirrors number, with PhoneNumber as the fallback.
    fun hasNumber(): Boolean {
        return RestAttributes?.keys?.contains(StoreAttributes.Attributes.StorePhoneNumber.key())
                ?: false || !TextUtils.isEmpty(this.PhoneNumber)
    }

    // The banner checks and getters read only RestAttributes; Attributes is never consulted for
    // banner data.
    fun hasBannerId(): Boolean {
        return RestAttributes?.keys?.contains(StoreAttributes.Attributes.BannerId.key())
                ?: false
    }

    fun hasBannerName(): Boolean {
        return RestAttributes?.keys?.contains(StoreAttributes.Attributes.BannerName.key())
                ?: false
    }

    val bannerId: String?
        get() {
            // Null when RestAttributes is null or lacks BannerId; otherwise the lookup result is
            // cast to String?.
            return RestAttributes?.get(StoreAttributes.Attributes.BannerId.key()) as String?
        }

    fun isPcOptimumStore(bullseyeRepository: BullseyeRepository): Boolean {
        // Needs a non-empty Categories array and at least one category whose id equals the
        // repository's pcOptimumCategoryId. hasInsideInfo already rejects null or empty
        // Categories, so the null check after firstOrNull only catches a missing match.
        return this.hasInsideInfo() && this.Categories?.firstOrNull { category -> category.id == bullseyeRepository.pcOptimumCategoryId } != null
    }

    fun isPcOptimumStore(flyerCategoryId: Int): Boolean {
        // Same test as the repository overload, but the category id is passed in directly.
        return this.hasInsideInfo() && this.Categories?.firstOrNull { category -> category.id == flyerCategoryId } != null
    }

    val bannerEnum: Store.Banner?
        get() {
            // Gates on hasBannerId, so Store.Banner.fromId is called only when RestAttributes
            // holds BannerId. The inner return exits the getter with fromId's result.
            return when (this.hasBannerId()) {
                true -> {
                    return Store.Banner.fromId(this.bannerId)
                }
                else -> null
            }
        }

    fun hasUrl(): Boolean {
        // An empty string counts as no URL, the same as null.
        return !TextUtils.isEmpty(url)
    }

    fun hasInsideInfo(): Boolean {
        // A null Categories and an empty array both count as no inside info, and both PC Optimum
        // checks depend on this.
        return this.Categories?.isNotEmpty() ?: false
    }

    fun getWhitelistedCategories(): Array<String> {
        // Keeps a category only when neither thirdPartyId nor name is judged empty and
        // thirdPartyId is in Category.CategoryThirdPartyIdWhiteList. The names are then sorted in
        // natural string order, so whitelisted Pharmacy and Bakery give [Bakery, Pharmacy]. Null
        // Categories gives an empty array.
        val categories = this.Categories ?: return arrayOf()
        val arrayList: ArrayList<String> = arrayListOf()

        categories.forEach {
            // return@forEach skips only this category, like continue; it does not leave the
            // method.
            if (MarkupReplacer.isEmpty(it.thirdPartyId) ||
                    MarkupReplacer.isEmpty(it.name)) return@forEach

            if(Category.CategoryThirdPartyIdWhiteList.contains(it.thirdPartyId)) {
                it.name?.let { name -> arrayList.add(name) }
            }
        }

        arrayList.sort()

        return arrayList.toTypedArray()
    }

    fun getInsideString(): String? {
        // Applies the same filter and sort as getWhitelistedCategories, then joins the names with
        // a line break after each, so Bakery and Pharmacy give "Bakery\nPharmacy\n" with a
        // trailing break. Null Categories gives null, while categories that are all filtered out
        // give an empty string.
        val categories = this.Categories ?: return null
        val arrayList: ArrayList<String> = arrayListOf()
        val stringBuilder: StringBuilder = StringBuilder()

        categories.forEach {
            if (MarkupReplacer.isEmpty(it.thirdPartyId) ||
                    MarkupReplacer.isEmpty(it.name)) return@forEach

            if(Category.CategoryThirdPartyIdWhiteList.contains(it.thirdPartyId)) {
                it.name?.let { name -> arrayList.add(name) }
            }
        }

        arrayList.sort()

        for(s in arrayList) {
            stringBuilder.append(s)
            stringBuilder.appendLine()
        }


        return stringBuilder.toString()
    }

    fun hasPhoneNumber(): Boolean {
        // Unlike hasNumber, this looks only for the REST DDPhoneNumber key, with no fallback to
        // the PhoneNumber field.
        return RestAttributes?.keys?.contains(StoreAttributes.Attributes.DDPhoneNumber.key())
                ?: false
    }

    fun getPhoneNumber(): String? {
        // Returns the REST DDPhoneNumber value, not the private PhoneNumber field that number
        // falls back to.
        return RestAttributes?.get(StoreAttributes.Attributes.DDPhoneNumber.key()) as String?
    }

    fun hasFax(): Boolean {
        // Fax data comes only from the REST DDFaxNumber key; the FaxNumber property is not
        // consulted.
        return RestAttributes?.keys?.contains(StoreAttributes.Attributes.DDFaxNumber.key())
                ?: false
    }

    fun getFax(): String? {
        return RestAttributes?.get(StoreAttributes.Attributes.DDFaxNumber.key()) as String?
    }

    fun hasManagerName(): Boolean {
        // True for the REST DDManagerName key or a non-empty ContactName, matching the sources of
        // getManagerName.
        return RestAttributes?.keys?.contains(StoreAttributes.Attributes.DDManagerName.key())
                ?: false || !TextUtils.isEmpty(this.ContactName)
    }

    fun getManagerName(): String? {
        // Takes the REST value when the key exists, else ContactName, and turns a null result into
        // an empty string. Callers therefore get "" rather than null, even though the return type
        // allows null.
        return when (RestAttributes?.keys?.contains(StoreAttributes.Attributes.DDManagerName.key())) {
            true -> RestAttributes?.get(StoreAttributes.Attributes.DDManagerName.key())
            else -> this.ContactName
        } ?: ""
    }

    // Same REST-only lookup as bannerId, using BannerName.
    val bannerName: String?
        get() = RestAttributes?.get(StoreAttributes.Attributes.BannerName.key()) as String?

    fun hasDepartmentName(): Boolean {
        // The locale decides which key is checked: DDDepartmentNameFrench in French,
        // DDDepartmentName otherwise. A null RestAttributes gives false.
        return when (LocaleHelper.isFrench) {
            true -> RestAttributes?.keys?.contains(StoreAttributes.Attributes.DDDepartmentNameFrench.key())
            else -> RestAttributes?.keys?.contains(StoreAttributes.Attributes.DDDepartmentName.key())
        } ?: false
    }

    fun getDepartmentName(): String? {
        // Uses the same locale switch as hasDepartmentName, so the pair always agrees on the key.
        return when (LocaleHelper.isFrench) {
            true -> RestAttributes?.get(StoreAttributes.Attributes.DDDepartmentNameFrench.key()) as String?
            else -> RestAttributes?.get(StoreAttributes.Attributes.DDDepartmentName.key()) as String?
        }
    }

    fun getDietitianId(): String? {
        // The dietitian and pharmacy department ids are read only from RestAttributes and are null
        // when it is absent.
        return RestAttributes?.get(StoreAttributes.Attributes.DepartmentDietitian.key()) as String?
    }

    fun getPharmacyId(): String? {
        return RestAttributes?.get(StoreAttributes.Attributes.DepartmentPharmacy.key()) as String?
    }

    fun hasLicensingName(): Boolean {
        // Each licensing value comes from its own REST key, with one has/get pair per field.
        return RestAttributes?.keys?.contains(StoreAttributes.Attributes.DDPPharmacyCollegeName.key())
                ?: false
    }

    fun getLicensingName(): String? {
        return RestAttributes?.get(StoreAttributes.Attributes.DDPPharmacyCollegeName.key()) as String?
    }


    fun hasLicensingPhone(): Boolean {
        return RestAttributes?.keys?.contains(StoreAttributes.Attributes.DDPPharmacyCollegePhoneNumber.key())
                ?: false
    }

    fun getLicensingPhone(): String? {
        return RestAttributes?.get(StoreAttributes.Attributes.DDPPharmacyCollegePhoneNumber.key()) as String?
    }

    fun hasLicensingFax(): Boolean {
        return RestAttributes?.keys?.contains(StoreAttributes.Attributes.DDPPharmacyCollegeFaxNumber.key())
                ?: false
    }

    fun getLicensingFax(): String? {
        return RestAttributes?.get(StoreAttributes.Attributes.DDPPharmacyCollegeFaxNumber.key()) as String?
    }

    fun hasLicensingNumber(): Boolean {
        return RestAttributes?.keys?.contains(StoreAttributes.Attributes.DDPPharmacyAccreditationNumber.key())
                ?: false
    }

    fun getLicensingNumber(): String? {
        return RestAttributes?.get(StoreAttributes.Attributes.DDPPharmacyAccreditationNumber.key()) as String?
    }

    fun hasLicensingAddress(): Boolean {
        // All four college address keys must be present. A null RestAttributes returns false
        // early.
        val  keys = RestAttributes?.keys ?: return false

        return keys.contains(StoreAttributes.Attributes.DDPPharmacyCollegeStreet.key()) &&
                keys.contains(StoreAttributes.Attributes.DDPPharmacyCollegeCity.key()) &&
                keys.contains(StoreAttributes.Attributes.DDPPharmacyCollegeProvince.key()) &&
                keys.contains(StoreAttributes.Attributes.DDPPharmacyCollegePostalCode.key())
    }

    fun getLicensingAddress(): String? {
        // Reads the four parts independently and joins them as street, city, province and postal
        // code, for example "1 Main St, Toronto, ON M5V 2T6". It does not check for the keys
        // itself; hasLicensingAddress does that.
        val licensingStreet = RestAttributes?.get(StoreAttributes.Attributes.DDPPharmacyCollegeStreet.key()) as String?
        val licensingCity = RestAttributes?.get(StoreAttributes.Attributes.DDPPharmacyCollegeCity.key()) as String?
        val licensingProvince = RestAttributes?.get(StoreAttributes.Attributes.DDPPharmacyCollegeProvince.key()) as String?
        val licensingPostalCode = RestAttributes?.get(StoreAttributes.Attributes.DDPPharmacyCollegePostalCode.key()) as String?

        return "$licensingStreet, $licensingCity, $licensingProvince $licensingPostalCode"
    }

    // Rebuilds a store by reading fields in exactly the order writeToParcel writes them. A change
    // on one side must be made on the other, or every later read shifts and returns wrong values.
    // Strings are read directly because Parcel strings already encode null.
    private constructor(parcelIn: Parcel): this(
            Active = when (parcelIn.readInt()) {
                // Each nullable value has a presence flag read first: 0 means null with no value
                // following; otherwise the value is read next. For Active, flag 1 followed by 0
                // gives false.
                0 -> null
                else -> parcelIn.readInt() != 0
            },
            addressLine1 = parcelIn.readString(),
            Address2 = parcelIn.readString(),
            Address3 = parcelIn.readString(),
            Address4 = parcelIn.readString(),
            businessHours = when (parcelIn.readInt()) {
                // BusinessHours.CREATOR parses the nested hours in place from the same parcel, so
                // it must consume exactly what its writeToParcel wrote.
                0 -> null
                else -> BusinessHours.CREATOR.createFromParcel(parcelIn)
            },
            BusinessHoursFmtd = parcelIn.readString(),
            CategoryIds = parcelIn.readString(),
            Categories = when (parcelIn.readInt()) {
                // After the flag comes the element count, then each Category is parsed in
                // sequence. Flag 0 restores null, which stays distinct from an empty array: that
                // writes flag 1 and count 0.
                0 -> null
                else -> Array(parcelIn.readInt()) { Category.CREATOR.createFromParcel(parcelIn) }
            },
            City = parcelIn.readString(),
            ClientId = when (parcelIn.readInt()) {
                0 -> null
                else -> parcelIn.readInt()
            },
            ContactName = parcelIn.readString(),
            ContactPosition = parcelIn.readString(),
            ContactUrl = parcelIn.readString(),
            CountryId = when (parcelIn.readInt()) {
                0 -> null
                else -> parcelIn.readInt()
            },
            CountryCode = parcelIn.readString(),
            Distance = parcelIn.readString(),
            EmailAddress = parcelIn.readString(),
            FaceBookPageId = parcelIn.readString(),
            FaxNumber = parcelIn.readString(),
            GeoCodeStatusId = parcelIn.readString(),
            id = when (parcelIn.readInt()) {
                0 -> null
                else -> parcelIn.readInt()
            },
            ImageFileUrl = parcelIn.readString(),
            InternetLocation = when (parcelIn.readInt()) {
                0 -> null
                else -> parcelIn.readInt() != 0
            },
            IsLeadManager = when (parcelIn.readInt()) {
                0 -> null
                else -> parcelIn.readInt() != 0
            },
            IsStoreLocator = when (parcelIn.readInt()) {
                0 -> null
                else -> parcelIn.readInt() != 0
            },
            LMServiceId = when (parcelIn.readInt()) {
                0 -> null
                else -> parcelIn.readInt() != 0
            },
            Latitude = when (parcelIn.readInt()) {
                // Coordinates use the same flag scheme with doubles, so a null latitude comes back
                // as null rather than 0.0 and latLng stays null.
                0 -> null
                else -> parcelIn.readDouble()
            },
            Longitude = when (parcelIn.readInt()) {
                0 -> null
                else -> parcelIn.readDouble()
            },
            LocationTypeId = when (parcelIn.readInt()) {
                0 -> null
                else -> parcelIn.readInt()
            },
            LocationTypeName = parcelIn.readString(),
            MemberId = when (parcelIn.readInt()) {
                0 -> null
                else -> parcelIn.readInt()
            },
            MobileNumber = parcelIn.readString(),
            Name = parcelIn.readString(),
            Password = parcelIn.readString(),
            PhoneNumber = parcelIn.readString(),
            PostCode = parcelIn.readString(),
            RepFullName = parcelIn.readString(),
            RepId = when (parcelIn.readInt()) {
                0 -> null
                else -> parcelIn.readInt()
            },
            ResponsivenessId = when (parcelIn.readInt()) {
                0 -> null
                else -> parcelIn.readInt()
            },
            ResponsivenessName = parcelIn.readString(),
            StateAbbr = parcelIn.readString(),
            StateId = when (parcelIn.readInt()) {
                0 -> null
                else -> parcelIn.readInt()
            },
            State = parcelIn.readString(),
            ThirdPartyId = parcelIn.readString(),
            TimeZone = parcelIn.readString(),
            url = parcelIn.readString(),
            Attributes = parcelIn.readSerializable() as StoreAttributes?,
            RestAttributes = parcelIn.readSerializable() as StoreAttributes?,
            UserName = parcelIn.readString()
    ) {

    }

    override fun describeContents(): Int {
        // 0 declares that the parcel holds no file descriptors, as the Parcelable contract
        // defines.
        return 0
    }

    // Writes every field in constructor order. Nullable Booleans, Ints and Doubles get a 1 or 0
    // presence flag first; Strings are written directly.
    override fun writeToParcel(output: Parcel, flags: Int) {
        // true writes 1,1, false writes 1,0 and null writes only 0. This is why the reader checks
        // the flag before reading a second time.
        when (val active = Active) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeInt(if (active) 1 else 0)
            }
        }
        output.writeString(addressLine1)
        output.writeString(Address2)
        output.writeString(Address3)
        output.writeString(Address4)
        when (val hours = businessHours) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                // The flags are passed through so BusinessHours appends its own fields inline in
                // the same parcel.
                hours.writeToParcel(output, flags)
            }
        }
        output.writeString(BusinessHoursFmtd)
        output.writeString(CategoryIds)
        when (val categories = Categories) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                // The size is written before the elements because the reader sizes the array from
                // it.
                output.writeInt(categories.size)
                categories.indices.forEach {
                    categories[it].writeToParcel(output, flags)
                }
            }
        }
        output.writeString(City)
        when (val clientId = ClientId) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeInt(clientId)
            }
        }
        output.writeString(ContactName)
        output.writeString(ContactPosition)
        output.writeString(ContactUrl)
        when (val countryId = CountryId) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeInt(countryId)
            }
        }
        output.writeString(CountryCode)
        output.writeString(Distance)
        output.writeString(EmailAddress)
        output.writeString(FaceBookPageId)
        output.writeString(FaxNumber)
        output.writeString(GeoCodeStatusId)
        // The local storeId only holds id here; it is unrelated to the storeId property.
        when (val storeId = id) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeInt(storeId)
            }
        }
        output.writeString(ImageFileUrl)
        when (val internetLocation = InternetLocation) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeInt(if (internetLocation) 1 else 0)
            }
        }
        when (val isLeadManager = IsLeadManager) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeInt(if (isLeadManager) 1 else 0)
            }
        }
        when (val isStoreLocator = IsStoreLocator) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeInt(if (isStoreLocator) 1 else 0)
            }
        }
        when (val lmServiceId = LMServiceId) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeInt(if (lmServiceId) 1 else 0)
            }
        }
        when (val latitude = Latitude) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeDouble(latitude)
            }
        }
        when (val longitude = Longitude) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeDouble(longitude)
            }
        }
        when (val locationTypeId = LocationTypeId) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeInt(locationTypeId)
            }
        }
        output.writeString(LocationTypeName)
        when (val memberId = MemberId) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeInt(memberId)
            }
        }
        output.writeString(MobileNumber)
        output.writeString(Name)
        output.writeString(Password)
        output.writeString(PhoneNumber)
        output.writeString(PostCode)
        output.writeString(RepFullName)
        when (val repId = RepId) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeInt(repId)
            }
        }
        when (val responsivenessId = ResponsivenessId) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeInt(responsivenessId)
            }
        }
        output.writeString(ResponsivenessName)
        output.writeString(StateAbbr)
        when (val stateId = StateId) {
            null -> output.writeInt(0)
            else -> {
                output.writeInt(1)
                output.writeInt(stateId)
            }
        }
        output.writeString(State)
        output.writeString(ThirdPartyId)
        output.writeString(TimeZone)
        output.writeString(url)
        // Both attribute collections go through Java serialization, so StoreAttributes must stay
        // Serializable. A null is written and read back as null.
        output.writeSerializable(Attributes)
        output.writeSerializable(RestAttributes)
        output.writeString(UserName)
    }

    companion object {
        @JvmField
        @Suppress("unused", "RedundantVisibilityModifier")
        val CREATOR = object : Parcelable.Creator<StoreDetails> {

            override fun createFromParcel(parcelIn: Parcel): StoreDetails {
                return StoreDetails(parcelIn)
            }

            override fun newArray(size: Int): Array<StoreDetails?> {
                // Returns slots that are all null, for the framework to fill through
                // createFromParcel.
                return arrayOfNulls(size)
            }
        }
    }
}
