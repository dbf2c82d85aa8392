/*
 * Wraps one optional image asset as a value whose equality and hash follow that asset alone; a
 * null asset hashes to 0.
 */
package app.contentful

class DamAssetDo (
    val imageAsset: ContentfulImageAssetDo?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DamAssetDo) return false

        return imageAsset == other.imageAsset
    }

    override fun hashCode(): Int {
        return imageAsset?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ContentfulDamAssetDo(imageAsset=$imageAsset)"
    }
}
