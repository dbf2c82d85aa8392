package livechat

/**
 * Where a live chat goes: the chat organisation, its deployment and button (the button differs by
 * language), the chat server (pod) and the record type of the case the chat creates.
 */
data class OrganizationSettings(
    val organizationId: String,
    val deploymentId: String,
    val buttonId: String,
    val rendaVanPodUrl: String,
    val caseRecordType: String,
)
