/*
 * Holds an optional title, video tiles and carousels for a section, all nullable.
 */
package app.superapp.model

import app.feed.Carousel
import app.feed.VideoTile

data class TopPick(
    val title: DashboardSectionTitle?,
    val videoTile: List<VideoTile>?,
    val carousel: List<Carousel>?
)
