/*
 * Persisted hyperlink whose text fields default to empty strings rather than null, so readTitle,
 * readUri and readA11yLabel return non-null values.
 */
package app.contentful

import io.realm.RealmObject

open class ContentfulHyperlinkRealm(
  title: String = "",
  uri: String = "",
  a11yLabel: String = "",
  backgroundBaseColorStyle: TextStyleRealm? = null,
  textColorStyle: ContentfulStyleDo? = null,
) : RealmObject() {

  private var title: String = title

  private var uri: String = uri

  private var a11yLabel: String = a11yLabel

  /**
   * The background style is stored as a TextStyleRealm, but the text colour style below uses
   * ContentfulStyleDo.
   */
  private var backgroundBaseColorStyle: TextStyleRealm? = backgroundBaseColorStyle

  private var textColorStyle: ContentfulStyleDo? = textColorStyle

  fun readA11yLabel(): String {
    return this.a11yLabel
  }

  fun readBackgroundBaseColorStyle(): TextStyleRealm? {
    return this.backgroundBaseColorStyle
  }

  fun readTextColorStyle(): ContentfulStyleDo? {
    return this.textColorStyle
  }

  fun readTitle(): String {
    return this.title
  }

  fun readUri(): String {
    return this.uri
  }

  /**
   * The two colour styles are the only fields that can change after construction. On a managed
   * Realm object, each apply call must run inside a write transaction.
   */
  fun applyBackgroundBaseColorStyle(backgroundBaseColorStyle: TextStyleRealm?) {
    this.backgroundBaseColorStyle = backgroundBaseColorStyle
  }

  fun applyTextColorStyle(textColorStyle: ContentfulStyleDo?) {
    this.textColorStyle = textColorStyle
  }
}
