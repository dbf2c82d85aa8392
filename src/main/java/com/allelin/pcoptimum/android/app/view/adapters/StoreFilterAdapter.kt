/*
 * Builds the store-locator filter list: a header and single-choice rows for banners, then a header
 * and checkbox rows for services. `setCategoryFilter` flattens the filter's banners and services
 * into `items`, which drives the count, view types and binding. The selection lives in
 * `selectedBannerId` and `selectedServiceIds`; it changes through `setSelectedCategories` or
 * through row clicks, each of which emits on `filterChangedSubject` and refreshes rows. Callers
 * read the result back through the two id getters. Header and accessibility strings come from
 * `storeFilterView`.
 */
package com.allelin.pcoptimum.android.app.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Category
import com.allelin.pcoptimum.android.app.model.stores.bullseye.PcoCategoryFilter
import com.allelin.pcoptimum.android.app.view.adapters.viewholders.BannerViewHolder
import com.allelin.pcoptimum.android.app.view.adapters.viewholders.HeaderViewHolder
import com.allelin.pcoptimum.android.app.view.adapters.viewholders.ServiceViewHolder
import com.allelin.pcoptimum.android.app.view.main.stores.StoreFilterView
import com.sap.mdc.loblaw.nativ.R
import rx.subjects.PublishSubject

class StoreFilterAdapter(private val storeFilterView: StoreFilterView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var filter: PcoCategoryFilter? = null
    /**
     * 0 means no banner is selected; at most one banner id is held at a time.
     */
    private var selectedBannerId: Int = 0
    private var banners: List<Category> = emptyList()
    private var services: List<Category> = emptyList()
    /**
     * The flat row list; adapter positions index straight into it, and it is rebuilt from
     * `banners` and `services` whenever either one changes.
     */
    private val items = ArrayList<ListItem>()
    /**
     * Ids of the checked services in the order they were checked; row clicks toggle an id in and
     * out, so they do not add duplicates.
     */
    private val selectedServiceIds = ArrayList<Int>()

    @JvmField
    var filterChangedSubject: PublishSubject<Void> = PublishSubject.create()

    /**
     * The ordinals 0, 1 and 2 are the view types matched by `onCreateViewHolder`, so reordering
     * these constants breaks row creation.
     */
    enum class ItemType {
        HEADER,
        BANNER,
        SERVICE
    }

    /**
     * `value` is a `String` for headers and a `Category` for banner and service rows; each getter
     * casts without checking, so reading `title` on a banner row throws `ClassCastException`.
     */
    class ListItem(
            val type: ItemType,
            private val value: Any) {

        val title: String
            get() = value as String

        val category: Category
            get() = value as Category
    }

    /**
     * With 2 banners and 3 services the rows are header, banner, banner, header, service, service,
     * service (7 in all); a group with no entries gets no header.
     */
    private fun rebuildItems() {
        items.clear()
        if (banners.isNotEmpty()) {
            items.add(ListItem(ItemType.HEADER, storeFilterView.getString(R.string.storelocator_filters_group_banners)))
            for (banner in banners) {
                items.add(ListItem(ItemType.BANNER, banner))
            }
        }
        if (services.isNotEmpty()) {
            items.add(ListItem(ItemType.HEADER, storeFilterView.getString(R.string.storelocator_filters_group_services)))
            for (serv in services) {
                items.add(ListItem(ItemType.SERVICE, serv))
            }
        }
        notifyDataSetChanged()
    }

    private fun setBanners(banners: List<Category>) {
        this.banners = banners
        rebuildItems()
    }

    private fun setServices(services: List<Category>) {
        this.services = services
        rebuildItems()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type.ordinal
    }

    fun getSelectedCategoryIds(): List<Int> {
        val list = ArrayList<Int>()
        // A selected id of 0 is left out here but kept by `getAllSelectedCategoryIds`. With no
        // banner and services [4, 7], this returns [4, 7] and the other returns [0, 4, 7].
        if (selectedBannerId != 0) list.add(selectedBannerId)
        list.addAll(selectedServiceIds)
        return list
    }

    fun getAllSelectedCategoryIds(): List<Int> {
        val list = ArrayList<Int>()
        list.add(selectedBannerId)
        list.addAll(selectedServiceIds)
        return list
    }

    fun setCategoryFilter(filter: PcoCategoryFilter) {
        this.filter = filter
        // The rows are rebuilt and refreshed once per setter, so twice in all; the selection is
        // not reset by a new filter.
        setBanners(filter.banners)
        setServices(filter.services)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            bindHeaderViewHolder(holder, position)
        } else if (holder is BannerViewHolder) {
            bindBannerViewHolder(holder, position)
        } else if (holder is ServiceViewHolder) {
            bindServiceViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The branch numbers are the `ItemType` ordinals from `getItemViewType`; banners and
        // services share one layout and differ only in how they are bound.
        when (viewType) {
            0 -> {
                val headerView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_filter_header, parent, false)
                return HeaderViewHolder(headerView)
            }
            1 -> {
                val bannerView = LayoutInflater.from(parent.context).inflate(R.layout.item_store_filter, parent, false)
                return BannerViewHolder(bannerView)
            }
            2 -> {
                val serviceView = LayoutInflater.from(parent.context).inflate(R.layout.item_store_filter, parent, false)
                return ServiceViewHolder(serviceView)
            }
            else -> throw IllegalArgumentException("ViewType provided ($viewType) is invalid. Must be 0, 1, 2 only")
        }

    }

    private fun bindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val headerViewHolder = viewHolder as HeaderViewHolder
        headerViewHolder.header.text = items[position].title
        // The header at position 0 gets the stores icon when there are banners, and any other
        // header gets the services icon.
        headerViewHolder.image.setImageDrawable(
                viewHolder.itemView.context.resources.getDrawable(if (position == 0 && banners.isNotEmpty()) R.drawable.ic_filters_stores else R.drawable.ic_filters_services))
    }

    private fun bindBannerViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val category: Category = items[position].category
        val bannerViewHolder = viewHolder as BannerViewHolder
        // The selected state is worked out at bind time, so other rows show a change in selection
        // only after a refresh.
        val selected = selectedBannerId == category.id
        bannerViewHolder.label.text = category.name
        bannerViewHolder.checkBox.visibility = View.GONE
        bannerViewHolder.label.setSelected(selected)
        bannerViewHolder.itemView.setSelected(selected)
        bannerViewHolder.checkMark.visibility = if (selected) View.VISIBLE else View.GONE
        // A banner click always selects that banner and never clears it, so a second click on the
        // selected banner keeps it selected and still signals a change.
        viewHolder.itemView.setOnClickListener { v: View -> onBannerClick(this, category, v) }

        ViewCompat.setAccessibilityDelegate(viewHolder.itemView, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View,
                                                           info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // An unselected banner announces the select action label; a selected one adds no
                // action and has its node extras cleared.
                if (!host.isSelected) {
                    info.addAction(
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                                    storeFilterView.getString(R.string.storelocator_filters_stores_select_acc)))
                } else {
                    info.extras.clear()
                }
            }
        })
    }

    private fun bindServiceViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val category = items[position].category
        val serviceViewHolder = viewHolder as ServiceViewHolder
        // This snapshot feeds both the checkbox and the accessibility delegate; it is refreshed
        // because a service click calls `notifyItemChanged`, which binds the row again.
        val isChecked = selectedServiceIds.contains(category.id)
        serviceViewHolder.label.text = category.name
        serviceViewHolder.checkBox.visibility = View.VISIBLE
        serviceViewHolder.checkMark.visibility = View.GONE
        serviceViewHolder.checkBox.isChecked = isChecked
        // A tap on the checkbox is forwarded to the row's click, so both taps toggle the service
        // through the same path, and the rebind then resets the checkbox from
        // `selectedServiceIds`.
        serviceViewHolder.checkBox.setOnClickListener { v: View -> onServiceCheckboxClick(viewHolder, v) }
        viewHolder.itemView.setOnClickListener { v: View -> onServiceItemClick(this, category, serviceViewHolder, v) }

        ViewCompat.setAccessibilityDelegate(viewHolder.itemView, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isChecked = isChecked
                info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                AccessibilityNodeInfoCompat.ACTION_CLICK,
                                storeFilterView.getString(
                                        if (isChecked)
                                            R.string.storelocator_filters_services_selected_acc
                                        else
                                            R.string.storelocator_filters_services_unselected_acc)))
            }
        })
    }

    /**
     * Replaces the whole selection. Ids the filter does not know, or every id when no filter has
     * been set yet, are skipped; if several banner ids are given the last one wins, and categories
     * that are neither banner nor service are ignored. The change signal fires even when nothing
     * changed.
     */
    fun setSelectedCategories(categoryIds: List<Int>) {
        selectedServiceIds.clear()
        selectedBannerId = 0
        categoryIds.forEach { id: Int ->
            val category = filter?.getCategory(id)
            if (category == null) return@forEach else if (category.isBanner) {
                selectedBannerId = id
            } else if (category.isService) {
                selectedServiceIds.add(id)
            }
        }
        notifyDataSetChanged()
        filterChangedSubject.onNext(null)
    }

    companion object {
        private fun onBannerClick(adapter: StoreFilterAdapter, banner: Category, v: View) {
            adapter.selectedBannerId = banner.id
            adapter.filterChangedSubject.onNext(null)
            adapter.notifyDataSetChanged()
        }

        private fun onServiceCheckboxClick(holder: RecyclerView.ViewHolder, v: View) {
            holder.itemView.callOnClick()
        }

        private fun onServiceItemClick(adapter: StoreFilterAdapter, service: Category, vh: ServiceViewHolder, v: View) {
            if (adapter.selectedServiceIds.contains(service.id)) {
                // Removes the first occurrence of the id.
                adapter.selectedServiceIds.removeAt(adapter.selectedServiceIds.indexOf(service.id))
            } else {
                adapter.selectedServiceIds.add(service.id)
            }
            adapter.filterChangedSubject.onNext(null)
            // Only this row is refreshed, since toggling a service does not change any other row.
            adapter.notifyItemChanged(vh.adapterPosition)
        }
    }
}
