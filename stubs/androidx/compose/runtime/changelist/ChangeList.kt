// Stand-in for the Compose runtime's change list and its error context (library internals): the
// context gives the stack of groups an operation ran in.
package androidx.compose.runtime.changelist

import androidx.compose.runtime.tooling.ComposeStackTraceFrame

class ChangeList

fun interface OperationErrorContext {
    fun buildStackTrace(currentOffset: Int?): List<ComposeStackTraceFrame>
}
