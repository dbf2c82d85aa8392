/*
 * Domain model of one identity attached to a member, with its kind and status as enums instead of
 * the text stored in IdentityRecord.
 */
package com.allelin.pcoptimum.android.app.common.sdk.identity

data class IdentityDo(
    val id: String,
    val memberId: String,
    val type: IdentityType,
    val identifier: String,
    val nickname: String,
    val permissions: IdentityStatus,
) {
    enum class IdentityType {
        APP,
        CARD,
        ECOMMERCE,
        FOB,
        HW,
        PCF,
        PCFCREDITCARD,
        PCFDEBITCARD,
        PCFPRODUCT,
        PCSPRODUCT,
        PCFCONVENIENCE,
        PHONENUMBER,
        PCFBNKGCARD,
        PCHEALTH,
        WHOLESALECLUB,
        ESSOAPP,
        UNKNOWN,
    }

    /**
     * Status values for an identity; the class holds one in the field named permissions.
     */
    enum class IdentityStatus {
        CREATED,
        DEACTIVATED,
        EARNBURN,
        EARNBURNPCF,
        EARNONLY,
        EARNONLYPCF,
        ONHOLD,
        ONHOLDPCF,
        ORDERED,
        REMOVED,
    }
}
