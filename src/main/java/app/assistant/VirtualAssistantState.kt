/*
 * Immutable assistant state holding string-to-string metadata, empty by default.
 */
package app.assistant

data class VirtualAssistantState(val metadata: Map<String, String> = emptyMap())
