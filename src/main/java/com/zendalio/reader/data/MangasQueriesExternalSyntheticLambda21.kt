/*
 * Binds a variable-length collection plus one manga id into a statement, in one of two layouts
 * picked by kind. The public constructor used decides the layout.
 */
package com.zendalio.reader.data

import app.cash.sqldelight.driver.android.AndroidStatement

// kind 0 binds the numbers first and the long last; kind 1 binds the long first and the strings after it.
public class MangasQueriesExternalSyntheticLambda21 private constructor(
  private val kind: Int,
  private val `$manga_id`: Long,
  private val `$ids`: Collection<*>,
) : Function1<Any, Any?> {
  /**
   * A List passed before the id selects kind 0, the numeric layout.
   */
  public constructor(`$ids`: List<*>, `$manga_id`: Long) : this(0, `$manga_id`, `$ids`)

  /**
   * The id passed before a Collection selects kind 1, the string layout.
   */
  public constructor(`$manga_id`: Long, `$ids`: Collection<*>) : this(1, `$manga_id`, `$ids`)

  override fun invoke(p1: Any): Any? {
    val statement = p1 as AndroidStatement
    when (kind) {
      0 -> {
        // For ids [3, 7], slot 0 gets 3 and slot 1 gets 7, and the id then goes to slot 2, which
        // equals ids.size. Each element must be a Number.
        `$ids`.forEachIndexed { index, item ->
          statement.bindLong(0 + index, (item as Number).toLong())
        }
        statement.bindLong(`$ids`.size, `$manga_id`)
      }
      else -> {
        // Here the id leads at slot 0, and each element, which may be a null String, lands one
        // slot later than its index.
        statement.bindLong(0, `$manga_id`)
        `$ids`.forEachIndexed { index, item ->
          statement.bindString(1 + index, item as String?)
        }
      }
    }
    return Unit
  }
}
