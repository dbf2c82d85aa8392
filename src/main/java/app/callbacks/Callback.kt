/*
 * Single-method interface through which a Payload is passed to a handler.
 */
package app.callbacks

import app.model.Payload

interface Callback {

    fun handle(payload: Payload)
}
