/*
 * Holds a section's optional title with a required background URL and tiles.
 */
package app.superapp.model

data class SuperApp(
    val title: DashboardSectionTitle?,
    val backgroundUrl: String,
    val tiles: List<ECommTile>
)
