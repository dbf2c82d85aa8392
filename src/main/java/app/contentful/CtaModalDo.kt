/*
 * Holds the data for a call-to-action modal as an immutable value: its type, an optional button,
 * modal, feature-flag modal and mini-app setup, and a mini-app switch. Equality, hashing and the
 * text form are written over all six properties.
 */
package app.contentful

class CtaModalDo(
    val modalType: String,
    val button: ContentfulECommButtonDo?,
    val modal: ContentfulECommModalDo?,
    val featureFlagModal: FeatureFlagModalDo?,
    val miniAppConfiguration: MiniAppConfigurationDo?,
    val miniAppEnabled: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CtaModalDo) return false

        return modalType == other.modalType &&
                button == other.button &&
                modal == other.modal &&
                featureFlagModal == other.featureFlagModal &&
                miniAppConfiguration == other.miniAppConfiguration &&
                miniAppEnabled == other.miniAppEnabled
    }

    override fun hashCode(): Int {
        var result = modalType.hashCode()
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (modal?.hashCode() ?: 0)
        result = 31 * result + (featureFlagModal?.hashCode() ?: 0)
        result = 31 * result + (miniAppConfiguration?.hashCode() ?: 0)
        // The Boolean adds 1 when true and 0 when false, so two modals that differ only in
        // miniAppEnabled get hashes exactly one apart.
        result = 31 * result + (if (miniAppEnabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ContentfulCtaModalDo(modalType=$modalType, button=$button, modal=$modal, " +
                "featureFlagModal=$featureFlagModal, miniAppConfiguration=$miniAppConfiguration, " +
                "miniAppEnabled=$miniAppEnabled)"
    }
}
