package ca.allelin.pcid.login

class PCIDLoginWebViewConstants {
    companion object {
        // Paths and urls that are opened in the external browser instead of the login WebView
        val paths = arrayListOf(
            "/about-us",
            "/terms",
            "/privacy",
            "https://help-portal.example/pcid/s/"
        )
    }
}
