/*
 * Value holder that pairs an active state with an entry id. It compares and hashes on both fields,
 * so two instances with the same values act as one key in sets and maps.
 */
package ca.ld.pco.core.sdk.storage.common

class FeatureTileExperiment(
        val isActive: Boolean,
        val entryId: String
) {
    /**
     * Two experiments are equal only if both fields match and the runtime classes are the same, so
     * a subclass instance never equals one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as FeatureTileExperiment
        if (isActive != other.isActive) return false
        if (entryId != other.entryId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (isActive) 1 else 0
        result = 31 * result + entryId.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeatureTileExperiment(isActive=$isActive, entryId=$entryId)"
    }
}
