// Stand-in for Compose UI's brushes: nothing is drawn, so a brush only carries its colour.
package androidx.compose.ui.graphics

interface Brush

class SolidColor(val value: Color) : Brush
