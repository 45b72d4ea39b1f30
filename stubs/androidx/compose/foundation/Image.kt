// Stand-in for Compose foundation's Image: a node named after its painter's image.
package androidx.compose.foundation

import androidx.compose.runtime.UiNode
import androidx.compose.runtime.emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyModifier
import androidx.compose.ui.graphics.vector.VectorPainter

fun Image(painter: VectorPainter, contentDescription: String?, modifier: Modifier = Modifier) =
    emit(UiNode("Icon").also {
        applyModifier(it, modifier)
        it.label = contentDescription
        it.detail = painter.image.name
    })
