package parser;

import com.sap.mdc.loblaw.nativ.R;

/**
 * Layouts the flyer renderer inflates: item atoms with the image above, left of or right of the
 * texts, the image container, the flex and linear containers, the card (plain image) and the
 * placeholder.
 */
public final class LayoutResources {
    public static final int IMAGE_TOP = R.layout.sfml_item_atom_image_top;
    public static final int IMAGE_LEFT = R.layout.sfml_item_atom_image_left;
    public static final int IMAGE_RIGHT = R.layout.sfml_item_atom_image_right;
    public static final int CONSTRAINT_CONTAINER = R.layout.sfml_constraint_container;
    public static final int FLEXBOX_CONTAINER = R.layout.sfml_flexbox_container;
    public static final int LINEAR_CONTAINER = R.layout.sfml_linear_container;
    public static final int PLAIN_IMAGE = R.layout.sfml_plain_image;
    public static final int PLACEHOLDER = R.layout.sfml_placeholder;

    private LayoutResources() {
    }
}
