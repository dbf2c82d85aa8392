/*
 * Stores one tile as a Realm object. It holds header, body, call-to-action and legal text,
 * gradient start and end colours, an asset, a logo, a link and a visibility flag. The constructor
 * takes every value with an empty-string or false default, then copies each into a mutable
 * property, so Realm can also build it with no arguments.
 */
package com.allelin.pcoptimum.android.app.model.insiders

import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import io.realm.RealmObject

@AllOpenAnnotation
open class PcInsidersTile(
    tileId: String = "",
    header: String = "",
    body: String = "",
    ctaText: String = "",
    legalText: String = "",
    backgroundGradientColorStart: String = "",
    backgroundGradientColorEnd: String = "",
    tileAsset: String = "",
    tileLogo: String = "",
    utmUrl: String = "",
    isTileVisible: Boolean = false
) : RealmObject() {

    companion object {
        const val SCHEMA_NAME = "PcInsidersTile"
    }

    var tileId: String = tileId
    var header: String = header
    var body: String = body
    var ctaText: String = ctaText
    var legalText: String = legalText
    var backgroundGradientColorStart: String = backgroundGradientColorStart
    var backgroundGradientColorEnd: String = backgroundGradientColorEnd
    var tileAsset: String = tileAsset
    var tileLogo: String = tileLogo
    var utmUrl: String = utmUrl
    var isTileVisible: Boolean = isTileVisible
}
