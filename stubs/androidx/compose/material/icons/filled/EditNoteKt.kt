// Stand-in for Material's EditNote icon facade: the field that caches the built icon.
package androidx.compose.material.icons.filled

import androidx.compose.ui.graphics.vector.ImageVector

object EditNoteKt {
    @JvmField
    var _editNote: ImageVector? = null
}
