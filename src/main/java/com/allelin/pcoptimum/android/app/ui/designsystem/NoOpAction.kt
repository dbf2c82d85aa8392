/*
 * A callback that does nothing when invoked, visible only inside this file.
 */
package com.allelin.pcoptimum.android.app.ui.designsystem

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
