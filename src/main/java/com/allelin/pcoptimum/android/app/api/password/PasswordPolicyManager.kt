/*
 * Implements IPasswordPolicyManager, which has no members. It keeps the PasswordPolicyService and
 * ActiveRequestTransformer it is given.
 */
package com.allelin.pcoptimum.android.app.api.password

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer

class PasswordPolicyManager(
    private val passwordPolicyService: PasswordPolicyService,
    private val networkLoadingManager: ActiveRequestTransformer,
) : IPasswordPolicyManager
