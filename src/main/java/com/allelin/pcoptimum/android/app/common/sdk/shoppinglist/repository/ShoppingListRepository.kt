/*
 * Keeps the shopping list in one local container and reconciles it with the remote default list,
 * so reads never wait on the network. Every write goes through localSaver, which holds a mutex,
 * stores the new container and then runs syncShoppingList. That sync splits the local snapshot by
 * sync state, pushes NEW and UPDATED items, deletes DELETED items remotely and pulls the remote
 * list. The result is stored again and emitted as display items. The companion mapper converts
 * between Realm entities, network DTOs and display models, and the public flows each read the
 * current container once, build a new one and hand it to localSaver.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import androidx.core.text.HtmlCompat
import app.auth.TokenManager
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.api.shoppingList.ShoppingListResponseDto
import com.allelin.pcoptimum.android.app.api.shoppingList.ShoppingListService
import com.allelin.pcoptimum.android.app.api.shoppingList.ShoppingListUpdateRequest
import app.content.SyncStatus
import app.shoppinglist.dao.ShoppingListContainer
import app.shoppinglist.dao.ShoppingListItem
import app.shoppinglist.dao.ShoppingListItemDetails
import app.shoppinglist.dao.ShoppingListItemOffer
import app.shoppinglist.dao.ShoppingListItemProduct
import app.diagnostics.ErrorReporter
import app.dispatchers.PcoDispatchers
import io.realm.RealmModel
import io.realm.RealmList
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.data.repository.SuspendRepository
import app.shoppinglist.ShoppingListItemDetailsDto
import app.shoppinglist.ShoppingListItemDto
import app.shoppinglist.ShoppingListItemOfferDto
import app.shoppinglist.ShoppingListItemProductDto
import app.ui.view.isNotNullOrEmpty
import javax.inject.Singleton

/*
 * Defines all Actions that can be performed on the ShoppingList entity
 * Also serves as the Source Of Truth for the ShoppingList entity.
 * Therefore combines Remote and Local data sources.
 */
@Singleton
class ShoppingListRepository(
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val shoppingListService: ShoppingListService,
    private val tokenManager: TokenManager,
    private val networkErrorHandler: NetworkErrorHandler,
    pcoDispatchers: PcoDispatchers,
    errorLogger: ErrorReporter,
) : Repository<ShoppingListResponseDto, ShoppingListContainer, List<ShoppingListItemDo>, Unit>(
    errorLogger = errorLogger,
    pcoDispatchers = pcoDispatchers
) {
    /**
     * Guards localSaver() so that syncs and local writes never overlap.
     */
    private val mutex = Mutex()

    /**
     * Converts between three shapes: Realm entities for storage, DTOs for the network, and display
     * models for the UI. Going from entity or DTO, the name, description and product text fields
     * pass through decode, so a null becomes an empty string and markup such as "<b>Milk</b>" is
     * stored as "Milk".
     */
    companion object ShoppingListMapper {

        // Reads each field through the entity's accessors. The stored sync-state string is turned
        // back into the enum, so an item keeps its state when it is written back through toEntity.
        private fun toDto(dao: ShoppingListItem) = ShoppingListItemDto(
            id = dao.readId(),
            type = dao.readType(),
            name = dao.readName().decode(),
            isChecked = dao.readChecked(),
            description = dao.readDescription().decode(),
            itemDetailsId = dao.readItemDetailsId(),
            details = dao.readDetailsDao()?.let { toDetailsDto(it) },
            lastModifiedDate = dao.readLastModifiedDate(),
            orderId = dao.readOrderId(),
            syncState = syncStatusOf(dao.readSyncState())
        )

        // A DTO without a syncState is stored as SYNCED, so items pulled from remote are not
        // pushed again. A DTO that carries NEW, UPDATED or DELETED keeps it, and the next sync
        // acts on it.
        private fun toEntity(dto: ShoppingListItemDto) = ShoppingListItem(
            id = dto.id,
            type = dto.type,
            name = dto.name.decode(),
            isChecked = dto.isChecked,
            description = dto.description.decode(),
            itemDetailsId = dto.itemDetailsId,
            detailsDao = dto.details?.let { toDetailsDao(it) },
            lastModifiedDate = dto.lastModifiedDate,
            orderId = dto.orderId,
            syncState = dto.syncState?.name ?: SyncStatus.SYNCED.name
        )

        // Builds the same fields as toDto, but the nested details, product and offer become
        // display types for the UI.
        private fun toDisplayModel(dao: ShoppingListItem) = ShoppingListItemDo(
            id = dao.readId(),
            type = dao.readType(),
            name = dao.readName().decode(),
            isChecked = dao.readChecked(),
            description = dao.readDescription().decode(),
            itemDetailsId = dao.readItemDetailsId(),
            details = dao.readDetailsDao()?.let { toDetailsDo(it) },
            lastModifiedDate = dao.readLastModifiedDate(),
            orderId = dao.readOrderId(),
            syncState = syncStatusOf(dao.readSyncState())
        )

        // Unknown or missing states are treated as NEW
        private fun syncStatusOf(value: String?): SyncStatus = value?.let { SyncStatus.valueOf(it) } ?: SyncStatus.NEW

        // Text fields may carry HTML markup; only the plain text is kept
        private fun String?.decode() = HtmlCompat.fromHtml(this.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT).toString()

        // Text is copied as is rather than decoded, because display models built by toDisplayModel
        // already hold plain text.
        fun ShoppingListItemDo.toDtoItem() = ShoppingListItemDto(
            id = id,
            type = type,
            name = name,
            isChecked = isChecked,
            description = description,
            itemDetailsId = itemDetailsId,
            details = details?.let { toDetailsDtoFromDo(it) },
            lastModifiedDate = lastModifiedDate,
            orderId = orderId,
            syncState = syncState
        )

        // Product and offer are converted only when present; a missing one stays null in storage.
        private fun toDetailsDao(dto: ShoppingListItemDetailsDto): ShoppingListItemDetails = ShoppingListItemDetails(
            id = dto.id,
            imageUrl = dto.imageUrl,
            validFrom = dto.validFrom,
            validTo = dto.validTo,
            productDao = dto.product?.let { toProductDao(it) },
            offerDao = dto.offer?.let { toOfferDao(it) }
        )

        private fun toDetailsDto(dao: ShoppingListItemDetails): ShoppingListItemDetailsDto = ShoppingListItemDetailsDto(
            id = dao.readId(),
            imageUrl = dao.readImageUrl(),
            validFrom = dao.readValidFrom(),
            validTo = dao.readValidTo(),
            product = dao.readProduct()?.let { toProductDtoFromDao(it) },
            offer = dao.readOffer()?.let { toOfferDtoFromDao(it) }
        )

        // An offer without an id gets a random UUID, so converting the same id-less DTO twice
        // yields two different ids.
        private fun toOfferDao(dto: ShoppingListItemOfferDto): ShoppingListItemOffer = ShoppingListItemOffer(
            id = dto.id ?: UUID.randomUUID().toString(),
            offerId = dto.offerId,
            offerStatus = dto.offerStatus,
            campaignId = dto.campaignId
        )

        private fun toOfferDtoFromDao(dao: ShoppingListItemOffer): ShoppingListItemOfferDto = ShoppingListItemOfferDto(
            id = dao.readId(),
            offerId = dao.readOfferId(),
            offerStatus = dao.readOfferStatus(),
            campaignId = dao.readCampaignId()
        )

        // As with offers, a missing id becomes a random UUID. The store name, description and name
        // are decoded to plain text before they are stored.
        private fun toProductDao(dto: ShoppingListItemProductDto): ShoppingListItemProduct = ShoppingListItemProduct(
            id = dto.id ?: UUID.randomUUID().toString(),
            productId = dto.productId,
            bannerTag = dto.bannerTag,
            storeName = dto.storeName.decode(),
            currentPrice = dto.currentPrice,
            description = dto.description.decode(),
            name = dto.name.decode(),
            postPriceText = dto.postPriceText,
            prePriceText = dto.prePriceText,
            saleStory = dto.saleStory,
            sku = dto.sku,
            validFrom = dto.validFrom,
            validTo = dto.validTo,
            xlargeImageUrl = dto.xlargeImageUrl
        )

        // Text is decoded again on the way out, which leaves text that is already plain unchanged.
        private fun toProductDtoFromDao(dao: ShoppingListItemProduct): ShoppingListItemProductDto = ShoppingListItemProductDto(
            id = dao.readId(),
            productId = dao.readProductId(),
            bannerTag = dao.readBannerTag(),
            storeName = dao.readStoreName().decode(),
            currentPrice = dao.readCurrentPrice(),
            description = dao.readDescription().decode(),
            name = dao.readName().decode(),
            postPriceText = dao.readPostPriceText(),
            prePriceText = dao.readPrePriceText(),
            saleStory = dao.readSaleStory(),
            sku = dao.readSku(),
            validFrom = dao.readValidFrom(),
            validTo = dao.readValidTo(),
            xlargeImageUrl = dao.readXlargeImageUrl()
        )

        private fun toDetailsDo(dao: ShoppingListItemDetails): ShoppingListItemDetailsDo = ShoppingListItemDetailsDo(
            id = dao.readId(),
            imageUrl = dao.readImageUrl(),
            validFrom = dao.readValidFrom(),
            validTo = dao.readValidTo(),
            product = dao.readProduct()?.let { toProductDo(it) },
            offer = dao.readOffer()?.let { toOfferDo(it) }
        )

        // Inverse of toDetailsDo for display models, used by toDtoItem; no decoding is applied.
        private fun toDetailsDtoFromDo(dto: ShoppingListItemDetailsDo): ShoppingListItemDetailsDto = ShoppingListItemDetailsDto(
            id = dto.id,
            imageUrl = dto.imageUrl,
            validFrom = dto.validFrom,
            validTo = dto.validTo,
            product = dto.product?.let { toProductDtoFromDo(it) },
            offer = dto.offer?.let { toOfferDtoFromDo(it) }
        )

        private fun toOfferDo(dao: ShoppingListItemOffer): ShoppingListItemOfferDo = ShoppingListItemOfferDo(
            id = dao.readId(),
            offerId = dao.readOfferId(),
            offerStatus = dao.readOfferStatus(),
            campaignId = dao.readCampaignId()
        )

        private fun toOfferDtoFromDo(dto: ShoppingListItemOfferDo): ShoppingListItemOfferDto = ShoppingListItemOfferDto(
            id = dto.id,
            offerId = dto.offerId,
            offerStatus = dto.offerStatus,
            campaignId = dto.campaignId
        )

        // Same field set as toProductDtoFromDao, but builds the display type for toDisplayModel.
        private fun toProductDo(dao: ShoppingListItemProduct): ShoppingListItemProductDo = ShoppingListItemProductDo(
            id = dao.readId(),
            productId = dao.readProductId(),
            bannerTag = dao.readBannerTag(),
            storeName = dao.readStoreName().decode(),
            currentPrice = dao.readCurrentPrice(),
            description = dao.readDescription().decode(),
            name = dao.readName().decode(),
            postPriceText = dao.readPostPriceText(),
            prePriceText = dao.readPrePriceText(),
            saleStory = dao.readSaleStory(),
            sku = dao.readSku(),
            validFrom = dao.readValidFrom(),
            validTo = dao.readValidTo(),
            xlargeImageUrl = dao.readXlargeImageUrl()
        )

        private fun toProductDtoFromDo(dto: ShoppingListItemProductDo): ShoppingListItemProductDto = ShoppingListItemProductDto(
            id = dto.id,
            productId = dto.productId,
            bannerTag = dto.bannerTag,
            storeName = dto.storeName,
            currentPrice = dto.currentPrice,
            description = dto.description,
            name = dto.name,
            postPriceText = dto.postPriceText,
            prePriceText = dto.prePriceText,
            saleStory = dto.saleStory,
            sku = dto.sku,
            validFrom = dto.validFrom,
            validTo = dto.validTo,
            xlargeImageUrl = dto.xlargeImageUrl
        )
    }

    /*
     * Offline first synchronisation
     */
    private suspend fun syncShoppingList(): List<ShoppingListItemDto> {
        // Takes one snapshot of the local list; changes made after this are not part of this sync.
        // Before the first save (a fresh install) there is no container yet: the list is empty.
        val localData: List<ShoppingListItem> = localDataFlow().map { it?.readShoppingList().orEmpty() }.first()

        // 1-Filter synced/changed/deleted entries
        val syncedEntries: List<ShoppingListItem> = localData.filter { ShoppingListMapper.syncStatusOf(it.readSyncState()) == SyncStatus.SYNCED }
        // NEW and UPDATED items are sent together in one update request, so they share a single
        // success or failure.
        val changedEntries: List<ShoppingListItem> = localData.filter {
            ShoppingListMapper.syncStatusOf(it.readSyncState()) == SyncStatus.NEW ||
                ShoppingListMapper.syncStatusOf(it.readSyncState()) == SyncStatus.UPDATED
        }
        // These items are still stored locally and only leave the list once the remote delete
        // succeeds.
        val deletedEntries: List<ShoppingListItem> = localData.filter { ShoppingListMapper.syncStatusOf(it.readSyncState()) == SyncStatus.DELETED }

        // 2- Push to remote
        val saveRemoteRes: UiState<Unit> = saveRemote(changedEntries)
        // The delete runs whatever the push returned. Each result decides on its own which local
        // items survive below.
        val deleteRemoteRes: UiState<Unit> = deleteRemote(deletedEntries)

        // 3- Pull to get pull up to date data and fallback to local if error
        val syncedDataFormRemote = mutableListOf<ShoppingListItem>()
        // When the service reports no member lists, the pull is skipped. In that case the result
        // holds only items whose push or delete failed, so SYNCED items are dropped.
        if (isDefaultShoppingListAvailable()) {
            val remoteRes = getAllRemoteResponse()
            if (remoteRes is UiState.Success) {
                // On a successful pull the remote list replaces the local SYNCED items. A null
                // remote items map yields an empty list here.
                syncedDataFormRemote.addAll(remoteRes.data)
            } else {
                // If the pull fails, the local SYNCED entries and any successfully pushed entries are
                // kept instead, so the list is not emptied while offline.
                syncedDataFormRemote.addAll(syncedEntries)
                if (saveRemoteRes !is UiState.Failure) syncedDataFormRemote.addAll(changedEntries)
            }
        }

        // Failed pushes are added after the remote items. If an id appears in both, associateBy in
        // remoteFetcher keeps the last one, so the local NEW or UPDATED copy wins and keeps its
        // state for the next sync.
        if (saveRemoteRes is UiState.Failure) {
            syncedDataFormRemote.addAll(changedEntries)
        }
        // Failed deletes stay stored with DELETED state, so the next sync tries the remote delete
        // again.
        if (deleteRemoteRes is UiState.Failure) {
            syncedDataFormRemote.addAll(deletedEntries)
        }

        // toDto carries each item's sync state, so retried items are stored again with their
        // pending state.
        return syncedDataFormRemote.map { ShoppingListMapper.toDto(it) }
    }

    // Any failure is treated as if the default list were available
    private suspend fun isDefaultShoppingListAvailable(): Boolean {
        // Any exception, network or otherwise, yields true, so the sync still tries the pull and
        // falls back to local data if that fails.
        return runCatching {
            networkErrorHandler.networkChainAsSuspend(false, "ShoppingListService::getShoppingListsAsSuspend") {
                val shoppingListsResponse = shoppingListService.getShoppingLists(tokenManager.getUserId())
                // True only when the member list collection is non-null and has at least one
                // entry.
                shoppingListsResponse.memberShoppingLists.isNotNullOrEmpty()
            }
        }.getOrElse { true }
    }

    /**
     * All items live in one container stored under a fixed id. Callers take its current value with
     * first().
     */
    override fun localDataFlow(): Flow<ShoppingListContainer> = flowDataAccessLayer.getAsFlow<ShoppingListContainer>(
        type = ShoppingListContainer::class.java,
        id = "SHOPPING_LIST_CONTAINER_ID"
    )

    /**
     * The kotlinx Mutex is not reentrant, so nothing run inside this block may call localSaver
     * again or it would suspend forever. A second caller waits until the first write and its whole
     * sync are stored. When the inherited isInFlight() reports true, only the container is written
     * and no sync runs.
     */
    override fun localSaver(): suspend (ShoppingListContainer) -> Unit = { dao ->
        mutex.withLock {
            if (isInFlight()) {
                flowDataAccessLayer.suspendAdd(dao)
            } else {
                // The sync reads its snapshot back from the local store, so this write must come
                // before remoteFetcher() is invoked.
                flowDataAccessLayer.suspendAdd(dao)
                // The sync result is mapped to a new container and stored. Only then is it emitted
                // to observers as display items.
                val container = remoteFetcher().invoke(Unit).toDao()
                flowDataAccessLayer.suspendAdd(container)
                emitData(container.toDomain())
            }
        }
    }

    /**
     * Items are keyed by id. For duplicate ids the later entry in the list wins, which is why
     * failed local changes are appended after remote items.
     */
    override fun remoteFetcher(): suspend (Unit) -> ShoppingListResponseDto = {
        val data: List<ShoppingListItemDto> = syncShoppingList()
        ShoppingListResponseDto(items = data.associateBy { it.id })
    }

    /**
     * Deletes the shopping list items with [idsToDelete] from [ShoppingListContainer]
     * * emits a Failure state if the deletion throws
     */
    fun deleteItemFromLocal(idsToDelete: List<String>): Flow<UiState<Unit>> = flow<UiState<Unit>> {
        // Matching items are marked DELETED: the sync that the write starts deletes them remotely,
        // and the list no longer shows them.
        val remainingItems = localDataFlow().map { container ->
            container.readShoppingList().onEach { if (it.readId() in idsToDelete) it.updateSyncState(SyncStatus.DELETED.name) }
        }.first()
        // The new container holds every item, including those just marked DELETED. Ids that match
        // nothing leave all states unchanged, yet the save and sync still run.
        val container = ShoppingListContainer()
        container.readShoppingList().addAll(remainingItems)
        // This write starts the sync that calls deleteRemote for the marked items. Any exception
        // from it is turned into a Failure by the catch below.
        localSaver().invoke(container)
        emit(UiState.Success(Unit))
    }.catch { emit(UiState.Failure(it)) }

    /**
     * Deletes the shopping list items matching [offerId] by delegating to [deleteItemFromLocal]
     * * emits a Failure state with [NoSuchElementException] when no item matches
     */
    fun deleteItemByDetailsId(offerId: String): Flow<UiState<Unit>> = flow {
        // The result is null when no item's itemDetailsId matches, and then the saver is never
        // called.
        val ids = localDataFlow().map { container ->
            container.readShoppingList().filter { it.readItemDetailsId() == offerId }.map { it.readId() }.takeIf { it.isNotEmpty() }
        }.first()
        // deleteItemFromLocal emits exactly one value, Success or Failure, so first() forwards
        // that single result.
        ids?.let { emit(deleteItemFromLocal(it).first()) } ?: emit(UiState.Failure(NoSuchElementException()))
    }

    /**
     * Deletes all entries from [ShoppingListContainer]
     * * emits a Failure state with [NoSuchElementException] when there is nothing to delete
     */
    fun deleteAllFromLocal(): Flow<UiState<Unit>> = flow {
        // Collects every id, including items already marked DELETED; only a container with no
        // items at all yields the Failure below.
        val ids = localDataFlow().map { container ->
            container.readShoppingList().map { it.readId() }.takeIf { it.isNotEmpty() }
        }.first()
        ids?.let { emit(deleteItemFromLocal(it).first()) } ?: emit(UiState.Failure(NoSuchElementException()))
    }

    /**
     * Save new items ([ShoppingListItemDto]) to the [ShoppingListContainer] collection, placed after the existing ones
     */
    fun saveShoppingListItems(shoppingListItemDtos: List<ShoppingListItemDto>): Flow<UiState<Unit>> = flow {
        // A missing container is treated as an empty list, so the first items start at orderId 1.
        val localList = localDataFlow().first()?.readShoppingList().orEmpty()
        // For example, orderIds 3, null and 7 give 8. An empty list gives 1. Two items with only
        // null orderIds give 3, because the size is used.
        val nextIndex = nextSortIndex(localList)
        val container = ShoppingListContainer()
        container.readShoppingList().addAll(localList)
        // New items take consecutive orderIds in the given order. With nextIndex 8 and two DTOs,
        // they get 8 and 9, placed after the existing items.
        container.readShoppingList().addAll(
            shoppingListItemDtos.mapIndexed { index, dto ->
                ShoppingListMapper.toEntity(dto.copy(orderId = nextIndex + index))
            }
        )
        // There is no catch on this flow, so an exception from the save or sync reaches the
        // collector instead of becoming a Failure state.
        localSaver().invoke(container)
        emit(UiState.Success(Unit))
    }

    private suspend fun getAllRemoteResponse(): UiState<List<ShoppingListItem>> {
        // Any exception becomes a Failure, which makes syncShoppingList fall back to the local
        // items.
        return runCatching<UiState<List<ShoppingListItem>>> {
            networkErrorHandler.networkChainAsSuspend(false, "ShoppingListService::getShoppingListAsSuspend") {
                // All three remote calls address the same list identifier and the current user id
                // from tokenManager.
                shoppingListService.getShoppingList(shoppingListIdentifier = "defaultList", pcid = tokenManager.getUserId()).run {
                    // Each remote DTO goes through toEntity, so an item without a syncState is
                    // stored as SYNCED.
                    val result = items?.values?.toList()?.map { item -> ShoppingListMapper.toEntity(item) } ?: listOf()
                    UiState.Success(result)
                }
            }
        }.getOrElse { UiState.Failure(it) }
    }

    /**
     * Push new and updated items to remote
     */
    private suspend fun saveRemote(newItems: List<ShoppingListItem>): UiState<Unit> {
        // Exceptions from the network chain are caught here and returned as Failure, so the delete
        // step still runs.
        return runCatching {
            // An empty list makes no network call and still returns Success.
            if (newItems.isNotNullOrEmpty()) {
                networkErrorHandler.networkChainAsSuspend(false, "ShoppingListService::updateShoppingListAsSuspend") {
                    val changedEntriesDto = newItems.map { ShoppingListMapper.toDto(it) }
                    shoppingListService.updateShoppingList(
                        shoppingListIdentifier = "defaultList",
                        pcid = tokenManager.getUserId(),
                        request = ShoppingListUpdateRequest(
                            shoppingListItems = changedEntriesDto
                        )
                    )
                }
            }
            UiState.Success(Unit)
        }.getOrElse { UiState.Failure(it) }
    }

    /**
     * maxByOrNull treats a null orderId as 0 when comparing. If the chosen item's own orderId is
     * null, the list size is used as the base instead.
     */
    private fun nextSortIndex(localList: List<ShoppingListItem>) = (localList.maxByOrNull { it.readOrderId() ?: 0 }?.readOrderId() ?: localList.size) + 1

    /**
     * Same shape as saveRemote: an empty list returns Success without a call, and any exception
     * becomes Failure.
     */
    private suspend fun deleteRemote(deletedItems: List<ShoppingListItem>): UiState<Unit> {
        return runCatching {
            if (deletedItems.isNotNullOrEmpty()) {
                networkErrorHandler.networkChainAsSuspend(false, "ShoppingListService::deleteShoppingListItemsAsSuspend") {
                    // Only the ids are sent; the items themselves remain stored until the next
                    // sync result replaces the container.
                    shoppingListService.deleteShoppingListItems(
                        shoppingListIdentifier = "defaultList",
                        pcid = tokenManager.getUserId(),
                        itemId = deletedItems.map { it.readId() }
                    )
                }
            }
            UiState.Success(Unit)
        }.getOrElse { UiState.Failure(it) }
    }

    /**
     * A null items map gives an empty container. The item order follows the map's iteration order,
     * which associateBy keeps in list order.
     */
    override fun ShoppingListResponseDto.toDao(): ShoppingListContainer {
        val list = RealmList<ShoppingListItem>()
        list.addAll(items?.values?.map { entity -> ShoppingListMapper.toEntity(entity) } ?: emptyList())
        return ShoppingListContainer(shoppingList = list)
    }

    /**
     * Maps every stored item in stored order, without filtering by sync state.
     */
    override fun ShoppingListContainer.toDomain(): List<ShoppingListItemDo> = readShoppingList().map { ShoppingListMapper.toDisplayModel(it) }
}
