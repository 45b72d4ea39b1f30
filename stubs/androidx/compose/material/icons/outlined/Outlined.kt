// Stand-in for Material's outlined icons, by name.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Outlined.CollectionsBookmark get() = ImageVector("Outlined.CollectionsBookmark")
val Icons.Outlined.NewReleases get() = ImageVector("Outlined.NewReleases")
val Icons.Outlined.History get() = ImageVector("Outlined.History")
val Icons.Outlined.Explore get() = ImageVector("Outlined.Explore")
val Icons.Outlined.MoreHoriz get() = ImageVector("Outlined.MoreHoriz")
val Icons.Outlined.FilterList get() = ImageVector("Outlined.FilterList")
val Icons.Outlined.Search get() = ImageVector("Outlined.Search")
val Icons.Outlined.Close get() = ImageVector("Outlined.Close")
val Icons.Outlined.PushPin get() = ImageVector("Outlined.PushPin")
val Icons.Outlined.Public get() = ImageVector("Outlined.Public")
val Icons.Outlined.ArrowDropDown get() = ImageVector("Outlined.ArrowDropDown")
val Icons.Outlined.Check get() = ImageVector("Outlined.Check")
val Icons.Outlined.Delete get() = ImageVector("Outlined.Delete")
val Icons.Outlined.Add get() = ImageVector("Outlined.Add")
val Icons.Outlined.ArrowBack get() = ImageVector("Outlined.ArrowBack")
val Icons.Outlined.MoreVert get() = ImageVector("Outlined.MoreVert")
val Icons.Outlined.Share get() = ImageVector("Outlined.Share")
val Icons.Outlined.Translate get() = ImageVector("Outlined.Translate")
