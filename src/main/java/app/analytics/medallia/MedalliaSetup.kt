/*
 * Configures the Medallia Digital SDK as soon as an instance is built, then keeps its custom
 * parameters current. The constructor turns on debug logging when the feature flag is enabled,
 * sets the targeting value, isProd and language parameters, and only then calls init with the
 * token from the network config. The targeting value is kept in the preference store so it
 * survives restarts. As a PcfListener, later screen events and member changes overwrite the
 * screen, wallet id and customer-since-year parameters.
 */
package app.analytics.medallia

import android.app.Application
import app.crypto.PreferenceStore
import app.diagnostics.ErrorReporter
import app.diagnostics.logFine
import app.navigation.Screen
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDo
import com.allelin.pcoptimum.android.app.utils.FeatureFlags
import com.medallia.digital.mobilesdk.MDExternalError
import com.medallia.digital.mobilesdk.MDLogLevel
import com.medallia.digital.mobilesdk.MDResultCallback
import com.medallia.digital.mobilesdk.MedalliaDigital
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import listeners.PcfListener

class MedalliaSetup(
    application: Application,
    environmentConstantsRepository: NetworkConfig,
    appBuildConfig: FeatureFlags,
    private val errorLogger: ErrorReporter,
    private val pcoSharedPrefs: PreferenceStore
) : PcfListener {

    init {
        if (appBuildConfig.enabled) {
            MedalliaDigital.setLogLevel(MDLogLevel.DEBUG)
        }

        // A stored value of 0 means none has been saved yet, so a new one is drawn; any other
        // stored value is reused unchanged.
        MedalliaDigital.setCustomParameter(CustomParameters.TARGETING_VALUE, getTargetingValue())
        // isProd is the inverse of the same flag that enables DEBUG logging above, so the two
        // always disagree.
        MedalliaDigital.setCustomParameter("isProd", !appBuildConfig.enabled)
        MedalliaDigital.setCustomParameter("language", LocaleHelper.languageCode.lowercase(Locale.ROOT))
        MedalliaDigital.init(
            application,
            environmentConstantsRepository.getMedalliaDigitalToken(),
            createInitCallback()
        )
    }

    /**
     * Draws uniformly from 1 to 100 inclusive, so the result is never 0 and can't be mistaken for
     * the unset value checked in getTargetingValue. It is saved through setRetryCount before being
     * returned.
     */
    private fun generateTargetingValue(): Int {
        val targetingValue = (1..100).random(Random.Default)
        pcoSharedPrefs.setRetryCount(targetingValue)
        return targetingValue
    }

    /**
     * For example, a first launch with nothing stored might draw and save 42, and every later
     * launch reads 42 back instead of drawing again.
     */
    private fun getTargetingValue(): Int {
        val targetingValue = pcoSharedPrefs.getRetryCount()
        return if (targetingValue == 0) {
            generateTargetingValue()
        } else {
            targetingValue
        }
    }

    /**
     * A null date gives 0. Calendar.getInstance uses the default time zone, so a date close to New
     * Year can fall in either year depending on the device zone.
     */
    private fun getCustomerSinceYear(memberSinceDate: Date?): Int {
        return if (memberSinceDate != null) {
            val calendar = Calendar.getInstance()
            calendar.time = memberSinceDate
            calendar.get(Calendar.YEAR)
        } else {
            0
        }
    }

    private fun createInitCallback(): MDResultCallback {
        return object : MDResultCallback {
            override fun onSuccess() {
                logFine("Medallia::init success")
            }

            override fun onError(error: MDExternalError?) {
                // Error code 10032 is dropped silently. A null error is still reported, and its
                // code and message both print as "null".
                if ((error != null) && (error.errorCode == 10032)) {
                    // error code 10032 is not reported
                } else {
                    errorLogger.logMessage("Medallia::init failed ${error?.errorCode} ${error?.message}")
                }
            }
        }
    }

    override fun onEvent(screen: Screen) {
        MedalliaDigital.setCustomParameter(CustomParameters.SCREEN_NAME, screen.screenName)
    }

    /**
     * Both parameters are overwritten on every member change; a member with no since-date sends 0
     * as the year.
     */
    override fun onMemberChanged(member: MemberDo) {
        MedalliaDigital.setCustomParameter(CustomParameters.WALLET_ID, member.memberId)
        MedalliaDigital.setCustomParameter(CustomParameters.CUSTOMER_SINCE_YEAR, getCustomerSinceYear(member.memberSinceDate))
    }

    companion object {
        private object CustomParameters {
            const val TARGETING_VALUE = "targetingValue"
            const val WALLET_ID = "walletId" // memberId
            const val SCREEN_NAME = "screenName"
            const val CUSTOMER_SINCE_YEAR = "customerSinceYear"
        }

    }

}
