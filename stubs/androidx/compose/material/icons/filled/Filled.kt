// Stand-in for Material's filled icons, by name.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Delete get() = ImageVector("Filled.Delete")
val Icons.Filled.Save get() = ImageVector("Filled.Save")
