/*
 * Abstract base over the platform RecyclerView view holder that adds no members.
 */
package app.identity.cards

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractStoreViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
