package io.syvanor.compose.grid

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable

/** Where a grid's lines sit along an axis. */
enum class GridArrangement { Start }

/** One cell across the grid. */
class GridItemCellConstraints

/** What a grid child tells its grid: the cells it spans. */
class GridParentData(val span: Int)

/** A child of [VerticalGrid]: its content and its [GridParentData], if any. */
class GridItem(override val parentData: Any?, val content: @Composable () -> Unit) : Measurable

/** Lays [items] out in rows of [columns] cells. */
@Composable
fun VerticalGrid(columns: Int, items: List<GridItem>) {
    val cells = List(columns) { GridItemCellConstraints() }
    val helper = GridMeasureHelper(items, cells, true, columns, GridArrangement.Start, 0f, GridArrangement.Start, 0f)
    helper.rows().forEach { row -> Row { row.forEach { items[it].content() } } }
}

/** The children's indexes row by row: a child starts a new row when its span passes the last cell. */
internal fun GridMeasureHelper.rows(): List<List<Int>> {
    val rows = mutableListOf<MutableList<Int>>()
    var used = crossAxisCount
    gridParentDataArrays.forEachIndexed { index, data ->
        val span = (data?.span ?: 1).coerceIn(1, crossAxisCount)
        if (used + span > crossAxisCount) {
            rows += mutableListOf<Int>()
            used = 0
        }
        rows.last() += index
        used += span
    }
    return rows
}
