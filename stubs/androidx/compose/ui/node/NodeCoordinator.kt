// Stand-in for Compose UI's node coordinator: the size a node was placed at (no layout runs here).
package androidx.compose.ui.node

import androidx.compose.ui.unit.IntSize

class NodeCoordinator(val size: IntSize)
