/*
 * A list row holder that only wraps its view and binds no data.
 */
package app.identity.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class PlaceholderViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
