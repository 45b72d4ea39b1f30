// Stand-in for Material's auto-mirrored outlined icons, by name.
package androidx.compose.material.icons.automirrored.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Outlined.Sort get() = ImageVector("AutoMirrored.Outlined.Sort")
