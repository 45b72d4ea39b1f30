// Stand-in for Material's icons, by name: those the source health and failed updates screens show.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.Extension get() = ImageVector("Outlined.Extension")
val Icons.Outlined.Warning get() = ImageVector("Outlined.Warning")
val Icons.Outlined.Refresh get() = ImageVector("Outlined.Refresh")
val Icons.Outlined.Sync get() = ImageVector("Outlined.Sync")
val Icons.Outlined.ClearAll get() = ImageVector("Outlined.ClearAll")
