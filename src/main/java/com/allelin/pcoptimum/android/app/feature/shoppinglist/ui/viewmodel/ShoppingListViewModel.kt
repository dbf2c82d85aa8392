/*
 * Turns screen actions into new screen states and one-off effects for the shopping list. Each
 * action goes through reduce, which either builds a state copy at once or launches a coroutine on
 * viewModelScope that calls a use case and later sends an effect or dispatches another action. The
 * observer started by Refresh feeds every stored-list emission back as OnShoppingListUpdated, so
 * the screen's sections are always rebuilt from the stored list in toListState. Drag moves
 * rearrange the adapter source held in state without a rebuild, and saveOrder later reads that
 * same source to assign order ids. newItemText carries the typed field text from one action to a
 * later one.
 */
package com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.content.ContentKind
import app.content.SyncStatus
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemProductDo.ShoppingListItemProductCompanion.toFlyerProduct
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository.ShoppingListMapper.toDtoItem
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.TextItemParams
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListViewDirections
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import shoppinglist.viewholder.ShoppingListItem

/**
 * The shopping list: observes the stored list and turns it into the screen's sections (items,
 * flyer items by store, checked items, empty states); adds, edits, checks, reorders and deletes
 * items through the app's shopping-list use cases, and sends the screen's one-off effects
 * (snackbars, confirmation dialogs, share text, item details).
 */
class ShoppingListViewModel(
    private val useCases: ShoppingListUseCases
) : StatefulViewModel<ShoppingListAction, ShoppingListEffect, ShoppingListState>(ShoppingListState()) {

    /**
     * Only one observation runs at a time: each Refresh cancels the previous collector before
     * starting another.
     */
    private var observeJob: Job? = null

    /** The text typed in the new-item field, added by the add button. */
    private var newItemText: String = ""

    /**
     * Branches that only send an effect or start a coroutine return the current state unchanged.
     */
    override fun ShoppingListAction.reduce(): ShoppingListState = when (val action = this) {
        ShoppingListAction.Refresh -> observe(Repository.FetchMode.STANDARD)
        is ShoppingListAction.OnShoppingListUpdated -> toListState(action.list, action.itemLookAheadList)
        // Text entry: the field filters the suggestions; done, a suggestion or the add button adds
        is ShoppingListAction.OnItemTextChanged -> filterLookAhead(action.editedItemText)
        is ShoppingListAction.OnItemEdited -> addTextItem(action.itemName)
        is ShoppingListAction.OnLookAheadAdapterItemClicked -> addTextItem(action.itemName)
        ShoppingListAction.OnShareClicked -> addTextItem(newItemText)
        // Item changes
        is ShoppingListAction.SaveShoppingListItem -> save(action.list).let { state.value }
        is ShoppingListAction.DeleteItem -> deleteItem(action.shoppingItem)
        is ShoppingListAction.ItemLongClicked -> effect(ShoppingListEffect.ShowBottomSheet(action.shoppingListItemDo))
        is ShoppingListAction.ItemDetailsClicked -> openDetails(action.shoppingListItemDo)
        // Reordering: moves follow the finger, the order is stored when the drag ends
        is ShoppingListAction.OnItemDragged -> moveItem(action.itemPosition, action.targetPosition)
        ShoppingListAction.OnRetry -> saveOrder()
        // Options menu: share, remove checked (confirmed), delete all (confirmed)
        ShoppingListAction.OnSaveClicked -> effect(ShoppingListEffect.ShareList(shareText()))
        ShoppingListAction.OnLookAheadDismissed -> effect(ShoppingListEffect.ShowEmptyState)
        ShoppingListAction.OnDismiss -> effect(ShoppingListEffect.ShowError)
        ShoppingListAction.OnBackPressed -> deleteChecked()
        ShoppingListAction.OnAddItem -> deleteAll()
        // Empty states lead to the offers or the flyers
        ShoppingListAction.OnCancel -> effect(ShoppingListEffect.ShowSnackBar)
        ShoppingListAction.OnClearList -> effect(ShoppingListEffect.HideBottomSheet)
    }

    private fun observe(mode: Repository.FetchMode): ShoppingListState {
        observeJob?.cancel()
        observeJob = viewModelScope.launch {
            // Loading and Failure emissions are ignored, so the screen keeps its last list until a
            // Success arrives.
            useCases.getShoppingListUseCase(mode).collect { result ->
                if (result is UiState.Success) {
                    // The new list is applied through reduce rather than here. The suggestions are
                    // computed at emission time from the current state, so names seen earlier are
                    // kept.
                    dispatch(ShoppingListAction.OnShoppingListUpdated(result.data, lookAheadOf(result.data)))
                }
            }
        }
        return state.value
    }

    /** Suggestions: the names of the text items the list holds or held. */
    private fun lookAheadOf(items: List<ShoppingListItemDo>): List<String> =
        (state.value.lookAheadListItems + items.filter { it.type == ContentKind.TEXT.name }.map { it.name })
            .filter { it.isNotBlank() }.distinct().sorted()

    private fun toListState(items: List<ShoppingListItemDo>, lookAhead: List<String>): ShoppingListState {
        // Items without an orderId sort last, and sortedBy is stable, so ties keep their stored
        // order.
        val sorted = items.sortedBy { it.orderId ?: Int.MAX_VALUE }
        val unchecked = sorted.filter { !it.isChecked }
        val checked = sorted.filter { it.isChecked }
        // Only unchecked items are split into plain and flyer sections, while checked items of any
        // type go to the checked section.
        val others = unchecked.filter { it.type != ContentKind.FLYER.name }
        val flyerItems = unchecked.filter { it.type == ContentKind.FLYER.name }

        val source = mutableListOf<ShoppingListItem>()
        // Section order: the items header, then the items or a placeholder, the flyer header,
        // flyers grouped by store or a placeholder, and finally the checked section only when
        // something is checked.
        source.add(ShoppingListItem.HeaderItems)
        if (others.isEmpty()) source.add(ShoppingListItem.EmptyItemsOffers)
        others.forEach { source.add(ShoppingListItem.ListItem(it, lookAhead)) }
        source.add(ShoppingListItem.HeaderFlyer)
        if (flyerItems.isEmpty()) source.add(ShoppingListItem.EmptyFlyers)
        // Grouped by the (storeName, bannerTag) pair, with missing values as "". groupBy keeps
        // first-appearance order, so items A (store X), B (Y) and C (X) give X: A, C and then Y:
        // B.
        flyerItems.groupBy { it.details?.product?.storeName.orEmpty() to it.details?.product?.bannerTag.orEmpty() }
            .forEach { (store, storeItems) ->
                source.add(ShoppingListItem.HeaderFlyerStore(bannerType = store.second, storeName = store.first))
                storeItems.forEach { source.add(ShoppingListItem.ListItem(it, lookAhead)) }
            }
        if (checked.isNotEmpty()) {
            source.add(ShoppingListItem.HeaderChecked)
            checked.forEach { source.add(ShoppingListItem.ListItem(it, lookAhead)) }
        }
        // The menus show whenever the list has any item, checked or not. shouldUpdateAdapter is
        // true here so the view takes the rebuilt source, unlike after a drag move.
        return state.value.copy(
            shoppingListItems = sorted,
            shoppingListAdapterSource = source,
            lookAheadListItems = lookAhead,
            optionsMenuVisible = sorted.isNotEmpty(),
            shareMenuOptionVisible = sorted.isNotEmpty(),
            isInitialState = false,
            shouldUpdateAdapter = true
        )
    }

    private fun filterLookAhead(text: String): ShoppingListState {
        // Kept so that a later action can add the typed text without carrying it.
        newItemText = text
        // Blank text shows no suggestions; otherwise a case-insensitive prefix match on the
        // trimmed text, so " Mi" matches "milk" and "Mint".
        val filtered = if (text.isBlank()) emptyList()
        else state.value.lookAheadListItems.filter { it.startsWith(text.trim(), ignoreCase = true) }
        return state.value.copy(lookAheadListItemsFiltered = filtered, containerLookAheadVisible = filtered.isNotEmpty())
    }

    private fun addTextItem(text: String): ShoppingListState {
        // Blank input is ignored, and the stored field text is kept.
        if (text.isBlank()) return state.value
        newItemText = ""
        val item = useCases.createShoppingListItemDtoFromTextUseCase(TextItemParams(text.trim()))
        viewModelScope.launch {
            // NavigateBack is sent only when the save succeeds; a failure sends DeleteOrReturn
            // instead.
            useCases.saveShoppingListItemUseCase(listOf(item)).reportSaved(ShoppingListEffect.NavigateBack)
        }
        // Suggestions hide right away. The list itself changes only when the observer emits the
        // saved item.
        return state.value.copy(lookAheadListItemsFiltered = emptyList(), containerLookAheadVisible = false)
    }

    private fun save(items: List<ShoppingListItemDo>) {
        // Each item is marked UPDATED before it is converted for storage.
        val dtos = items.map { it.copy(syncState = SyncStatus.UPDATED).toDtoItem().withLastModifiedNow() }
        viewModelScope.launch {
            useCases.saveShoppingListItemUseCase(dtos).reportSaved(null)
        }
    }

    /** The list holds at most this many items (the repository refuses more). */
    private suspend fun Flow<UiState<Unit>>.reportSaved(effect: ShoppingListEffect?) = collect { result ->
        when (result) {
            is UiState.Success -> effect?.let { sendEvent(it) }
            is UiState.Failure -> sendEvent(ShoppingListEffect.DeleteOrReturn)
            // Loading sends nothing. A flow that emits several results sends one effect per
            // Success or Failure.
            UiState.Loading -> Unit
        }
    }

    private fun deleteItem(item: ShoppingListItemDo): ShoppingListState {
        viewModelScope.launch {
            // Only success sends an effect; failures are dropped here.
            useCases.deleteItemFromShoppingListUseCase(item).collect { result ->
                if (result is UiState.Success) sendEvent(ShoppingListEffect.ShowLoading)
            }
        }
        return state.value
    }

    private fun deleteChecked(): ShoppingListState {
        // Checked items are taken from the last stored list, not from the adapter source.
        val checked = state.value.shoppingListItems.filter { it.isChecked }
        if (checked.isNotEmpty()) {
            // Collected with an empty body only to run the deletion, so its results are not
            // reported.
            viewModelScope.launch { useCases.deleteMultipleItemsUseCase(checked).collect { } }
        }
        return state.value
    }

    private fun deleteAll(): ShoppingListState {
        viewModelScope.launch { useCases.deleteAllFromShoppingListUseCase(Unit).collect { } }
        return state.value
    }

    private fun openDetails(item: ShoppingListItemDo): ShoppingListState {
        // Only an offer with an itemDetailsId or a flyer item with product details opens a detail
        // view. Any other type, or a missing id or product, sends nothing.
        val directions = when (item.type) {
            ContentKind.OFFER.name -> item.itemDetailsId?.let {
                ShoppingListViewDirections.toOfferDetailsListView(it, true, false)
            }
            ContentKind.FLYER.name -> item.details?.product?.let { product ->
                ShoppingListViewDirections.toFlyerProductView(product.toFlyerProduct(item.itemDetailsId))
                    .setStoreBanner(product.bannerTag)
                    .setStoreName(product.storeName)
            }
            else -> null
        }
        directions?.let { sendEvent(ShoppingListEffect.NavigateToDetailsView(it)) }
        return state.value
    }

    private fun moveItem(from: Int, to: Int): ShoppingListState {
        val source = state.value.shoppingListAdapterSource.toMutableList()
        // Positions index the whole adapter source, headers and placeholders included; a move with
        // either index out of range is ignored.
        if (from !in source.indices || to !in source.indices) return state.value
        // Moves one row: [a, b, c, d] moved from 1 to 3 becomes [a, c, d, b].
        source.add(to, source.removeAt(from))
        sendEvent(ShoppingListEffect.NotifyItemMoved(from, to))
        // The view already moved the row through NotifyItemMoved, so no rebuild is requested. The
        // stored items and their orderIds stay as they were until saveOrder runs.
        return state.value.copy(shoppingListAdapterSource = source, shouldUpdateAdapter = false)
    }

    /** Stores the order the items now have on screen. */
    private fun saveOrder(): ShoppingListState {
        // Order ids start at 1 and follow the on-screen order of item rows across every section,
        // skipping headers and placeholders: [HeaderItems, a, b, HeaderFlyer, c] gives a=1, b=2,
        // c=3.
        val ordered = state.value.shoppingListAdapterSource.filterIsInstance<ShoppingListItem.ListItem>()
            .mapIndexed { index, listItem -> listItem.item.copy(orderId = index + 1) }
        // Only items whose id and new orderId pair is not already stored are saved, so a drag that
        // ends where it began writes nothing.
        val changed = ordered.filter { item -> state.value.shoppingListItems.none { it.id == item.id && it.orderId == item.orderId } }
        if (changed.isNotEmpty()) save(changed)
        return state.value
    }

    /**
     * Unchecked items in stored order, one "- name" per line, for example "- milk\n- eggs"; the
     * result is an empty string when every item is checked.
     */
    private fun shareText(): String = state.value.shoppingListItems
        .filter { !it.isChecked }
        .joinToString("\n") { "- " + it.name }

    private fun effect(effect: ShoppingListEffect): ShoppingListState {
        sendEvent(effect)
        return state.value
    }

    /**
     * create ignores modelClass and always builds this view model, which is why the cast is
     * unchecked.
     */
    class Factory(
        private val useCases: ShoppingListUseCases
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ShoppingListViewModel(useCases) as T
    }
}
