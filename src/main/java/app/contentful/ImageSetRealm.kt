/*
 * Realm object that groups small, medium and large AssetWithAltTextRealm variants of one image.
 * Each defaults to null and is set on its own, and the init block stores the constructor values
 * through the open setters.
 */
package app.contentful

import io.realm.RealmObject

open class ImageSetRealm(
    small: AssetWithAltTextRealm? = null,

    medium: AssetWithAltTextRealm? = null,

    large: AssetWithAltTextRealm? = null,
) : RealmObject() {
    private var small: AssetWithAltTextRealm? = null
    fun getSmall(): AssetWithAltTextRealm? {
        return small
    }
    open fun setSmall(small: AssetWithAltTextRealm?) {
        this.small = small
    }

    private var medium: AssetWithAltTextRealm? = null
    fun getMedium(): AssetWithAltTextRealm? {
        return medium
    }
    open fun setMedium(medium: AssetWithAltTextRealm?) {
        this.medium = medium
    }

    private var large: AssetWithAltTextRealm? = null
    fun getLarge(): AssetWithAltTextRealm? {
        return large
    }
    open fun setLarge(large: AssetWithAltTextRealm?) {
        this.large = large
    }

    /**
     * There is no fallback between sizes: if only large is given, getSmall and getMedium return
     * null.
     */
    init {
        setSmall(small)
        setMedium(medium)
        setLarge(large)
    }

}
