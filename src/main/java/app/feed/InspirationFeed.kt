/*
 * Wraps the ordered list of feed cells that makes up one inspiration feed.
 */
package app.feed

data class InspirationFeed(
	val sections: List<FeedCell>
)
