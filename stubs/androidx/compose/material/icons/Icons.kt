// Stand-in for Material icons: each icon is an ImageVector known by its name.
package androidx.compose.material.icons

object Icons {
    object Outlined
    object Filled
    object AutoMirrored {
        object Outlined
    }
}
