// Stand-in for Coil 3's size types (not served here).
package coil3.size

sealed interface Dimension {
    data class Pixels(val px: Int) : Dimension

    data object Undefined : Dimension
}

enum class Scale { FILL, FIT }
