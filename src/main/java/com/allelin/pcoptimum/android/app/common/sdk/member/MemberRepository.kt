/*
 * Loads the signed-in member from the network, stores it as a single local record and serves it to
 * callers as flows of UiState. Data moves from the service's MemberDto, through the stored
 * MemberDao, to the MemberDo used by the app. The mapping functions at the end of the file convert
 * the nested home-store data along the same path, parsing the daily hour strings into dates on the
 * way out. Enrollment and settings updates send their request first, then ask the base Repository
 * to refresh and emit the first member state it then observes.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import app.auth.TokenManager
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer.parseDate
import com.allelin.pcoptimum.android.app.api.auth.AuthService
import com.allelin.pcoptimum.android.app.api.auth.EnrollRequest
import com.allelin.pcoptimum.android.app.api.member.MemberService
import com.allelin.pcoptimum.android.app.api.member.MembersSettingsPatchRequest
import dagger.Reusable
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import io.realm.RealmList
import io.realm.RealmModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import app.data.repository.SuspendRepository
import app.rx.hasContent

/**
 * Plugs member data into the generic Repository by supplying the two conversions, the local saver,
 * the local flow and the remote fetcher; the public methods combine these with the base class's
 * requestRefresh, observe, wrapError and flowOnDispatcher.
 */
@Reusable
class MemberRepository @Inject constructor(
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    errorLogger: ErrorReporter,
    pcoDispatchers: PcoDispatchers,
    private val tokenManager: TokenManager,
    private val memberService: MemberService,
    private val authService: AuthService,
    private val networkErrorHandler: NetworkErrorHandler
) : Repository<MemberDto, MemberDao, MemberDo, Unit>(errorLogger, pcoDispatchers) {

    /**
     * Lazy, so getAsFlow runs once, on first use, and every caller shares that flow; the fixed id
     * "MEMBER" means only one member record is read.
     */
    private val localData: Flow<MemberDao> by lazy {
        flowDataAccessLayer.getAsFlow(MemberDao::class.java, id = "MEMBER")
    }

    /**
     * Empty or missing fields keep their stored values, except segments, which become one string
     * joined with ", ", and the autoplay preference, which falls back to ALWAYS.
     */
    override fun MemberDao.toDomain(): MemberDo {
        return MemberDo(
            memberId = memberId,
            householdId = householdId,
            preferredName = preferredName,
            isBrivoVan = isBrivoVan,
            segments = segments.joinToString(),
            memberSinceDate = memberSinceDate,
            email = email,
            autoPlayPreference = runCatching {
                // Upper-casing with Locale.ROOT lets "always" match SyncPreference.ALWAYS on any
                // device locale; a null string gives null, and an unknown string makes valueOf
                // throw, which runCatching turns into null, so both end as ALWAYS.
                autoPlayPreferenceString?.uppercase(Locale.ROOT)?.let {
                    SyncPreference.valueOf(it)
                }
            }.getOrNull() ?: SyncPreference.ALWAYS,
            homeStores = homeStores?.toWrapperModel()
        )
    }

    /**
     * A missing brivoVanDto stores false and missing settings store the name "ALWAYS", so a saved
     * record always has both values; segments are added to a new RealmList so they can be stored.
     */
    override fun MemberDto.toDao(): MemberDao {
        return MemberDao(
            memberId = memberId,
            householdId = householdId,
            preferredName = preferredName,
            isBrivoVan = brivoVanDto?.active ?: false,
            segments = RealmList<String>().apply { addAll(segments) },
            memberSinceDate = memberSinceDate,
            email = email,
            autoPlayPreferenceString = settingsDto?.autoPlayPreferenceString ?: SyncPreference.ALWAYS.name,
            homeStores = homeStores?.toDataModel()
        )
    }

    /**
     * The base Repository receives this lambda and calls it to persist each fetched member.
     */
    override fun localSaver(): suspend (MemberDao) -> Unit = { member: MemberDao ->
        flowDataAccessLayer.add(member)
    }

    override fun localDataFlow(): Flow<MemberDao> {
        return localData
    }

    /**
     * The user id check sits inside networkRequest, so its IllegalStateException passes through
     * networkErrorHandler like any failed request instead of escaping before it.
     */
    override fun remoteFetcher(): suspend (Unit) -> MemberDto {
        return {
            networkErrorHandler.networkChainAsSuspend(
                false,
                endpointName = "MemberRepository::get",
                networkRequest = {
                    if (!tokenManager.getUserId().hasContent())
                        throw IllegalStateException("No pcId saved in shared preferences.")
                    memberService.getMember(tokenManager.getUserId())
                }
            )
        }
    }

    /**
     * Enrolls the member, then requests a refresh and emits the first observed member state.
     */
    fun ciamEnroll(request: EnrollRequest): Flow<UiState<MemberDo>> {
        // Only builds the request flow; enrollMember is not sent until the flow below collects it.
        val f = networkErrorHandler.networkChainAsFlow(false, networkRequest = {
            authService.enrollMember(request)
        }, endpointName = "MemberRepository::ciamEnroll")

        return flow {
            // For each result the enroll flow emits, a refresh is requested before the member is
            // read, so the emitted state comes from the refresh rather than from a stale record.
            f.collect {
                requestRefresh()
                // first() suspends until observe gives a value, then stops watching, so each
                // enrollment result yields one member state.
                emit(observe(Unit).first())
            }
        }
            .wrapError()
            .flowOnDispatcher()
    }

    /**
     * Pull from database. This will fetch local data without considering if valid.
     *
     * @return flow with status of attempt.
     */
    fun getFromDatabase(): Flow<UiState<MemberDo>> {
        return flow<UiState<MemberDo>> {
            // Takes just the current stored value; later changes to the record are not emitted.
            val localDto = localDataFlow().first()
            if (localDto == null) {
                emit(UiState.Failure(IllegalAccessException("No data found.")))
            } else {
                emit(UiState.Success(localDto.toDomain()))
            }
        }
            .wrapError()
            .flowOnDispatcher()
    }

    /**
     * Pull from network. This will always fetch data from network. No other local database storage usage
     * will take place.
     *
     * @return flow with status of attempt.
     */
    fun getFromNetwork(): Flow<UiState<MemberDo>> {
        return flow<UiState<MemberDo>> {
            // Calls the fetcher directly and never passes the result to localSaver, so nothing is
            // written to the database.
            val remoteDto = remoteFetcher().invoke(Unit)
            emit(UiState.Success(remoteDto.toDao().toDomain()))
        }
            .wrapError()
            .flowOnDispatcher()
    }

    /**
     * Update settings for the member. Will attempt to refresh local store.
     *
     * @param request Change query being sent to services.
     * @return flow with the first member state observed after the refresh.
     */
    fun updateSettings(request: MembersSettingsPatchRequest): Flow<UiState<MemberDo>> {
        // This request authenticates with the id token, while remoteFetcher uses the user id.
        val f = networkErrorHandler.networkChainAsFlow(false, networkRequest = {
            memberService.updateSettings(tokenManager.getIdToken(), request)
        }, endpointName = "MemberRepository::updateSettings")

        // Same shape as ciamEnroll: refresh after each result from the settings request, then emit
        // one member state.
        return flow {
            f.collect {
                requestRefresh()
                emit(observe(Unit).first())
            }
        }
            .wrapError()
            .flowOnDispatcher()
    }

    companion object {}
}

/**
 * The next five functions copy the service's home-store tree into the stored model, converting
 * each nested part in turn and keeping nulls as nulls.
 */
private fun MemberHomeStoreAddressDto.toAddressModel(): MemberHomeStoreAddressDao {
    return MemberHomeStoreAddressDao(
        streetAddress = streetAddress,
        city = city,
        province = province,
        postalCode = postalCode
    )
}

private fun StoreDailyHoursDto.toPhoneModel(): StoreDailyHoursRealm {
    return StoreDailyHoursRealm(
        openDateString = openDateString,
        closeDateString = closeDateString,
        isClosed = isClosed,
        is24Hours = is24Hours
    )
}

private fun StoreDetailsDto.toProfileModel(): StoreDetailsRealm {
    return StoreDetailsRealm(
        storeId = storeId,
        name = name,
        pcExpressAvailable = pcExpressAvailable,
        address = address?.toAddressModel(),
        shopMyStoreRedirectURL = shopMyStoreRedirectURL,
        marketplaceRedirectURL = marketplaceRedirectURL,
        storeHours = storeHours?.toPreferencesModel()
    )
}

/**
 * Each weekday converts on its own, so days missing from the response stay null.
 */
private fun HomeStoreHoursDto.toPreferencesModel(): StoreHoursRealm {
    return StoreHoursRealm(
        monday = monday?.toPhoneModel(),
        tuesday = tuesday?.toPhoneModel(),
        wednesday = wednesday?.toPhoneModel(),
        thursday = thursday?.toPhoneModel(),
        friday = friday?.toPhoneModel(),
        saturday = saturday?.toPhoneModel(),
        sunday = sunday?.toPhoneModel()
    )
}

private fun HomeStoresDto.toDataModel(): HomeStoresRealm {
    return HomeStoresRealm(
        groceryStoreInfo = groceryStoreInfo?.toProfileModel(),
        pharmacyStoreInfo = pharmacyStoreInfo?.toProfileModel()
    )
}

/**
 * The remaining functions convert the stored home-store tree into the app model.
 */
private fun MemberHomeStoreAddressDao.toSubscriptionModel(): MemberHomeStoreAddressDo {
    return MemberHomeStoreAddressDo(
        streetAddress = streetAddress,
        city = city,
        province = province,
        postalCode = postalCode
    )
}

/**
 * Only non-null strings are parsed; a missing open or close time stays null rather than reaching
 * parseDate.
 */
private fun StoreDailyHoursRealm.toDateRangeModel(): StoreDailyHoursDo {
    return StoreDailyHoursDo(
        closeDate = closeDateString?.let { parseDate(it) },
        openDate = openDateString?.let { parseDate(it) },
        isClosed = isClosed,
        is24Hours = is24Hours
    )
}

private fun StoreDetailsRealm.toAccountModel(): StoreDetailsDo {
    return StoreDetailsDo(
        storeId = storeId,
        name = name,
        pcExpressAvailable = pcExpressAvailable,
        address = address?.toSubscriptionModel(),
        shopMyStoreRedirectURL = shopMyStoreRedirectURL,
        marketplaceRedirectURL = marketplaceRedirectURL,
        storeHours = storeHours?.toStatusModel()
    )
}

private fun StoreHoursRealm.toStatusModel(): HomeStoreHours {
    return HomeStoreHours(
        monday = monday?.toDateRangeModel(),
        tuesday = tuesday?.toDateRangeModel(),
        wednesday = wednesday?.toDateRangeModel(),
        thursday = thursday?.toDateRangeModel(),
        friday = friday?.toDateRangeModel(),
        saturday = saturday?.toDateRangeModel(),
        sunday = sunday?.toDateRangeModel()
    )
}

/**
 * Grocery and pharmacy stores convert on their own, so either can be null while the other is
 * present.
 */
private fun HomeStoresRealm.toWrapperModel(): HomeStoresDo {
    return HomeStoresDo(
        groceryStoreInfo = groceryStoreInfo?.toAccountModel(),
        pharmacyStoreInfo = pharmacyStoreInfo?.toAccountModel()
    )
}
