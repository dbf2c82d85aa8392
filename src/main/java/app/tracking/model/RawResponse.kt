/*
 * Holds an unparsed response body as a single string.
 */
package app.tracking.model

class RawResponse (val responseString: String)
