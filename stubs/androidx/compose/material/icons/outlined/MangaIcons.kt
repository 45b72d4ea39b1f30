// Stand-in for Material's outlined icons, by name: those the manga details screen shows, and the
// Image icon facade's cache field.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each getter builds a new ImageVector on every read here, unlike Material, which caches the built
 * icon.
 */
val Icons.Outlined.Download get() = ImageVector("Outlined.Download")
val Icons.Outlined.CheckCircle get() = ImageVector("Outlined.CheckCircle")
val Icons.Outlined.DoneAll get() = ImageVector("Outlined.DoneAll")
val Icons.Outlined.RemoveDone get() = ImageVector("Outlined.RemoveDone")
val Icons.Outlined.BookmarkRemove get() = ImageVector("Outlined.BookmarkRemove")
val Icons.Outlined.Save get() = ImageVector("Outlined.Save")
val Icons.Outlined.PersonOutline get() = ImageVector("Outlined.PersonOutline")
val Icons.Outlined.Schedule get() = ImageVector("Outlined.Schedule")
val Icons.Outlined.Label get() = ImageVector("Outlined.Label")
val Icons.Outlined.AutoAwesome get() = ImageVector("Outlined.AutoAwesome")
val Icons.Outlined.Book get() = ImageVector("Outlined.Book")
val Icons.Outlined.ArrowForward get() = ImageVector("Outlined.ArrowForward")

object ImageKt {
    @JvmField
    var _image: ImageVector? = null
}
