/*
 * Immutable wrapper around an ordered list of ContentfulPageSection items.
 */
package app.contentful

data class PageSections(
    val pageSections: List<ContentfulPageSection>
)
