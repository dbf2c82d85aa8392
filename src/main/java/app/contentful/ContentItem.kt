/*
 * Empty marker interface whose companion object lets extension members be attached to ContentItem
 * itself.
 */
package app.contentful

interface ContentItem {
    companion object
}
