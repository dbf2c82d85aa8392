/*
 * Contract for recording a name lookup with its file path, position, scope name and scope kind.
 * NoOpRecorder reports itself disabled and ignores every record call.
 */
package app.lookup

interface LookupRecorder {
    fun isEnabled(): Boolean
    fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String)

    object NoOpRecorder : LookupRecorder {
        override fun isEnabled(): Boolean = false
        override fun record(
            filePath: String,
            position: Position,
            scopeFqName: String,
            scopeKind: ScopeKind,
            name: String
        ) {
        }
    }
}
