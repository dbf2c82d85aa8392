/*
 * Base class for the shopping list holders. Each subclass implements bind to fill its row from an
 * item and to report taps and drags through the two callbacks. Shared helpers load remote images
 * and toggle strikethrough text.
 */
package shoppinglist.viewholder

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListClickEvent
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListDragEvent
import com.sap.mdc.loblaw.nativ.R
import com.squareup.picasso.Picasso

import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer

abstract class ShoppingListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(
        item: ShoppingListItem,
        onShoppingListItemClicked: (shoppingListClickEvent: ShoppingListClickEvent) -> Unit,
        onShoppingListItemDragged: (shoppingListDragEvent: ShoppingListDragEvent) -> Unit
    )

    fun loadImage(imageView: ImageView, url: String?) {
        // A null url becomes an empty string before it is passed to MarkupReplacer.localize along
        // with the holder's context.
        val targetUrl = MarkupReplacer.localize(itemView.context, url ?: "")
        // fit() makes Picasso wait until the view has a size and then scale the image to it with a
        // center crop. The warm grey colour shows while the image loads and if the load fails.
        Picasso
            .get()
            .load(targetUrl)
            .fit()
            .centerCrop()
            .placeholder(R.color.warm_grey)
            .error(R.color.warm_grey)
            .into(imageView)
    }

    fun setStrikethrough(textView: TextView, strikethrough: Boolean) {
        when (strikethrough) {
            true -> {
                // OR turns on only the strikethrough bit and keeps the other paint flags.
                textView.paintFlags = textView.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
            }
            false -> {
                // AND with the inverted flag clears just that bit. Clearing is needed because a
                // recycled TextView keeps the flags it had for an earlier row.
                textView.paintFlags = textView.paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
            }
        }
    }
}
