/*
 * Renders one shopping list row and reports user actions through the click and drag callbacks
 * given to bind. bind casts the entry to ListItem and fills the title, image, description, status
 * subtitle and checkbox. It then attaches listeners that wrap the item, or a changed copy of it,
 * in ShoppingListClickEvent or ShoppingListDragEvent. Text items get an editable autocomplete
 * title; other kinds get a title that cannot take focus. When accessibility is on, the drag handle
 * is hidden, tapping the title toggles the checkbox, and a long press on the row emits LONG_CLICK.
 */
package shoppinglist.viewholder

import app.util2.AccessibilityUtils
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.daimajia.swipe.SwipeLayout
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemOfferDo
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListAdapter.ItemEventType
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListClickEvent
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListDragEvent
import com.allelin.pcoptimum.android.app.utils.DimensionUtils
import com.sap.mdc.loblaw.nativ.R
import app.content.ContentKind
import app.databinding.ShoppingListItemBinding
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo.ShoppingListItemCompanion.isExpired
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo.ShoppingListItemCompanion.toItemType
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemOfferDo.ShoppingListItemOfferCompanion.toOfferStatus
import app.rx.hasContent

class ShoppingListItemViewHolder(itemView: View, val binding: ShoppingListItemBinding) : ShoppingListViewHolder(itemView) {
  @SuppressLint("ClickableViewAccessibility")
  override fun bind(
    shoppingListItem: ShoppingListItem,
    onShoppingListItemClicked: (ShoppingListClickEvent) -> Unit,
    onShoppingListItemDragged: (ShoppingListDragEvent) -> Unit
  ) {
    // Read once per bind; the listeners set up below capture this value, so they keep the state as
    // it was at bind time.
    val isAccessibilityEnabled: Boolean = AccessibilityUtils.isAccessibilityEnabled(binding.root.context)
    (shoppingListItem as ShoppingListItem.ListItem).let { listItem ->
      val item = listItem.item
      if (item.toItemType() == ContentKind.TEXT) {
        setupAutoComplete(item, listItem.lookAheadListItems, onShoppingListItemClicked)
      } else {
        // The title stays enabled so that its click listener in bindClickListeners still receives
        // taps for offer and flyer items.
        binding.title.isFocusable = false
        binding.title.isEnabled = true
      }

      binding.title.setText(item.name)

      item.details?.imageUrl?.let {
        loadImage(binding.image, it)
        binding.image.visibility = View.VISIBLE
      } ?: run {
        // Hidden when there is no URL, so a recycled row does not keep the previous item's image
        // visible.
        binding.image.visibility = View.GONE
      }

      binding.description.visibility = if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
      // Text is only written when description is non-null; a null description leaves old text in
      // place, but the view is GONE.
      item.description?.let { binding.description.text = it }

      updateStatus(item)

      // Setup Checkbox
      setCheckColor(item.isChecked)
      // The listener is removed first so that setting isChecked for the newly bound item does not
      // fire a CHECKED event through the previous listener.
      binding.checkbox.setOnCheckedChangeListener(null)
      binding.checkbox.isChecked = item.isChecked
      binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
        clearTitleFocus()
        setCheckColor(isChecked)
        // The event carries a copy with the new checked state, and the bound item itself is left
        // unchanged.
        onShoppingListItemClicked(
          ShoppingListClickEvent(
            holderEventType = ItemEventType.CHECKED,
            shoppingListItem = item.copy(isChecked = isChecked)
          )
        )
      }

      // The checkbox is made neither focusable nor clickable, so a screen reader changes it
      // through the title click, which calls toggle.
      if (isAccessibilityEnabled) {
        // Setup Accessibility for Checkbox
        binding.checkbox.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        binding.checkbox.isFocusable = false
        binding.checkbox.isClickable = false

        binding.leftIcon.visibility = View.GONE
      }

      // Touching the drag handle starts dragging this row
      binding.leftIcon.setOnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
          // Only ACTION_DOWN starts a drag, but returning true consumes every touch on the handle.
          onShoppingListItemDragged(ShoppingListDragEvent(this))
        }
        true
      }

      bindClickListeners(isAccessibilityEnabled, item, onShoppingListItemClicked)
    }
  }

  /**
   * Called before a check change, a drag or a save, so that a title edit in progress loses focus
   * first.
   */
  fun clearTitleFocus() {
    if (binding.title.hasFocus()) {
      binding.title.clearFocus()
    }
  }

  /**
   * While dragging, the row gets the drag background and an 8dp elevation converted to pixels;
   * otherwise it goes back to a white background and zero elevation.
   */
  fun setDragging(isDragging: Boolean) {
    clearTitleFocus()
    if (isDragging) {
      binding.itemContainer.background = ResourcesCompat.getDrawable(itemView.resources, R.drawable.background_shopping_list_item_drag, null)
      binding.itemContainer.elevation = DimensionUtils.dpToPx(binding.itemContainer.context, 8f).toFloat()
    } else {
      binding.itemContainer.background = ResourcesCompat.getDrawable(itemView.resources, R.color.white, null)
      binding.itemContainer.elevation = 0f
    }
  }

  /**
   * Makes the title an editable text field whose dropdown suggests lookAheadListItems, using the
   * autocomplete item layout and its list_text view.
   */
  fun setupAutoComplete(item: ShoppingListItemDo, lookAheadListItems: List<String>, event: (ShoppingListClickEvent) -> Unit) {
    binding.title.apply {
      inputType = InputType.TYPE_CLASS_TEXT
      isFocusable = true
      isEnabled = true
      dropDownVerticalOffset = 3
      setAdapter(
        ArrayAdapter(
          itemView.context,
          R.layout.layout_shopping_list_autocomplete_item,
          R.id.list_text,
          lookAheadListItems
        )
      )
      setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE && binding.title.text.toString().hasContent()) {
          clearTitleFocus()
          event(
            ShoppingListClickEvent(
              holderEventType = ItemEventType.SAVE_EDITED_TEXT_ITEM,
              shoppingListItem = item.copy(
                name = binding.title.text.toString()
              )
            )
          )
        }
        // Every editor action is consumed, including Done with empty text, which therefore saves
        // nothing.
        return@setOnEditorActionListener true
      }
    }
  }

  private fun bindClickListeners(
    isAccessibilityEnabled: Boolean,
    item: ShoppingListItemDo,
    onShoppingListItemClicked: (ShoppingListClickEvent) -> Unit
  ) {
    binding.title.setOnClickListener {
      if (isAccessibilityEnabled) {
        binding.checkbox.toggle()
      } else if (binding.swipeLayout.openStatus == SwipeLayout.Status.Close) {
        when {
          // An expired offer matches no branch, so tapping it has no effect.
          item.toItemType() == ContentKind.OFFER && !item.isExpired() -> {
            onShoppingListItemClicked(
              ShoppingListClickEvent(
                holderEventType = ItemEventType.CLICK_OFFER,
                shoppingListItem = item
              )
            )
          }
          item.toItemType() == ContentKind.FLYER -> {
            onShoppingListItemClicked(
              ShoppingListClickEvent(
                holderEventType = ItemEventType.CLICK_FLYER,
                shoppingListItem = item
              )
            )
          }
          item.toItemType() == ContentKind.TEXT -> {
            // Focusing a text item's title starts inline editing, which setupAutoComplete has
            // enabled.
            binding.title.requestFocus()
          }
        }
      }
    }

    // This is the delete action exposed in the swipe action bar.
    binding.actionBar.linearLayout.setOnClickListener {
      onShoppingListItemClicked(
        ShoppingListClickEvent(
          holderEventType = ItemEventType.DELETE,
          shoppingListItem = item
        )
      )
    }

    if (isAccessibilityEnabled) {
      // Registered only when accessibility is on; returning true marks the long press as handled.
      binding.root.setOnLongClickListener {
        onShoppingListItemClicked(
          ShoppingListClickEvent(
            holderEventType = ItemEventType.LONG_CLICK,
            shoppingListItem = item
          )
        )
        true
      }
    }
  }

  /**
   * A redeemed offer outranks expiry, so a redeemed offer that has also expired still shows the
   * earned text at full image opacity. Expired items are dimmed to 0.6 alpha, and their subtitle
   * text is set only for OFFER and FLYER kinds.
   */
  private fun updateStatus(item: ShoppingListItemDo) {
    val status = item.details?.offer?.let { it.toOfferStatus() }

    when {
      status == OfferDo.Status.REDEEMED -> {
        binding.subtitle.visibility = View.VISIBLE
        binding.subtitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.ds_deprecated_accent_1))
        binding.subtitle.text = itemView.context.getString(R.string.shopping_list_earned_offer)
        binding.image.alpha = 1f
      }
      item.isExpired() -> {
        binding.subtitle.visibility = View.VISIBLE
        binding.subtitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.ds_secondary_3))
        binding.image.alpha = 0.6f
        when {
          item.toItemType() == ContentKind.OFFER -> {
            binding.subtitle.text = itemView.context.getString(R.string.shopping_list_expired_offer)
          }
          item.toItemType() == ContentKind.FLYER -> {
            binding.subtitle.text = itemView.context.getString(R.string.shopping_list_expired_deal)
          }
        }
      }
      else -> {
        binding.subtitle.visibility = View.GONE
        binding.image.alpha = 1f
      }
    }
  }

  /**
   * A checked row uses the primary tint and a struck-through title; an unchecked row uses the
   * secondary tint with no strikethrough.
   */
  private fun setCheckColor(isChecked: Boolean) {
    val color = if (isChecked) R.color.primary_1 else R.color.ds_secondary_2
    binding.checkbox.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(binding.itemContainer.context, color))
    setStrikethrough(binding.title, isChecked)
  }
}
