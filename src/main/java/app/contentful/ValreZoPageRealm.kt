/*
 * Realm form of a page with an id, title, body text, a list of AssetImageRealm logos and an
 * optional banner image. Constructor values pass through the open setters into private nullable
 * fields, so every getter can return null even though the first four constructor parameters are
 * non-null.
 */
package app.contentful

import io.realm.RealmList
import io.realm.RealmObject

open class ValreZoPageRealm(
    id: String = "",

    title: String = "",

    bodyText: String = "",

    logos: RealmList<AssetImageRealm> = RealmList(),

    bannerImage: AssetImageRealm? = null,
) : RealmObject() {
    private var id: String? = null
    fun getId(): String? {
        return id
    }

    private var title: String? = null
    fun getTitle(): String? {
        return title
    }

    private var bodyText: String? = null
    fun getBodyText(): String? {
        return bodyText
    }

    /**
     * Logos default to a new empty RealmList, so a page built without arguments returns an empty
     * list, not null, until setLogos(null) is called.
     */
    private var logos: RealmList<AssetImageRealm>? = null
    fun getLogos(): RealmList<AssetImageRealm>? {
        return logos
    }

    private var bannerImage: AssetImageRealm? = null
    fun getBannerImage(): AssetImageRealm? {
        return bannerImage
    }

    init {
        setId(id)
        setTitle(title)
        setBodyText(bodyText)
        setLogos(logos)
        setBannerImage(bannerImage)
    }

    open fun setId(id: String?) {
        this.id = id
    }

    open fun setTitle(title: String?) {
        this.title = title
    }

    open fun setBodyText(bodyText: String?) {
        this.bodyText = bodyText
    }

    open fun setLogos(logos: RealmList<AssetImageRealm>?) {
        this.logos = logos
    }

    open fun setBannerImage(bannerImage: AssetImageRealm?) {
        this.bannerImage = bannerImage
    }

}
