package app.superapp.model

import app.contentful.FeatureFlagModalDo
import app.contentful.MiniAppConfigurationDo

/**
 * Bundles a tile's category, button and optional modal with its feature-flag modal and optional
 * mini-app configuration; miniAppEnabled defaults to false.
 */
data class ECommTile(
    val modalType: StoreCategory,
    val button: ECommButton,
    val modal: ECommModal?,
    private val featureFlagModal: FeatureFlagModalDo,
    val miniAppConfigVo: MiniAppConfigurationDo? = null,
    private val miniAppEnabled: Boolean = false
)
