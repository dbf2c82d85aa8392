/*
 * Marker service interface for password policy calls. It declares no endpoints.
 */
package com.allelin.pcoptimum.android.app.api.password

interface PasswordPolicyService
