package twofactor

/**
 * Two-step verification state of the signed-in member: enrolled (the account's MFA status) and
 * verified in this session.
 */
interface TwoFactorAuthManager {
    fun handleMfaStatus(mfaStatus: Boolean)
    fun isTwoFactorEnabled(): Boolean
    fun setEnrolled(enrolled: Boolean)
    fun setVerified(verified: Boolean)
}
