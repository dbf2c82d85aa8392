/*
 * Shows a title-less dialog listing strings, forwarding row clicks to a caller-supplied listener.
 * The caller must call setItems before the view is created, because onCreateView builds the
 * adapter once from the list held at that moment. Rows are inflated by a nested BaseAdapter that
 * reuses views through a holder stored in each row's tag. The dialog dismisses itself whenever it
 * is paused.
 */
package com.allelin.pcoptimum.android.app.ui

import android.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumTextView

/**
 * ** PcoListDialog **
 *
 * Simple list dialog
 */
class PcoListDialog : DialogFragment() {
    @BindView(R.id.listview_basic)
    lateinit var listView: ListView
    /**
     * Starts empty, so a dialog shown without setItems displays no rows.
     */
    private var items: List<String> = emptyList()
    private var itemClickListener: AdapterView.OnItemClickListener? = null
    /**
     * Only stores the values; calling it after onCreateView does not change the adapter already
     * attached to the list.
     */
    fun setItems(
        items: List<String>,
        listener: AdapterView.OnItemClickListener?,
    ) {
        this.items = items
        itemClickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.view_basic_listview, container, false)
        // Window features must be requested before the dialog's content is set, so this comes
        // before the view is returned.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Binds the annotated list view; listView is unusable before this line.
        ButterKnife.bind(this, view)
        val itemListAdapter = ItemListAdapter(
            items,
        )
        listView.adapter = itemListAdapter
        listView.onItemClickListener = itemClickListener
        return view
    }

    /**
     * Dismissing on pause ensures the dialog is gone whenever the screen is left.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    class ItemListAdapter(
        private val items: List<String>,
    ) : BaseAdapter() {
        override fun getItem(position: Int): String {
            return items[position]
        }

        /**
         * Every row reports id 0, so click listeners must rely on the position, not the id.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val itemView: View
            val viewHolder: ItemViewHolder
            // A null convertView means a fresh row: inflate it and store its holder in the tag; a
            // recycled row reads its holder back from the tag.
            if (convertView == null) {
                itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_list_basic,
                    parent,
                    false,
                )
                viewHolder = ItemViewHolder(itemView)
                itemView.tag = viewHolder
            } else {
                itemView = convertView
                viewHolder = convertView.tag as ItemViewHolder
            }
            viewHolder.textView.setText(items[position])
            return itemView
        }
    }

    private class ItemViewHolder(view: View) {
        val textView: PcOptimumTextView = view.findViewById(R.id.tv_list_basic)
    }
}
