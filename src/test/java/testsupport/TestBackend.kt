package testsupport

import backend.BackendServer

/** One backend stand-in per test JVM, pointed to by the app's base-URL setting; [fresh] empties and re-seeds it. */
object TestBackend {
    val server: BackendServer by lazy { BackendServer.start(0).useAsAppBackend() }

    fun fresh(seed: String = "backend/seed.json"): BackendServer = server.reset().seed(seed)
}
