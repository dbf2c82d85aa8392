/*
 * Realm wrapper for a single nullable URL string, stored by the init block through setUrl.
 */
package app.contentful

import io.realm.RealmObject

open class UrlRealm (
    url: String? = null,

    ) : RealmObject() {
    private var url: String? = null

    init {
        setUrl(url)
    }

    fun getUrl(): String? {
        return url
    }

    open fun setUrl(url: String?) {
        this.url = url
    }

}
