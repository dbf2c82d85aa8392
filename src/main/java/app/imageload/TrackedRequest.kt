package app.imageload

import app.imagetarget.RequestTarget
import java.util.UUID

/**
 * Holds the id of a request together with the target that the request loads into.
 */
class TrackedRequest	constructor(private val requestId: UUID, private val target: RequestTarget<*>) : RequestTracker
