/*
 * Row holder whose item view must be a TextView, or the cast throws.
 */
package app.identity.cards

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView = itemView as TextView
}
