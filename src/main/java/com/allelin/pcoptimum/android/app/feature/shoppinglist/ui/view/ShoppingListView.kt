/*
 * Shows the shopping list screen: a fragment that sends user input to ShoppingListViewModel as
 * actions and draws whatever ShoppingListState and ShoppingListEffect values come back. Row taps,
 * checks, deletes and edits from ShoppingListAdapter, look-ahead suggestions, the new-item field,
 * the options menu and the confirmation dialogs all end in dispatch calls. render pushes the
 * state's lists into the two adapters, while handleEvent turns one-off effects into snackbars,
 * dialogs, navigation, a share chooser or moved-row notifications. Rows can be reordered by
 * dragging through an ItemTouchHelper, which is attached only when accessibility is off; a bottom
 * sheet of item options offers check, remove and details actions. The view binding lives from
 * onViewCreated to onDestroyView, and the new-item text watcher is added in onResume and removed
 * in onPause.
 */
package com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import app.util2.AccessibilityUtils

import androidx.appcompat.app.AlertDialog
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.swipe.SwipeLayout
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListAction
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListEffect
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListEffect.DeleteOrReturn
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListEffect.HideBottomSheet
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListEffect.NavigateBack
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListEffect.NavigateToDetailsView
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListEffect.NotifyItemMoved
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListEffect.ShareList
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListEffect.ShowBottomSheet
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListEffect.ShowEmptyState
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListEffect.ShowError
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListEffect.ShowLoading
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListEffect.ShowSnackBar
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListState
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel.ShoppingListViewModel
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationManagerImpl.RootIndex
import com.sap.mdc.loblaw.nativ.R

import app.content.ContentKind

import app.databinding.ShoppingListBinding

import app.component.AppComponentHolder

import javax.inject.Inject

import app.diagnostics.logFine

import pco.offers.views.BottomSheetItem
import pco.offers.views.PcoBottomSheet
import pco.offers.views.DialogRegistry

import app.rx.hasContent

import shoppinglist.viewholder.ShoppingListItem
import shoppinglist.viewholder.ShoppingListItemViewHolder

@Suppress("UnusedPrivateMember", "TooManyFunctions", "EqualsAlwaysReturnsTrueForEquals")
class ShoppingListView :
    MviFragment<ShoppingListAction, ShoppingListEffect, ShoppingListState, ShoppingListViewModel>() {

    /**
     * Injected in onAttach. It must be set before viewModel is first read, because the viewModels
     * delegate builds the view model lazily from this factory on first access.
     */
    @Inject
    lateinit var factory: ShoppingListViewModel.Factory
    override val viewModel: ShoppingListViewModel by viewModels { factory }
    /**
     * Created in onViewCreated; render submits the main list to it and handleEvent uses it for
     * NotifyItemMoved.
     */
    lateinit var adapter: ShoppingListAdapter
    /**
     * Holds the look-ahead suggestions shown in shoppingList; each tapped suggestion is dispatched
     * and then clears the new-item field.
     */
    private lateinit var lookAheadAdapter: ShoppingListLookAheadAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Last confirmation dialog shown by handleEvent, kept so onPause can dismiss it.
     */
    private var dialog: AlertDialog? = null
    /**
     * Current watcher on the new-item field; replaced on each onResume and removed in onPause so
     * watchers do not pile up across resume cycles.
     */
    private var itemTextWatcher: TextWatcher? = null
    /**
     * Set to true only when itemTouchHelper is attached to offersList, so the adapter's drag
     * callback starts drags only on an attached helper.
     */
    private var dragEnabled: Boolean = false
    override val layoutId: Int
        get() = R.string.shopping_list
    override val isFragmentVisible: Boolean
        get() = true
    override val containerId: Int
        get() = R.layout.layout_shopping_list
    /**
     * Null before the view exists or after it is gone, because view is null then.
     */
    override val defaultSnackBarContainerView: ViewGroup?
        get() = view?.findViewById(R.id.rootView)

    private var binding: ShoppingListBinding? = null
    /**
     * Throws before onViewCreated sets binding and after onDestroyView clears it, so callers must
     * run only while the view exists.
     */
    private val requireBinding get() = binding ?: throw IllegalStateException("View has been destroyed")

    /**
     * Speaks the checked or unchecked message for the state it is given; callers pass the state
     * after the toggle.
     */
    private fun announceCheckedState(isChecked: Boolean) {
        if (isChecked) {
            AccessibilityUtils.announceForAccessibility(
                requireBinding.root.context,
                getString(R.string.shopping_list_acc_item_checked)
            )
        } else {
            AccessibilityUtils.announceForAccessibility(
                requireBinding.root.context,
                getString(R.string.shopping_list_acc_item_unchecked)
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills factory from the app component here so it is ready before onViewCreated first
        // touches viewModel.
        AppComponentHolder.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Read once per view creation; it decides below whether drag reordering is turned on.
        val accessibilityEnabled = AccessibilityUtils.isAccessibilityEnabled(context)
        // The trailing lambda is the adapter's drag-start callback; it does nothing unless the
        // touch helper was attached.
        adapter = ShoppingListAdapter(requireContext(), createItemClickHandler()) {
            if (dragEnabled) {
                itemTouchHelper.startDrag(it.viewHolder)
            }
        }

        binding = ShoppingListBinding.bind(view.findViewById(R.id.rootView))

        requireBinding.offersList.adapter = adapter
        // A maximum of 0 keeps no ITEM_LIST holders in the recycled pool, so each such holder that
        // scrolls off is dropped and new ones are created instead of reused.
        requireBinding.offersList.recycledViewPool.setMaxRecycledViews(
            ShoppingListAdapter.ViewType.ITEM_LIST.ordinal,
            0
        )

        // Order matters: clearing the text last fires itemTextWatcher when it is attached, which
        // dispatches OnItemTextChanged with an empty string after the suggestion action.
        lookAheadAdapter = ShoppingListLookAheadAdapter(requireContext(), {
            clearActivityState()
            viewModel.dispatch(ShoppingListAction.OnLookAheadAdapterItemClicked(it))
            requireBinding.newItemLayout.newItemEditText.text = SpannableStringBuilder()
        })
        requireBinding.shoppingList.adapter = lookAheadAdapter
        setupItemTouchHelper()
        // With accessibility on, the helper stays detached and dragEnabled stays false, so rows
        // cannot be dragged.
        if (!accessibilityEnabled) {
            itemTouchHelper.attachToRecyclerView(requireBinding.offersList)
            dragEnabled = true
        }
        ViewCompat.setAccessibilityDelegate(
            requireBinding.offersList,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Replaces the list's collection info with a hierarchical collection of zero
                    // rows, zero columns and selection mode 0, instead of the counts the
                    // RecyclerView would report.
                    info.setCollectionInfo(
                        AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                            0,
                            0,
                            true,
                            0
                        )
                    )
                }
            }
        )
        // Initial load request; its results arrive later through render and handleEvent.
        viewModel.dispatch(ShoppingListAction.Refresh)
    }

    private fun setupItemTouchHelper() {
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

            // Runs when a drag ends or is cancelled: it undoes the dragging look set in
            // onSelectedChanged and onChildDraw, then dispatches OnRetry.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                if (viewHolder is ShoppingListItemViewHolder) {

                    viewHolder.setDragging(false)

                    viewModel.dispatch(ShoppingListAction.OnRetry)
                }
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Only up and down drags are allowed, and only while the row's swipe layout is
                // fully closed; returning 0 for other view types or open rows blocks dragging
                // them. No swipe directions are given, so a swipe never reaches onSwiped.
                @Suppress("RestrictedApi")
                return if (viewHolder is ShoppingListItemViewHolder && viewHolder.binding.swipeLayout.openStatus == SwipeLayout.Status.Close) {
                    makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, ItemTouchHelper.UP or ItemTouchHelper.DOWN)
                } else {
                    0
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // check is true when the move would cross any entry that is not a ListItem.
                // Example: with a non-ListItem at index 3, dragging from 2 to 4 gives 2 < 3 and 4
                // > 3, so check is true and nothing is dispatched; moving from 1 to 2 crosses
                // nothing. Landing exactly on the entry's index does not count as crossing.
                val check = viewModel.state.value.shoppingListAdapterSource.filter { it !is ShoppingListItem.ListItem }
                    .map {
                        viewModel.state.value.shoppingListAdapterSource.indexOf(
                            it
                        )
                    }
                    .any { item ->
                        viewHolder.bindingAdapterPosition < item && target.bindingAdapterPosition > item || viewHolder.bindingAdapterPosition > item && target.bindingAdapterPosition < item
                    }
                // Both holders must be item rows; moves onto other view types are ignored.
                val targetCheck = viewHolder is ShoppingListItemViewHolder && target is ShoppingListItemViewHolder
                if (viewHolder is ShoppingListItemViewHolder) {
                    viewHolder.clearTitleFocus()
                }
                if (target is ShoppingListItemViewHolder) {
                    target.clearTitleFocus()
                }

                // The view model decides the reorder; the adapter moves the row only once a
                // NotifyItemMoved effect reaches handleEvent.
                if (targetCheck && !check) {
                    viewModel.dispatch(
                        ShoppingListAction.OnItemDragged(
                            viewHolder.bindingAdapterPosition,
                            target.bindingAdapterPosition
                        )
                    )
                }

                // Returns true even when no action was dispatched.
                return true
            }

            @Suppress("EmptyFunctionBlock")
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                logFine("Inside childDraw")

                // The row follows the finger by offsetting its view by the drag deltas.
                viewHolder.itemView.translationX = dX
                viewHolder.itemView.translationY = dY

                // Marks the row as dragging on each frame while the user is actively dragging it.
                if (viewHolder is ShoppingListItemViewHolder && isCurrentlyActive) {
                    viewHolder.setDragging(true)
                }
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)

                // Any non-idle state marks the row as dragging; clearView resets it.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is ShoppingListItemViewHolder) {
                    viewHolder.setDragging(true)
                }
            }
        })
    }

    /**
     * Builds the adapter's click callback. Item events run only when the event carries a
     * shoppingListItem; the second when handles the empty-state clicks and runs whether or not an
     * item is present.
     */
    private fun createItemClickHandler(): (ShoppingListClickEvent) -> Unit =
        { click: ShoppingListClickEvent ->
            click.shoppingListItem?.let { shoppingListItem ->
                when (click.holderEventType) {
                    // Offer and flyer clicks both open details through the same action.
                    ShoppingListAdapter.ItemEventType.CLICK_OFFER -> {
                        viewModel.dispatch(ShoppingListAction.ItemDetailsClicked(shoppingListItem))
                    }

                    ShoppingListAdapter.ItemEventType.CLICK_FLYER -> {
                        viewModel.dispatch(ShoppingListAction.ItemDetailsClicked(shoppingListItem))
                    }

                    ShoppingListAdapter.ItemEventType.SAVE_EDITED_TEXT_ITEM -> {
                        // Clears activity state before the edited row is saved.
                        clearActivityState()
                        viewModel.dispatch(ShoppingListAction.SaveShoppingListItem(listOf(shoppingListItem)))
                    }

                    ShoppingListAdapter.ItemEventType.CHECKED -> {
                        // The item already holds the new checked value, and the announcement is
                        // based on it.
                        viewModel.dispatch(ShoppingListAction.SaveShoppingListItem(listOf(shoppingListItem)))
                        announceCheckedState(shoppingListItem.isChecked)
                    }

                    ShoppingListAdapter.ItemEventType.LONG_CLICK -> {
                        viewModel.dispatch(ShoppingListAction.ItemLongClicked(shoppingListItem))
                    }

                    ShoppingListAdapter.ItemEventType.DELETE -> {
                        viewModel.dispatch(ShoppingListAction.DeleteItem(shoppingListItem))
                    }

                    else -> Unit
                }
            }

            when (click.holderEventType) {
                ShoppingListAdapter.ItemEventType.CLICK_EMPTY_ITEMS_OFFERS -> {
                    viewModel.dispatch(ShoppingListAction.OnCancel)
                }

                ShoppingListAdapter.ItemEventType.CLICK_EMPTY_FLYERS -> {
                    viewModel.dispatch(ShoppingListAction.OnClearList)
                }

                else -> Unit
            }
        }

    /**
     * Reads optionsMenuVisible and shareMenuOptionVisible from the current state: a hidden menu
     * clears all items; otherwise one of two menu resources is inflated.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (viewModel.state.value.optionsMenuVisible) {
            if (viewModel.state.value.shareMenuOptionVisible) {
                inflater.inflate(R.menu.shopping_list_share_menu, menu)
            } else {
                inflater.inflate(R.menu.shopping_list_menu, menu)
            }
        } else {
            menu.clear()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each known menu id maps to one action. Other ids fall through, and the result is always
        // the one super returns.
        when (item.itemId) {
            R.id.share -> {
                viewModel.dispatch(ShoppingListAction.OnSaveClicked)
            }

            R.id.delete_checked_items -> {
                viewModel.dispatch(ShoppingListAction.OnLookAheadDismissed)
            }

            R.id.delete_all_items -> {
                viewModel.dispatch(ShoppingListAction.OnDismiss)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Input listeners are bound on every resume to pair with their removal in onPause.
     */
    override fun onResume() {
        super.onResume()
        bindInputListeners()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps a confirmation dialog from staying up on the paused screen.
        dialog?.dismiss()
        // The text watcher is added again on resume.
        requireBinding.newItemLayout.newItemEditText.removeTextChangedListener(itemTextWatcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so that any later requireBinding access throws instead of reaching a
        // stale view.
        binding = null
    }

    /**
     * Runs on each onResume and creates a fresh watcher each time; onPause removes the previous
     * one.
     */
    private fun bindInputListeners() {
        // Tapping the look-ahead container dispatches OnShareClicked through onAddButtonClicked.
        requireBinding.lookAheadRecyclerLayout.setOnClickListener {
            onAddButtonClicked()
        }
        itemTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke, and also programmatic text resets, sends the full current text.
                viewModel.dispatch(ShoppingListAction.OnItemTextChanged(s.toString()))
            }
        }
        requireBinding.newItemLayout.newItemEditText.addTextChangedListener(itemTextWatcher)
        requireBinding.newItemLayout.newItemEditText.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            onEditorAction(actionId)
        }
    }

    @Suppress("UnusedPrivateMember")
    private fun onAddButtonClicked() {
        viewModel.dispatch(ShoppingListAction.OnShareClicked)
    }

    /**
     * Only the Done action does anything: text accepted by hasContent is dispatched as
     * OnItemEdited and the field is cleared, which also fires the watcher with empty text, and
     * activity state is cleared either way. Returns true for every action id, so the editor action
     * is always treated as handled.
     */
    private fun onEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val text = requireBinding.newItemLayout.newItemEditText.text.toString()
            if (text.hasContent()) {
                viewModel.dispatch(ShoppingListAction.OnItemEdited(text))
                requireBinding.newItemLayout.newItemEditText.text = SpannableStringBuilder()
            }
            clearActivityState()
        }
        return true
    }

    /**
     * Positive button of the delete-list dialog: dispatches OnAddItem, then announces that the
     * list was deleted.
     */
    private fun onDeleteListConfirmed(
        @Suppress("UNUSED_PARAMETER")
        di: DialogInterface,
        which: Int
    ) {
        viewModel.dispatch(ShoppingListAction.OnAddItem)
        AccessibilityUtils.announceForAccessibility(
            context,
            getString(R.string.shopping_list_acc_list_deleted)
        )
    }

    /**
     * Positive button of the remove-checked dialog: dispatches OnBackPressed, then announces that
     * the checked items were removed.
     */
    private fun onRemoveCheckedConfirmed(
        @Suppress("UNUSED_PARAMETER")
        di: DialogInterface,
        which: Int
    ) {
        viewModel.dispatch(ShoppingListAction.OnBackPressed)
        AccessibilityUtils.announceForAccessibility(
            context,
            getString(R.string.shopping_list_acc_checked_items_removed)
        )
    }

    /**
     * The sheet has an empty title; the chosen index is passed with the item to
     * onItemOptionSelected.
     */
    private fun showItemOptionsDialog(item: ShoppingListItemDo) {
        val items = buildItemMenu(item)
        PcoBottomSheet.PcoBottomSheetBuilder(requireContext())
            .setItems(items) { di, which ->
                onItemOptionSelected(item, di, which)
            }
            .setTitle("")
            .build()
            .show()
    }

    /**
     * Entry order fixes the indexes onItemOptionSelected relies on: 0 toggles checked, 1 removes,
     * 2 opens details. Example: a FLYER item gets three entries, while an item whose type is
     * neither OFFER nor FLYER gets two, so index 2 never occurs for it.
     */
    private fun buildItemMenu(item: ShoppingListItemDo): List<BottomSheetItem> {
        val menu = mutableListOf<BottomSheetItem>()
        val checkItemString = if (item.isChecked) {
            getString(R.string.shopping_list_acc_uncheck_item)
        } else {
            getString(R.string.shopping_list_acc_check_item)
        }
        menu.add(
            BottomSheetItem(
                checkItemString,
                checkItemString,
                0,
                true
            )
        )
        menu.add(
            BottomSheetItem(
                getString(R.string.shopping_list_acc_remove_from_list),
                getString(R.string.shopping_list_acc_remove_from_list),
                0,
                true
            )
        )

        // type is compared to the enum's name string; the two comparisons cannot both match, so at
        // most one details entry is added.
        if (item.type == ContentKind.OFFER.name) {
            menu.add(
                BottomSheetItem(
                    getString(R.string.shopping_list_acc_offer_details),
                    getString(R.string.shopping_list_acc_view_offer_details),
                    0,
                    true
                )
            )
        }
        if (item.type == ContentKind.FLYER.name) {
            menu.add(
                BottomSheetItem(
                    getString(R.string.shopping_list_acc_item_details),
                    getString(R.string.shopping_list_acc_view_item_details),
                    0,
                    true
                )
            )
        }
        return menu
    }

    private fun onItemOptionSelected(item: ShoppingListItemDo, di: DialogInterface, which: Int) {
        when (which) {
            0 -> {
                // Saves a copy with the flipped flag and leaves item unchanged; for example, a
                // checked item is saved unchecked and the unchecked message is announced.
                val notChecked = item.copy(isChecked = !item.isChecked)
                viewModel.dispatch(ShoppingListAction.SaveShoppingListItem(listOf(notChecked)))
                announceCheckedState(notChecked.isChecked)
            }
            1 -> viewModel.dispatch(ShoppingListAction.DeleteItem(item))
            2 -> viewModel.dispatch(ShoppingListAction.ItemDetailsClicked(item))
            else -> Unit
        }
    }

    /**
     * Maps each effect to a one-off UI response. NavigateBack, DeleteOrReturn and ShowLoading each
     * show a snackbar: item added, list full and item removed, in that order.
     */
    override fun handleEvent(event: ShoppingListEffect): Unit = when (event) {
        is NavigateBack -> showDsSnackbar(getString(R.string.shopping_list_item_added))
        is DeleteOrReturn -> showDsSnackbar(getString(R.string.shopping_list_error_full))
        is ShowLoading -> showDsSnackbar(getString(R.string.shopping_list_item_removed))
        is HideBottomSheet -> {
            // Resets to the start destination, navigates to offersView, then selects the flyers
            // root; the ShowSnackBar branch below does the same but selects the offers root.
            navigationManager.navigateToStart()
            navigationManager.navigateById(0, null, true, false, R.id.offersView)
            navigationManager.setCurrentDestination(RootIndex.FLYERS_ROOT)
        }
        is ShowSnackBar -> {
            navigationManager.navigateToStart()
            navigationManager.navigateById(0, null, true, false, R.id.offersView)
            navigationManager.setCurrentDestination(RootIndex.OFFERS_ROOT)
        }
        is ShareList -> {
            // Sends event.text as plain text through the system chooser.
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, event.text)
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, null))
        }
        ShowError -> {
            // Stores the delete-list confirmation so onPause can dismiss it; cancel does nothing,
            // and confirm calls onDeleteListConfirmed.
            dialog = DialogRegistry.createDialog(requireContext())
                .setTitle(getString(R.string.shopping_list_delete_list))
                .setMessage(getString(R.string.shopping_list_delete_list_message))
                .setIconAndBackground(R.drawable.shopping_list_modal_delete, 0)
                .setCancelable(true)
                .setNegativeButton(R.string.shopping_list_cancel, null)
                .setPositiveButton(
                    R.string.shopping_list_delete_list,
                    this::onDeleteListConfirmed
                )
                .show()
        }
        ShowEmptyState -> {
            // Remove-checked-items confirmation, stored the same way; confirm calls
            // onRemoveCheckedConfirmed.
            dialog = DialogRegistry.createDialog(requireContext())
                .setTitle(getString(R.string.shopping_list_remove_checked_items))
                .setMessage(getString(R.string.shopping_list_remove_items_message))
                .setIconAndBackground(R.drawable.shopping_list_modal_check, 0)
                .setCancelable(true)
                .setNegativeButton(R.string.shopping_list_cancel, null)
                .setPositiveButton(
                    R.string.shopping_list_remove_items,
                    this::onRemoveCheckedConfirmed
                )
                .show()
        }
        is ShowBottomSheet -> showItemOptionsDialog(event.shoppingListItemDo)
        is NavigateToDetailsView -> navigateToDirections(event.navDirections)
        is NotifyItemMoved -> adapter.notifyItemMoved(event.itemPosition, event.targetPosition)
        else -> Unit
    }

    /**
     * Called for each new state: redraws the toolbar, submits the look-ahead and main lists, shows
     * or hides the suggestions container, then moves accessibility focus to the list on every
     * render.
     */
    override fun render(state: ShoppingListState) {
        setupToolbar()
        lookAheadAdapter.submitList(state.lookAheadListItemsFiltered)
        requireBinding.lookAheadRecyclerLayout.visibility = if (state.containerLookAheadVisible) View.VISIBLE else View.GONE
        adapter.submitList(state.shoppingListAdapterSource)
        requireBinding.offersList.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    override fun onComplete() = Unit
}
