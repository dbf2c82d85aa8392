/*
 * Builds update objects in which one field holds the string form of OfferState.ACKNOWLEDGED and
 * every other field stays null. The constructor is private, so instances come only from the two
 * factories. One factory is keyed by a toast reminder value and the other by a to-do item type.
 * The field keys repeat six of QualeViaDto's keys and leave out both transfer keys.
 */
package app.qualevia

import ca.ld.pco.core.sdk.common.OfferState
import com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase.TodoItemType
import com.allelin.pcoptimum.android.app.model.SitRepToastReminderEnum
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, and each factory branch sets exactly one. With Gson's default
 * settings, which skip null fields, the serialized form therefore holds a single key.
 */
class SitRepToastReminderState private constructor(
    @SerializedName("CASL_OPT_IN")
    private val caslOptIn: String? = null,
    @SerializedName("ACTIVATE_LOYALTY_CARD")
    private val activateLoyaltyCard: String? = null,
    @SerializedName("FILL_OUT_PROFILE")
    private val profileComplete: String? = null,
    @SerializedName("LINK_PCF")
    private val linkPcf: String? = null,
    @SerializedName("SETUP_HOUSEHOLD")
    private val setupHousehold: String? = null,
    @SerializedName("PC_INSIDER_BADGE_INFO")
    private val pcInsidersBadgeInfo: String? = null,
) {
    companion object {
        fun fromToastReminderEnum(toastReminderEnum: SitRepToastReminderEnum): SitRepToastReminderState {
            // This when covers each reminder constant and has no else branch. A constant added to
            // SitRepToastReminderEnum will not compile until it is mapped here.
            return when (toastReminderEnum) {
                SitRepToastReminderEnum.CASL -> SitRepToastReminderState(caslOptIn = OfferState.ACKNOWLEDGED.toString())
                SitRepToastReminderEnum.PC_OPTIMUM -> SitRepToastReminderState(
                    activateLoyaltyCard = OfferState.ACKNOWLEDGED.toString()
                )
                SitRepToastReminderEnum.PC_FINANCIAL -> SitRepToastReminderState(
                    linkPcf = OfferState.ACKNOWLEDGED.toString()
                )
                SitRepToastReminderEnum.HOUSEHOLD -> SitRepToastReminderState(
                    setupHousehold = OfferState.ACKNOWLEDGED.toString()
                )
                // PROFILE sets profileComplete, which serializes under FILL_OUT_PROFILE rather
                // than a key named after the property.
                SitRepToastReminderEnum.PROFILE -> SitRepToastReminderState(
                    profileComplete = OfferState.ACKNOWLEDGED.toString()
                )
                // Only this factory has a badge branch; the to-do factory has no way to produce
                // pcInsidersBadgeInfo.
                SitRepToastReminderEnum.PC_INSIDERS_BADGE_INFO -> SitRepToastReminderState(
                    pcInsidersBadgeInfo = OfferState.ACKNOWLEDGED.toString()
                )
            }
        }

        fun fromToDoListEnum(toDoListEnum: TodoItemType): SitRepToastReminderState? {
            return when (toDoListEnum) {
                TodoItemType.CASL -> SitRepToastReminderState(
                    caslOptIn = OfferState.ACKNOWLEDGED.toString()
                )
                TodoItemType.PC_OPTIMUM -> SitRepToastReminderState(
                    activateLoyaltyCard = OfferState.ACKNOWLEDGED.toString()
                )
                TodoItemType.PC_FINANCIAL -> SitRepToastReminderState(
                    linkPcf = OfferState.ACKNOWLEDGED.toString()
                )
                TodoItemType.HOUSEHOLD -> SitRepToastReminderState(
                    setupHousehold = OfferState.ACKNOWLEDGED.toString()
                )
                TodoItemType.PROFILE -> SitRepToastReminderState(
                    profileComplete = OfferState.ACKNOWLEDGED.toString()
                )
                // Other item types produce no update.
                else -> null
            }
        }
    }
}
