/*
 * Gson request body that sends the campaign ids under the key campaignIds. Equality and hash
 * follow the list contents, so two requests holding equal ids in the same order are equal.
 */
package offers

import com.google.gson.annotations.SerializedName

class InitialOfferToWalletRequest(@field:SerializedName("campaignIds") private val campaignIds: List<String?>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitialOfferToWalletRequest) return false

        if (campaignIds != other.campaignIds) return false

        return true
    }

    override fun hashCode(): Int {
        return campaignIds.hashCode()
    }

    override fun toString(): String {
        return "InitialOfferToWalletRequest(campaignIds=$campaignIds)"
    }
}
