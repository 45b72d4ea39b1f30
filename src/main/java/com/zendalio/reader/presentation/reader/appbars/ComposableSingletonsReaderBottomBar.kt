/*
 * Provides seven composable lambda objects that are created together when the object initializes
 * and are afterwards shared as single instances. All of them wrap one lambda class taken from the
 * chapter transition singletons. They differ only in the argument, which runs consecutively from
 * 22 to 28, and in the integer constant given to each wrapper.
 */
package com.zendalio.reader.presentation.reader.appbars

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.zendalio.reader.presentation.reader.`ComposableSingletons$ChapterTransitionKt$$ExternalSyntheticLambda1`

// Shared composable lambda instances; the integer passed to the synthetic lambda selects its body.
object ComposableSingletonsReaderBottomBar {

  @JvmField
  val lambda1: ComposableLambdaImpl =
    ComposableLambdaImpl(
      false,
      1189770129,
      `ComposableSingletons$ChapterTransitionKt$$ExternalSyntheticLambda1`(22)
      ,
    )

  @JvmField
  val lambda2: ComposableLambdaImpl =
    ComposableLambdaImpl(
      false,
      1476724666,
      `ComposableSingletons$ChapterTransitionKt$$ExternalSyntheticLambda1`(23)
      ,
    )

  @JvmField
  val lambda3: ComposableLambdaImpl =
    ComposableLambdaImpl(
      false,
      -1961592487,
      `ComposableSingletons$ChapterTransitionKt$$ExternalSyntheticLambda1`(24)
      ,
    )

  @JvmField
  val lambda4: ComposableLambdaImpl =
    ComposableLambdaImpl(
      false,
      -1104942344,
      `ComposableSingletons$ChapterTransitionKt$$ExternalSyntheticLambda1`(25)
      ,
    )

  @JvmField
  val lambda5: ComposableLambdaImpl =
    ComposableLambdaImpl(
      false,
      -1973309068,
      `ComposableSingletons$ChapterTransitionKt$$ExternalSyntheticLambda1`(26)
      ,
    )

  @JvmField
  val lambda6: ComposableLambdaImpl =
    ComposableLambdaImpl(
      false,
      -1116658925,
      `ComposableSingletons$ChapterTransitionKt$$ExternalSyntheticLambda1`(27)
      ,
    )

  /**
   * lambda7 passes 28, the last argument in the 22 to 28 run used by this object.
   */
  @JvmField
  val lambda7: ComposableLambdaImpl =
    ComposableLambdaImpl(
      false,
      1355564236,
      `ComposableSingletons$ChapterTransitionKt$$ExternalSyntheticLambda1`(28)
      ,
    )
}
