package app.buildinfo

import common.Empty
import ca.ld.pco.core.sdk.network.common.NetworkConfig
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import java.util.Locale

/**
 * Use case for obtaining build information including version, runtime environment, and base URL.
 *
 * The build info includes:
 * - Application version
 * - Current runtime environment
 * - Current configured base URL
 */
class BuildInfoUseCase(
    private val environmentConstantsRepository: NetworkConfig,
) : UseCase<Empty, BuildInfo> {
    override fun execute(parameters: Empty): BuildInfo {
        // Three lines, e.g. "Build: 4.9.5", then "Runtime: " plus the upper-cased authIssuer, then
        // "env: " plus baseUrl.
        val versionBuildInfo =
            "Build: 4.9.5\n" +
                "Runtime: ${environmentConstantsRepository.getAuthIssuer().uppercase(
                    Locale.ENGLISH,
                )}\n" +
                "env: ${environmentConstantsRepository.getBaseUrl()}"

        return BuildInfo(
            versionBuildInfo = versionBuildInfo,
            baseUrl = environmentConstantsRepository.getBaseUrl(),
        )
    }
}
