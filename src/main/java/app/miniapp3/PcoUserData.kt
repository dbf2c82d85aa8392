/*
 * Holds a user's profile as Gson-mapped fields and gives it value semantics by hand. Equality,
 * hashing and text all cover the same nine properties, so two instances with matching fields
 * compare equal and hash alike. The properties are private and have no getters in this class.
 */
package app.miniapp3

import com.google.gson.annotations.SerializedName

class PcoUserData(
    @SerializedName("pcId") private val pcId: String,
    @SerializedName("email") private val email: String,
    @SerializedName("firstName") private val firstName: String,
    @SerializedName("lastName") private val lastName: String,
    @SerializedName("walletId") private val walletId: String,
    @SerializedName("province") private val province: String,
    @SerializedName("language") private val language: String,
    @SerializedName("groceryHomeStoreId") private val groceryHomeStoreId: String?,
    @SerializedName("pharmacyHomeStoreId") private val pharmacyHomeStoreId: String?,
) {
    /**
     * Checks identity first, then type, then each field in declaration order, and returns false at
     * the first difference. String != compares content, and two null store ids count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other !is PcoUserData) false else if (this.pcId != other.pcId) false else if (this.email != other.email) false else if (this.firstName != other.firstName) false else if (this.lastName != other.lastName) false else if (this.walletId != other.walletId) false else if (this.province != other.province) false else if (this.language != other.language) false else if (this.groceryHomeStoreId != other.groceryHomeStoreId) false else this.pharmacyHomeStoreId == other.pharmacyHomeStoreId
    }

    /**
     * Folds the fields in the same order as equals with a multiplier of 31, so equal objects get
     * equal hashes. A null store id adds 0; with both ids null, the last two steps just multiply
     * the running result by 961.
     */
    override fun hashCode(): Int {
        var result = this.pcId.hashCode()
        result = 31 * result + this.email.hashCode()
        result = 31 * result + this.firstName.hashCode()
        result = 31 * result + this.lastName.hashCode()
        result = 31 * result + this.walletId.hashCode()
        result = 31 * result + this.province.hashCode()
        result = 31 * result + this.language.hashCode()
        result = 31 * result + if (this.groceryHomeStoreId != null) this.groceryHomeStoreId.hashCode() else 0
        result = 31 * result + if (this.pharmacyHomeStoreId != null) this.pharmacyHomeStoreId.hashCode() else 0
        return result
    }

    /**
     * Prints every field in declaration order, including email and ids.
     */
    override fun toString(): String {
        return "PcoUserData(pcId=" + this.pcId + ", email=" + this.email + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", walletId=" + this.walletId + ", province=" + this.province + ", language=" + this.language + ", groceryHomeStoreId=" + this.groceryHomeStoreId + ", pharmacyHomeStoreId=" + this.pharmacyHomeStoreId + ")"
    }
}
