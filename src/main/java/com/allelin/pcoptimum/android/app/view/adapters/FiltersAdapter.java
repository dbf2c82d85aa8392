/*
 * Feeds a RecyclerView a flat list of store filters: a header and rows for banners, then a header
 * and rows for services. setCategoryFilter supplies the categories and rebuilds that list. Banners
 * allow one choice, held in selectedBannerId, while services allow many, held in
 * selectedServiceIds. Every selection change emits an empty event on filterChanges, and listeners
 * then read getSelectedIds. setSelectedIds looks ids up through categoryFilter, so it must follow
 * setCategoryFilter.
 */
package com.allelin.pcoptimum.android.app.view.adapters;

import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Category;
import com.allelin.pcoptimum.android.app.model.stores.bullseye.PcoCategoryFilter;
import com.allelin.pcoptimum.android.app.view.main.stores.StoreFilterView;

import java.util.ArrayList;
import java.util.List;

import pco.offers.views.PcOptimumTextView;

import rx.subjects.PublishSubject;

public class FiltersAdapter extends RecyclerView.Adapter {
    private List<Category> banners = new ArrayList<>();
    private List<Category> services = new ArrayList<>();

    /**
     * Row model rebuilt by rebuildItems; positions in it are the adapter positions.
     */
    private List<FilterItem> items = new ArrayList<>();

    /**
     * 0 means no banner is selected; getSelectedIds omits it then.
     */
    Integer selectedBannerId = 0;
    List<Integer> selectedServiceIds = new ArrayList<>();
    private PcoCategoryFilter categoryFilter;
    /**
     * Events carry no data; they only signal that the selection changed.
     */
    public PublishSubject<Void> filterChanges = PublishSubject.create();

    private StoreFilterView storeFilterView;

    /**
     * The payload is a Category for BANNER and SERVICE rows and a String for HEADER rows; calling
     * the getter that does not match the type throws ClassCastException.
     */
    class FilterItem {
        public ViewType type;
        private Object payload;

        public FilterItem(ViewType type, Object payload) {
            this.type = type;
            this.payload = payload;
        }

        public Category getCategory() {
            return (Category) payload;
        }

        public String getHeaderText() {
            return (String) payload;
        }
    }

    enum ViewType {
        HEADER,
        BANNER,
        SERVICE
    }

    public FiltersAdapter(StoreFilterView storeFilterView) {
        this.storeFilterView = storeFilterView;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal doubles as the view type, so reordering ViewType breaks the numeric cases in
        // onCreateViewHolder.
        return items.get(position).type.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type outside 0 to 2.
        RecyclerView.ViewHolder holder = null;
        // view types are the ordinals of ViewType
        switch (viewType) {
            case 0:
                holder = new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_filter_header, parent, false));
                break;
            case 1:
                holder = new BannerViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_store_filter, parent, false));
                break;
            case 2:
                holder = new ServiceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_store_filter, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The banners header, which is at position 0 when there are banners, gets the stores icon.
        // The services header gets the services icon.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).header.setText(items.get(position).getHeaderText());

            ((HeaderViewHolder) holder).image.setImageDrawable(holder.itemView.getContext().getResources()
                    .getDrawable(position == 0 && banners.size() != 0 ? R.drawable.ic_filters_stores : R.drawable.ic_filters_services));

        } else if (holder instanceof BannerViewHolder) {
            final Category category = items.get(position).getCategory();
            final BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            // Computed at bind time; after a click the list is redrawn, so this value is fresh on
            // each bind.
            final boolean selected = selectedBannerId == category.id;

            bannerViewHolder.label.setText(category.name);
            bannerViewHolder.checkBox.setVisibility(View.GONE);
            bannerViewHolder.label.setSelected(selected);
            bannerViewHolder.itemView.setSelected(selected);
            bannerViewHolder.checkMark.setVisibility(selected ? View.VISIBLE : View.GONE);
            // Clicking the banner that is already selected keeps it selected but still emits a
            // change.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // banners are radio buttons, only one selection allowed
                    selectedBannerId = category.id;
                    filterChanges.onNext(null);
                    // The whole list is refreshed because the previously selected banner row must
                    // also redraw as unselected.
                    notifyDataSetChanged();
                }
            });
            ViewCompat.setAccessibilityDelegate(holder.itemView, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    // Unselected banners offer a "select" click action; the selected banner has
                    // all actions removed, so nothing is offered for it.
                    if (!host.isSelected()) {
                        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, FiltersAdapter.this.storeFilterView.getString(R.string.storelocator_filters_stores_select_acc)));
                    } else {
                        for (AccessibilityNodeInfoCompat.AccessibilityActionCompat action : info.getActionList()) {
                            info.removeAction(action);
                        }
                    }
                }
            });

        } else if (holder instanceof ServiceViewHolder) {
            final Category category = items.get(position).getCategory();
            final ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
            final boolean selected = selectedServiceIds.contains(category.id);

            serviceViewHolder.label.setText(category.name);
            serviceViewHolder.checkBox.setVisibility(View.VISIBLE);
            serviceViewHolder.checkMark.setVisibility(View.GONE);
            serviceViewHolder.checkBox.setChecked(selected);
            // Forwards taps on the checkbox to the row's own click handler, so both toggle the
            // selection the same way.
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(serviceViewHolder.checkBox, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.itemView.callOnClick();
                }
            });
            com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles membership; removal finds the index with indexOf and removes that
                    // position.
                    if (selectedServiceIds.contains(category.id)) {
                        // can have multiple services selected at once
                        selectedServiceIds.remove(selectedServiceIds.indexOf(category.id));
                    } else {
                        selectedServiceIds.add(category.id);
                    }
                    filterChanges.onNext(null);
                    // Only this row changes because service selections are independent of each
                    // other.
                    notifyItemChanged(serviceViewHolder.getAdapterPosition());
                }
            });
            ViewCompat.setAccessibilityDelegate(holder.itemView, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    Category category = (Category) host.getTag();
                    // Uses the state captured at bind time; notifyItemChanged after a toggle
                    // rebinds the row and installs a fresh delegate.
                    info.setSelected(selected);
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, FiltersAdapter.this.storeFilterView.getString(selected ? R.string.storelocator_filters_services_selected_acc : R.string.storelocator_filters_services_unselected_acc)));
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the filter's lists rather than copies; items is rebuilt after each list is set, and
     * the final rebuild includes both.
     */
    public void setCategoryFilter(PcoCategoryFilter categoryFilter) {
        this.categoryFilter = categoryFilter;
        setBanners(categoryFilter.banners);
        setServices(categoryFilter.services);
    }

    private void setBanners(List<Category> banners) {
        this.banners = banners;
        rebuildItems();
    }

    private void setServices(List<Category> services) {
        this.services = services;
        rebuildItems();
    }

    /**
     * Clears the old selection first; unknown ids are skipped, and when several banner ids appear
     * the last one wins. Example: ids 3, 7 and 12, where 3 and 7 are banners and 12 is a service,
     * select banner 7 and services [12].
     */
    public void setSelectedIds(List<Integer> ids) {
        selectedServiceIds.clear();
        selectedBannerId = 0;

        for (Integer id : ids) {
            Category category = categoryFilter.findCategory(id);
            if (category == null) {
                continue;
            }
            if (category.isBanner()) {
                selectedBannerId = id;
            } else if (category.isService()) {
                selectedServiceIds.add(id);
            }
        }

        notifyDataSetChanged();
        filterChanges.onNext(null);
    }

    /**
     * Returns a new list with the banner first; example: banner 7 and services 12 and 15 give [7,
     * 12, 15].
     */
    public List<Integer> getSelectedIds() {
        List<Integer> selectedServices = new ArrayList<>();
        if (selectedBannerId != 0) {
            selectedServices.add(selectedBannerId);
        }
        selectedServices.addAll(selectedServiceIds);
        return selectedServices;
    }

    /**
     * Groups with no categories get no header. Example: 2 banners and 3 services give 7 rows:
     * header at 0, banners at 1 and 2, header at 3, services at 4 to 6. With no banners, the
     * services header sits at 0 and still gets the services icon.
     */
    private void rebuildItems() {
        items.clear();
        if (banners.size() != 0) {
            items.add(new FilterItem(ViewType.HEADER, this.storeFilterView.getString(R.string.storelocator_filters_group_banners)));
            for (Category category : banners) {
                items.add(new FilterItem(ViewType.BANNER, category));
            }
        }

        if (services.size() != 0) {
            items.add(new FilterItem(ViewType.HEADER, this.storeFilterView.getString(R.string.storelocator_filters_group_services)));
            for (Category category : services) {
                items.add(new FilterItem(ViewType.SERVICE, category));
            }
        }
        notifyDataSetChanged();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header)
        PcOptimumTextView header;
        @BindView(R.id.image)
        ImageView image;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same layout as BannerViewHolder; the two classes differ only so onBindViewHolder can choose
     * checkbox or checkmark behaviour with instanceof.
     */
    class ServiceViewHolder extends CategoryViewHolder {
        public ServiceViewHolder(View itemView) {
            super(itemView);
        }
    }

    class BannerViewHolder extends CategoryViewHolder {
        public BannerViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Banner rows show checkMark and hide checkBox; service rows do the opposite.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_filter_label)
        PcOptimumTextView label;
        @BindView(R.id.cb_filter)
        CheckBox checkBox;
        @BindView(R.id.filter_checkmark)
        View checkMark;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
