/*
 * Persisted style entry holding an id and string-typed value, endValue, opacity and attribute. The
 * nullable fields default to empty strings, so a new instance returns "" unless null is passed
 * explicitly.
 */
package app.contentful

import io.realm.RealmObject

open class TextStyleRealm(
  id: String = "",
  value: String? = "",
  endValue: String? = "",
  opacity: String? = "",
  attribute: String? = "",
) : RealmObject() {

  private var id: String = id

  private var value: String? = value

  private var endValue: String? = endValue

  private var opacity: String? = opacity

  private var attribute: String? = attribute

  fun readOpacity(): String? {
    return this.opacity
  }

  fun readValue(): String? {
    return this.value
  }

  fun readAttribute(): String? {
    return this.attribute
  }

  fun readEndValue(): String? {
    return this.endValue
  }

  fun readId(): String {
    return this.id
  }
}
