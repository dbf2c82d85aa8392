/*
 * Holds the data for one bottom sheet row: title, accessibility label, drawable resource id and
 * enabled flag, all fixed at construction. The String constructors wrap their text in
 * SpannableStringBuilder and default to enabled. PcoBottomSheet.addItem hides the image when the
 * drawable id is 0 or less.
 */
package pco.offers.views;

import android.text.SpannableStringBuilder;

public class BottomSheetItem {

    private final int drawable;
    private final boolean isEnabled;

    private final SpannableStringBuilder title;
    private final SpannableStringBuilder accessibility;


    public BottomSheetItem(String title, String accessibility, int drawable) {
        this(title, accessibility, drawable, true);
    }

    public BottomSheetItem(String title, String accessibility, int drawable, boolean isEnabled) {
        this(new SpannableStringBuilder(title), new SpannableStringBuilder(accessibility), drawable, isEnabled);
    }

    public BottomSheetItem(SpannableStringBuilder title, SpannableStringBuilder accessibility, int drawable, boolean isEnabled) {
        this.title = title;
        this.accessibility = accessibility;
        this.drawable = drawable;
        this.isEnabled = isEnabled;
    }

    /**
     * Returns the stored builder itself, so edits made through it change this item's label.
     */
    public SpannableStringBuilder getAccessibility() {
        return accessibility;
    }

    public int getDrawable() {
        return drawable;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public SpannableStringBuilder getTitle() {
        return title;
    }
}
