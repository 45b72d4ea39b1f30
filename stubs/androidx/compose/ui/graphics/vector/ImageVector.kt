// Stand-in for Compose UI's vector images: an image is known by its name.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) {
    /** Builds an image known by its name; its paths are kept and never drawn. */
    class Builder(val name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) {
        fun build() = ImageVector(name)

        companion object {
            fun `addPath_oIyEayM$default`(builder: Builder, nodes: List<*>, fillType: Int, fill: Any?, fillAlpha: Float, mask: Int, strokeAlpha: Float) = builder
        }
    }
}
