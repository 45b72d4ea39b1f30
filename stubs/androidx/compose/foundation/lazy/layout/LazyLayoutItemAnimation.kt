// Stand-in for Compose foundation's item placement animation (internal there): the members a
// merged library body in the reader's classes sets.
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.unit.IntOffset

class LazyLayoutItemAnimation(var onLayerPropertyChanged: () -> Unit) {
    var placementDelta = IntOffset(0L)
}
