package geofence

/**
 * This class defines campaign data about geofences.
 */
class CampaignData(
    val campaigns: List<GeoCampaign>
) {
    /**
     * Lists every campaign through GeoCampaign.toString, so the output grows with the list.
     */
    override fun toString(): String {
        return "CampaignData(campaigns=$campaigns)"
    }
}
