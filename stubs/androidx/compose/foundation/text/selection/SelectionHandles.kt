// Stand-in for Compose foundation's selection handle semantics (library internals that a merged
// body sets on a cursor handle).
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.Handle
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyKey

enum class SelectionHandleAnchor { Left, Middle, Right }

class SelectionHandleInfo(val handle: Handle, val position: Offset, val anchor: SelectionHandleAnchor, val visible: Boolean)

val SelectionHandleInfoKey = SemanticsPropertyKey<SelectionHandleInfo>("SelectionHandleInfo")
