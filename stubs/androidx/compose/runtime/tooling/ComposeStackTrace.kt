// Stand-in for the Compose runtime's composition stack traces: frames of group keys, innermost
// first, from the writer's current group out to the root.
package androidx.compose.runtime.tooling

import androidx.compose.runtime.SlotWriter

data class ComposeStackTraceFrame(val groupKey: Int, val sourceInfo: Any?, val groupOffset: Int?)

class ComposeStackTrace(val frames: List<ComposeStackTraceFrame>)

fun SlotWriter.buildTrace(child: Any?, group: Int, parent: Any?): List<ComposeStackTraceFrame> =
    groupKeys.take(group + 1).reversed().map { ComposeStackTraceFrame(it, null, null) }
