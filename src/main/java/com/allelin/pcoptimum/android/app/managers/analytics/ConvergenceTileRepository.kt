/*
 * Turns content from the inherited experimentation location calls into convergence tiles,
 * feature-flag values and booleans. Tile content flows from one location request through JSON
 * parsing, locale choice, slot matching and call-to-action lookup, then is saved to the local
 * store and delivered on the main thread. Flag lookups fall back to stored preferences or false on
 * error. start registers a token-refresh subscription that clear tears down.
 */
package com.allelin.pcoptimum.android.app.managers.analytics

import app.auth.TokenManager
import ca.ld.pco.core.sdk.storage.common.FeatureFlag
import ca.ld.pco.core.sdk.storage.common.safeOrdinal
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.allelin.pcoptimum.android.app.model.meals.ConvergenceTile
import com.allelin.pcoptimum.android.app.model.meals.ConvergenceTile.ConvergenceTileSlot.CONVERGENCE_TILE_1_NAME
import com.allelin.pcoptimum.android.app.model.meals.ConvergenceTile.ConvergenceTileSlot.CONVERGENCE_TILE_2_NAME
import com.allelin.pcoptimum.android.app.model.meals.ConvergenceTile.ConvergenceTileSlot.CONVERGENCE_TILE_3_NAME
import com.allelin.pcoptimum.android.app.model.meals.ConvergenceTileSegment
import commonlib.omniture.OmnitureExperimentationManager
import commonlib.omniture.OmnitureSdk
import app.data.repository.Repository
import app.diagnostics.ErrorReporter
import app.diagnostics.logFineException
import app.dispatchers.PcoDispatchers
import io.realm.RealmModel
import rx.subscriptions.CompositeSubscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import app.util2.LocaleHelper
import app.crypto.PreferenceStore
import rx.Observable
import java.util.Calendar

class ConvergenceTileRepository(
    omnitureTaggingApi: OmnitureSdk,
    private val dataAccessLayer: Repository<RealmModel>,
    private val sharedPrefs: PreferenceStore,
    private val gson: Gson,
    private val tokenManager: TokenManager,
    private val errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers
) : OmnitureExperimentationManager(omnitureTaggingApi, pcoDispatchers), AnalyticsRepository {
    /**
     * Holds the token-refresh subscription made in start; clear unsubscribes it.
     */
    private val disposables: CompositeSubscription = CompositeSubscription()

    private var initialized: Boolean = true

    override fun clear() = disposables.clear()
    /**
     * Only the first content emitted is used. Default content or unparseable JSON becomes an error
     * that onErrorReturn turns into a null list, so subscribers get null instead of an error. A
     * good list is written to the data layer before delivery.
     */
    override val convergenceTiles: Observable<List<ConvergenceTile>>
        get() = getLocationContentWithDefault(
            "pco.offers.meal-experimentation.android",
            "convergence_tile_default_content"
        )
            .first()
            .map { parseSegments(it) }

            // check if returned content is the default content or invalid format
            .flatMap { segments -> segments?.let { Observable.from(segments.toConvergenceTiles()) }
                ?: Observable.error(JsonSyntaxException("Target returned default content or invalid format")) }

            // get the call to action directly from the target
            .flatMap { resolveCallToAction(it) }
            .toList()
            .filter { it != null }
            .doOnNext { saveTiles(it) }
            .onErrorReturn { emptyTilesOnError(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * A tile's call-to-action value is fetched as URL content, which then replaces that value on
     * the same tile; tiles without one, and null tiles, pass through unchanged.
     */
    private fun resolveCallToAction(tile: ConvergenceTile?): Observable<ConvergenceTile> {
        return tile?.getCallToActionLinkValue()?.let {
            getUrlContent(it).map { callToActionLink ->
                tile.apply { setCallToActionLinkValue(callToActionLink) }
            }
        } ?: Observable.just(tile)
    }

    private fun emptyTilesOnError(e: Throwable): List<ConvergenceTile>? = null

    private fun saveTiles(it: List<ConvergenceTile>) {
        dataAccessLayer.addAll(it, ConvergenceTile::class.java)
    }

    /**
     * Keeps a segment's French or English tile only if the segment name matches one of the three
     * slots, ignoring case, and gives it that slot's insertion position. For example, segments
     * named for slot 2 and an unknown name yield one tile.
     */
    private fun List<ConvergenceTileSegment>.toConvergenceTiles(): List<ConvergenceTile> {
        val returnList = mutableListOf<ConvergenceTile>()
        // One calendar, set one hour ahead, so every tile from a call shares the same end date.
        val calendar = Calendar.getInstance().apply { add(Calendar.HOUR, 1) }
        forEach { segment ->
            val convergenceTile = (if (LocaleHelper.instance.isFrench) segment.convergenceTileJson?.frenchTile
            else segment.convergenceTileJson?.englishTile)?.apply {
                this.setEndDateValue(calendar.time)
            }
            convergenceTile?.let {
                when {
                    CONVERGENCE_TILE_1_NAME.tileName.equals(segment.name, true) -> {
                        it.setInsertionPositionValue(CONVERGENCE_TILE_1_NAME.insertPosition)
                        returnList.add(it)
                    }
                    CONVERGENCE_TILE_2_NAME.tileName.equals(segment.name, true) -> {
                        it.setInsertionPositionValue(CONVERGENCE_TILE_2_NAME.insertPosition)
                        returnList.add(it)
                    }
                    CONVERGENCE_TILE_3_NAME.tileName.equals(segment.name, true) -> {
                        it.setInsertionPositionValue(CONVERGENCE_TILE_3_NAME.insertPosition)
                        returnList.add(it)
                    }
                }
            }
        }
        return returnList
    }

    /**
     * Returns the flag's variant ordinal and stores it as the launch count; if no flag is parsed
     * or anything fails, the stored launch count is returned.
     */
    override fun getLocationCount(locationId: String): Observable<Int> =
        getLocationContent(locationId)
            .map { parseFeatureFlag(it) }
            .map { it.storeVariantOrdinal() }
            .onErrorReturn { launchCountOnError(it) }
            .subscribeOn(Schedulers.io())

    /**
     * True only when the variant ordinal equals SOMETHING's; a missing variant counts as NOTHING,
     * and any error emits false.
     */
    override fun observeLocationEnabled(locationId: String): Flow<Boolean> =
        getLocationContentAsFlow(locationId)
            .map { (gson.fromJson(it, FeatureFlag::class.java).variant ?: FeatureFlag.Variant.NOTHING).safeOrdinal() }
            .map { it == FeatureFlag.Variant.SOMETHING.safeOrdinal() }
            .catch { emit(false) }

    override fun isLocationSaved(locationId: String): Observable<Boolean> =
        getLocationContent(locationId)
            .map { parseFeatureActive(it) }
            .onErrorReturn { falseOnError(it) }
            .subscribeOn(Schedulers.io())

    /**
     * Emits the stored show-onboarding value first, then the remote value, which is saved as
     * animations-enabled; errors fall back to the stored show-onboarding value.
     */
    override fun isExperimentEnabled(experimentId: String): Observable<Boolean> =
        isLocationSaved(experimentId)
            .doOnNext { saveAnimationsEnabled(it) }
            .startWith(sharedPrefs.isShowOnboarding())
            .onErrorReturn { showOnboardingOnError(it) }

    /**
     * Each token refresh pushes the current user ID and ID token as identifiers; the subscription
     * stays in disposables.
     */
    override fun start() {
        disposables.add(
            tokenManager
                .observeTokenRefresh()
                .subscribeOn(Schedulers.io())
                .subscribe {
                    updateIdentifiersFromToken(it)
                }
        )
    }

    /**
     * Returns null for default content; otherwise reads the JSON object's "result" member as a
     * segment list, logging any exception and returning null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun parseSegments(it: String) =
        if (DEFAULT_CONTENT == it) null
        else {
            try {
                gson.fromJson<Any>(
                    gson.fromJson(it, JsonObject::class.java).get("result"),
                    object : TypeToken<List<ConvergenceTileSegment>>() {}.type
                ) as List<ConvergenceTileSegment>
            } catch (e: Exception) {
                logFineException(e)
                null
            }
        }

    private fun parseFeatureFlag(it: String) = gson.fromJson(it, FeatureFlag::class.java)

    private fun FeatureFlag?.storeVariantOrdinal(): Int = this?.let {
        val ordinal = (it.variant ?: FeatureFlag.Variant.NOTHING).safeOrdinal()
        // Saving here lets later failures fall back to this value.
        sharedPrefs.setLaunchCount(ordinal)
        ordinal
    } ?: sharedPrefs.getLaunchCount()

    private fun parseFeatureActive(it: String) = gson.fromJson(it, FeatureFlag::class.java).isActive

    private fun falseOnError(e: Throwable) = false

    private fun launchCountOnError(e: Throwable) = sharedPrefs.getLaunchCount()

    private fun saveAnimationsEnabled(it: Boolean) {
        sharedPrefs.setAnimationsEnabled(it)
    }

    private fun showOnboardingOnError(e: Throwable) = sharedPrefs.isShowOnboarding()

    private fun updateIdentifiersFromToken(it: Boolean) {
        updateIdentifiers(
            it, hashMapOf(
                "pcid_idsync" to tokenManager.userId,
                "walletid_idsync" to tokenManager.idToken
            )
        )
    }

    companion object {
        /**
         * Matches the default passed in convergenceTiles, so parseSegments can recognise a
         * fallback response.
         */
        private const val DEFAULT_CONTENT = "convergence_tile_default_content"
    }
}
