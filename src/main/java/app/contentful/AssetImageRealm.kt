/*
 * Realm object that pairs an optional AssetWithAltTextRealm with an optional ImageSetRealm; the
 * init block stores both constructor values through their setters, and either one may stay null.
 */
package app.contentful

import io.realm.RealmObject

open class AssetImageRealm(
    damAsset: AssetWithAltTextRealm? = null,

    imageSet: ImageSetRealm? = null,
) : RealmObject()  {

    private var damAsset: AssetWithAltTextRealm? = null
    fun getDamAsset(): AssetWithAltTextRealm? {
        return damAsset
    }
    open fun setDamAsset(damAsset: AssetWithAltTextRealm?) {
        this.damAsset = damAsset
    }



    private var imageSet: ImageSetRealm? = null
    fun getImageSet(): ImageSetRealm? {
        return imageSet
    }
    open fun setImageSet(imageSet: ImageSetRealm?) {
        this.imageSet = imageSet
    }

    /**
     * Runs after both field initializers, so the constructor values replace their nulls.
     */
    init {
        setDamAsset(damAsset)
        setImageSet(imageSet)

    }
}
