/*
 * Wraps a reassignable list of CtaModalDo items as one ContentItem.
 */
package app.contentful

data class ContentfulModalTileDo(
    var items: List<CtaModalDo>,
) : ContentItem
