package app.superapp.model

import app.contentful.ContentfulPageSection
import app.contentful.CtaCardTileDo
import app.contentful.HomeSectionType
import app.rx.hasText

data class DashboardOfferSection(
    val title: DashboardSectionTitle? = null,
    private val backgroundImage: String? = null,
    private val sectionType: HomeSectionType? = null,
    val content: List<CtaCardTileDo> = emptyList()
) {
    companion object Factory {
        // Returns null when the section has neither a title nor a description
        fun fromSection(section: ContentfulPageSection): DashboardOfferSection? {
            val title = if(section.title.hasText() || section.description.hasText()) {
                // hasTopMargin is always false for offer section titles.
                DashboardSectionTitle(
                    section.title,
                    section.description,
                    hasTopMargin = false
                )
            } else {
                return null
            }
            // content must be non-empty with a CtaCardTileList first. first() and the cast
            // throw otherwise.
            return DashboardOfferSection(
                title = title,
                backgroundImage = section.backgroundImage?.getUrl(),
                sectionType = section.sectionType,
                content = (section.content.first() as CtaCardTileDo.CtaCardTileList).cards
            ).takeIf {
                title != null
            }
        }
    }
}
