/*
 * Key/value string pair tagged with an id and a timestamp.
 */
package inbox

class KeyValueEntity(val id: Long, val key: String, val value: String, val timeStamp: Long)
