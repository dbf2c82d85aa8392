/*
 * A toggle that shows an add container, a remove container or neither, inflated from its own
 * layout into this view. Each container gets an accessibility action labelled with the matching
 * add or remove string. Callers attach click handling through getAddView and getRemoveView and
 * switch the visible container with setAction. updateIconSizes optionally enlarges the text and
 * icons.
 */
package pco.offers.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import app.resources2.StringIds;

public class ShoppingListToggleView extends FrameLayout {

    public enum Action {
        ADD_ACTION,
        REMOVE_ACTION,
        EMPTY_ACTION
    }

    View shoppingListAddContainer;
    View shoppingListRemoveContainer;

    public ShoppingListToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    protected void init(Context context, AttributeSet attributeSet, int i) {
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // this view's children.
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_shopping_list_toggle, this, true);

        shoppingListAddContainer = view.findViewById(ResourceIds.shopping_list_add_container);
        shoppingListRemoveContainer = view.findViewById(ResourceIds.shopping_list_remove_container);

        // Adds an action with id 16, labelled with the add string, to the node info the container
        // already reports.
        ViewCompat.setAccessibilityDelegate(shoppingListAddContainer, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                String txt = getResources().getString(StringIds.shopping_list_add_to_list);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, txt));
            }
        });

        // Same as above, but with the remove string, so each container announces its own label.
        ViewCompat.setAccessibilityDelegate(shoppingListRemoveContainer, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                String txt = getResources().getString(StringIds.shopping_list_acc_remove_from_list);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16 , txt));
            }
        });
    }

    /**
     * Set text sizes to 17sp and icon sizes - shopping list button icons are fit to 25dp.
     */
    public void updateIconSizes() {

        TextView textAdd = shoppingListAddContainer.findViewById(ResourceIds.shopping_list_add_text);
        textAdd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);

        TextView removeAdd = shoppingListRemoveContainer.findViewById(ResourceIds.shopping_list_remove_text);
        removeAdd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);

        // Converts 25dp to pixels and truncates. At a density of 2.75 that is 68.75, so 68 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25,
                getContext().getResources().getDisplayMetrics());

        View shoppingListAddImage = shoppingListAddContainer.findViewById(ResourceIds.shopping_list_add_image);
        View shoppingListRemoveImage = shoppingListRemoveContainer.findViewById(ResourceIds.shopping_list_remove_image);

        // The layout params are changed in place, which does not start a new layout pass. The
        // requestLayout calls below are needed for the size to take effect.
        shoppingListAddImage.getLayoutParams().height = size;
        shoppingListAddImage.getLayoutParams().width = size;

        shoppingListRemoveImage.getLayoutParams().height = size;
        shoppingListRemoveImage.getLayoutParams().width = size;

        shoppingListAddImage.requestLayout();
        shoppingListRemoveImage.requestLayout();
    }

    /**
     * Returned so callers can set click listeners; the view stays part of this layout.
     */
    public View getAddView() {
        return shoppingListAddContainer;
    }

    public View getRemoveView() {
        return shoppingListRemoveContainer;
    }

    public void setAction(Action action) {
        // A null action throws NullPointerException at the switch. Each case sets both containers,
        // so the result never depends on the previous state.
        switch (action) {
            case ADD_ACTION: {
                shoppingListAddContainer.setVisibility(View.VISIBLE);
                shoppingListRemoveContainer.setVisibility(View.GONE);
                break;
            }
            case REMOVE_ACTION: {
                shoppingListAddContainer.setVisibility(View.GONE);
                shoppingListRemoveContainer.setVisibility(View.VISIBLE);
                break;
            }
            case EMPTY_ACTION: {
                shoppingListAddContainer.setVisibility(View.GONE);
                shoppingListRemoveContainer.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }
}
