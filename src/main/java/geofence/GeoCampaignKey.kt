package geofence

/**
 * This class defines the required information to create geofences.
 * @param geoId id that uniquely identifies the geofence entry.
 * @param campaignId id that uniquely identifies the campaign.
 */
class GeoCampaignKey(
    val geoId: String,
    val campaignId: String
)
