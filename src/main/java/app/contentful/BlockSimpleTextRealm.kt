/*
 * Persisted text block whose fields are private. Callers read them only through the read
 * accessors. Only the style can change after construction, through applyStyle.
 */
package app.contentful

import io.realm.RealmObject

open class BlockSimpleTextRealm(
  id: String? = null,
  value: String? = null,
  designType: String? = null,
  style: ContentfulStyleDo? = null,
) : RealmObject() {

  private var id: String? = id

  private var value: String? = value

  private var designType: String? = designType

  private var style: ContentfulStyleDo? = style

  /**
   * On a managed Realm object, this must run inside a write transaction.
   */
  fun applyStyle(style: ContentfulStyleDo?) {
    this.style = style
  }

  fun readDesignType(): String? {
    return this.designType
  }

  fun readStyle(): ContentfulStyleDo? {
    return this.style
  }

  fun readValue(): String? {
    return this.value
  }
}
