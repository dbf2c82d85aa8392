/*
 * Groups seven string values. They are all private, and no code here assigns them. toString,
 * equals and hashCode each read every field. Each of these throws
 * UninitializedPropertyAccessException if any field was never set.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

class PcoiSubscriptionSignature {
    private lateinit var key: String

    private lateinit var signature: String

    private lateinit var token: String

    private lateinit var tenantId: String

    private lateinit var pageId: String

    private lateinit var pageUrl: String

    private lateinit var paymentGatewayName: String

    override fun toString(): String {
        return "PcoiSubscriptionSignature(key=$key, signature=$signature, token=$token, " +
                "tenantId=$tenantId, pageId=$pageId, pageUrl=$pageUrl, " +
                "paymentGatewayName=$paymentGatewayName)"
    }

    /**
     * Checks identity, then type, then each field in declaration order, stopping at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PcoiSubscriptionSignature) return false

        if (key != other.key) return false
        if (signature != other.signature) return false
        if (token != other.token) return false
        if (tenantId != other.tenantId) return false
        if (pageId != other.pageId) return false
        if (pageUrl != other.pageUrl) return false
        if (paymentGatewayName != other.paymentGatewayName) return false

        return true
    }

    /**
     * Folds the same seven fields as equals with a 31 multiplier, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + signature.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + tenantId.hashCode()
        result = 31 * result + pageId.hashCode()
        result = 31 * result + pageUrl.hashCode()
        result = 31 * result + paymentGatewayName.hashCode()
        return result
    }
}
