package app.evvidor.parser

import com.sap.mdc.loblaw.nativ.R

/**
 * View ids and view-tag keys of the flyer renderer's layouts (LayoutResources). The image view and
 * text views of an item atom, a card and a plain image share ids; the layer ids name the views
 * drawn in software.
 */
object ResourceIds {
    @JvmField val IMAGE_VIEW = R.id.sfml_image
    @JvmField val image = R.id.sfml_image
    @JvmField val itemImage = R.id.sfml_image
    @JvmField val title = R.id.sfml_title
    @JvmField val subtitle = R.id.sfml_subtitle
    @JvmField val price = R.id.sfml_price
    @JvmField val detail = R.id.sfml_detail
    @JvmField val footer = R.id.sfml_footer
    @JvmField val textArea = R.id.sfml_text_area
    @JvmField val FLEXBOX_LAYOUT = R.id.sfml_flexbox
    @JvmField val flexbox = R.id.sfml_flexbox
    @JvmField val LINEAR_LAYOUT = R.id.sfml_linear
    @JvmField val CONSTRAINT_SET_TAG = R.id.sfml_constraint_set_tag
    @JvmField val LONG_TAG = R.id.sfml_long_tag
    @JvmField val TAG_LIST = R.id.sfml_tag_list
    @JvmField val ATOM_LAYER_1 = R.id.sfml_image
    @JvmField val ATOM_LAYER_2 = R.id.sfml_title
    @JvmField val ATOM_LAYER_3 = R.id.sfml_subtitle
    @JvmField val ATOM_LAYER_4 = R.id.sfml_price
    @JvmField val ATOM_LAYER_5 = R.id.sfml_detail
    @JvmField val PLAIN_LAYER_1 = R.id.sfml_image
    @JvmField val PLAIN_LAYER_2 = R.id.sfml_title
    @JvmField val PLAIN_LAYER_3 = R.id.sfml_subtitle
    @JvmField val PLAIN_LAYER_4 = R.id.sfml_price
}
