/*
 * Root type for identity events; this file declares no subtypes.
 */
package app.identity.state2

sealed class IdentityEvent
