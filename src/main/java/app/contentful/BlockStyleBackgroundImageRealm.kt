/*
 * Realm form of a background image style that holds the image as an AssetWithAltTextRealm instead
 * of a string. The init block copies the constructor values into the private nullable fields
 * through the open setters declared after it.
 */
package app.contentful

import io.realm.RealmObject

/**
 * id, positionX, positionY and size default to empty strings rather than null, while image
 * defaults to null.
 */
open class BlockStyleBackgroundImageRealm(
    id: String = "",

    image: AssetWithAltTextRealm? = null,

    positionX: String? = "",

    positionY: String? = "",

    size: String? = "",
) : RealmObject() {
    private var id: String? = null
    fun getId(): String? {
        return id
    }

    private var image: AssetWithAltTextRealm? = null
    fun getImage(): AssetWithAltTextRealm? {
        return image
    }

    private var positionX: String? = null
    fun getPositionX(): String? {
        return positionX
    }

    private var positionY: String? = null
    fun getPositionY(): String? {
        return positionY
    }

    private var size: String? = null
    fun getSize(): String? {
        return size
    }

    init {
        setId(id)
        setImage(image)
        setPositionX(positionX)
        setPositionY(positionY)
        setSize(size)
    }

    open fun setId(id: String?) {
        this.id = id
    }

    open fun setImage(image: AssetWithAltTextRealm?) {
        this.image = image
    }

    open fun setPositionX(positionX: String?) {
        this.positionX = positionX
    }

    open fun setPositionY(positionY: String?) {
        this.positionY = positionY
    }

    open fun setSize(size: String?) {
        this.size = size
    }

}
