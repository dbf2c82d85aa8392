package app.buildinfo

// Build Info
data class BuildInfo(
    val versionBuildInfo: String,
    val baseUrl: String,
)
