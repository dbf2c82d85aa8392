/*
 * A bottom sheet dialog that inflates its own layout on construction and adds one inflated row per
 * BottomSheetItem under a root container. When an item listener is set before the rows are added,
 * each row gets a click handler that reports its index and dismisses the sheet. Each such row also
 * gets an accessibility action labelled with the item's accessibility text. PcoBottomSheetBuilder
 * collects title, items and listener, and build applies them in that order.
 */
package pco.offers.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

public class PcoBottomSheet extends BottomSheetDialog {

    ViewGroup root;
    PcOptimumTextView title;

    private DialogInterface.OnClickListener listener;

    public PcoBottomSheet(Context context) {
        super(context);
        initViews();
    }

    private void addItems(List<BottomSheetItem> items) {
        for (BottomSheetItem item : items) {
            addItem(item);
        }
    }

    /**
     * listener is never null here, since click handlers are installed only when a listener was
     * set.
     */
    private void onItemClicked(int index, View v) {
        listener.onClick(this, index);
        this.dismiss();
    }

    public void addItem(BottomSheetItem item) {
        // Inflated with root as parent so it gets layout params, but not attached until the
        // addView at the end.
        View newItem = getLayoutInflater().inflate(LayoutIds.pco_bottom_sheet_item, root, false);

        //add image:
        ImageView image = newItem.findViewById(ResourceIds.bottom_sheet_item_image);
        // A drawable id of 0 or less hides the image instead of loading one.
        if (item.getDrawable() > 0) {
            image.setImageDrawable(getContext().getResources().getDrawable(item.getDrawable()));
        } else {
            image.setVisibility(View.GONE);
        }

        //add title:
        TextView titleView = newItem.findViewById(ResourceIds.bottom_sheet_item_title);
        titleView.setText(item.getTitle());
        titleView.setEnabled(item.isEnabled());
        newItem.setEnabled(item.isEnabled());

        // The listener must be set before items are added. Rows added without one get no click
        // handler and no accessibility action.
        if (listener != null) {

            // The index is read before this row is added. With two children already in root, this
            // row reports index 1.
            final int index = root.getChildCount() - 1;
            newItem.setOnClickListener((v) -> this.onItemClicked(index,v));

            ViewCompat.setAccessibilityDelegate(newItem, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    CharSequence txt = item.getAccessibility();
                    info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16 , txt));
                }
            });
        }
        root.addView(newItem);
    }

    public void initViews() {
        setContentView(LayoutIds.pco_bottom_sheet_dialog);
        root = findViewById(ResourceIds.bottom_sheet);
        title = findViewById(ResourceIds.bottom_sheet_title);
    }

    public void setItemListener(DialogInterface.OnClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(String itemTitle) {
        title.setText(itemTitle);
        // itemTitle must be non-null, so build needs the builder's title to be set. An empty title
        // hides the title view.
        title.setVisibility(itemTitle.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static class PcoBottomSheetBuilder {

        private List<BottomSheetItem> items;
        private DialogInterface.OnClickListener listener;
        private String title;


        private final Context context;

        public PcoBottomSheetBuilder(Context context) {
            this.context = context;
        }

        public PcoBottomSheet build() {
            PcoBottomSheet bottomSheet = new PcoBottomSheet(context);
            bottomSheet.setTitle(title);
            bottomSheet.setItemListener(listener);
            // items must be set, as addItems iterates the list. The listener is set first so that
            // each row gets its click handler.
            bottomSheet.addItems(items);
            return bottomSheet;
        }

        public PcoBottomSheetBuilder setItems(List<BottomSheetItem> items, final DialogInterface.OnClickListener listener) {
            this.items = items;
            this.listener = listener;
            return this;
        }

        public PcoBottomSheetBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
