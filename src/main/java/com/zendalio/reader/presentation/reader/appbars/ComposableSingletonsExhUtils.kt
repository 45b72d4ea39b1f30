/*
 * Holds six composable lambda objects that are built together when the object is first initialized
 * and then reused as the same instances by every caller, so no caller allocates its own wrapper.
 * Every field wraps the same lambda class from the chapter navigator components with a different
 * argument, from 3 through 8, plus its own integer constant.
 */
package com.zendalio.reader.presentation.reader.appbars

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.reader.components.`ChapterNavigatorKt$$ExternalSyntheticLambda7`

// Shared composable lambda instances; the integer passed to the synthetic lambda selects its body.
object ComposableSingletonsExhUtils {

  @JvmField
  val lambda1: ComposableLambdaImpl =
    ComposableLambdaImpl(
      false,
      -974729025,
      `ChapterNavigatorKt$$ExternalSyntheticLambda7`(3)
      ,
    )

  @JvmField
  val lambda2: ComposableLambdaImpl =
    ComposableLambdaImpl(
      false,
      -1829168912,
      `ChapterNavigatorKt$$ExternalSyntheticLambda7`(4)
      ,
    )

  @JvmField
  val lambda3: ComposableLambdaImpl =
    ComposableLambdaImpl(
      false,
      2078327216,
      `ChapterNavigatorKt$$ExternalSyntheticLambda7`(5)
      ,
    )

  @JvmField
  val lambda4: ComposableLambdaImpl =
    ComposableLambdaImpl(
      false,
      1751448537,
      `ChapterNavigatorKt$$ExternalSyntheticLambda7`(6)
      ,
    )

  @JvmField
  val lambda5: ComposableLambdaImpl =
    ComposableLambdaImpl(
      false,
      999302297,
      `ChapterNavigatorKt$$ExternalSyntheticLambda7`(7)
      ,
    )

  @JvmField
  val lambda6: ComposableLambdaImpl =
    ComposableLambdaImpl(
      false,
      401504386,
      `ChapterNavigatorKt$$ExternalSyntheticLambda7`(8)
      ,
    )
}
