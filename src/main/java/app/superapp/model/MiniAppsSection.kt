/*
 * Groups an optional title, background URL and list of mini-app tiles.
 */
package app.superapp.model

import app.contentful.ContentfulMiniAppTileDo

data class MiniAppsSection(
    val title: DashboardSectionTitle?,
    val backgroundUrl: String?,
    val tiles: List<ContentfulMiniAppTileDo>?
)
