/*
 * Marker interface for password policy managers. It declares no members.
 */
package com.allelin.pcoptimum.android.app.api.password

interface IPasswordPolicyManager
