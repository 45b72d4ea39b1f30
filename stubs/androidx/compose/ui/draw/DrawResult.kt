// Stand-in for the merged class the splash fade reads: it holds the block it was made with.
package androidx.compose.ui.draw

class DrawResult(val block: Any?)
