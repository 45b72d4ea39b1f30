/*
 * Bundles grid measurement inputs (children, cross-axis cell constraints, arrangements) and caches
 * each child's GridParentData.
 */
package io.syvanor.compose.grid

import androidx.compose.ui.layout.Measurable

internal class GridMeasureHelper(
    val measurables: List<Measurable>,
    val crossAxisCellConstraintsList: List<GridItemCellConstraints>,
    val fillCellSize: Boolean,
    val crossAxisCount: Int,
    val mainAxisArrangement: GridArrangement,
    mainAxisSpacing: Float,
    val crossAxisArrangement: GridArrangement,
    crossAxisSpacing: Float
) {
    /**
     * Indexed like measurables; an entry is null where a child's parentData isn't GridParentData.
     */
    val gridParentDataArrays = Array(measurables.size) {
        measurables[it].parentData as? GridParentData
    }
}
