package sections

/**
 * A section title row of the offers feed: the Contentful section's title and its description shown
 * as the subtitle (empty when the section has none).
 */
data class SectionHeader(
    val title: String,
    val subTitle: String
)
