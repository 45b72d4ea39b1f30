// Stand-in for Compose UI's stroke style: carried, never drawn.
package androidx.compose.ui.graphics.drawscope

class Stroke(val width: Float = 0f)
