// Stand-in for Material's outlined icons, by name: those the category editor shows.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.ArrowUpward get() = ImageVector("Outlined.ArrowUpward")
val Icons.Outlined.ArrowDownward get() = ImageVector("Outlined.ArrowDownward")
val Icons.Outlined.Edit get() = ImageVector("Outlined.Edit")
