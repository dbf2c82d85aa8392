/*
 * Pairs an id with a JSON payload object that can be replaced.
 */
package inbox

import org.json.JSONObject

class PayloadEntity(val id: Long, var payload: JSONObject)
