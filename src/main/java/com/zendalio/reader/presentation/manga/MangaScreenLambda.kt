/*
 * Supplies the bodies of small composable lambdas through one Function3 whose classId picks a
 * branch of invoke. Each branch casts its three arguments to a receiver, the ComposerImpl and an
 * Int of change flags, then asks the composer whether to run. It either emits content or calls
 * skipToGroupEnd to keep what the previous composition emitted. Most branches emit a single text
 * label; others build a row with an icon and label, dividers, an image icon, or Markdown list,
 * bullet and table renderers. The composer is the only shared state, so remembered slots and
 * opened nodes must be read and closed in the order the code uses.
 */
package com.zendalio.reader.presentation.manga

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material.icons.filled.EditNoteKt
import androidx.compose.material.icons.outlined.CodeKt
import androidx.compose.material.icons.outlined.DeleteKt
import androidx.compose.material.icons.outlined.ImageKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Thread_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorKt
import androidx.compose.ui.input.key.`Key$$ExternalSyntheticOutline0`
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.graphics.vector.PathBuilder

import com.mikepenz.markdown.compose.ComposeLocalKt
import com.mikepenz.markdown.compose.components.MarkdownComponentModel
import com.mikepenz.markdown.compose.elements.MarkdownListKt
import com.mikepenz.markdown.model.BulletHandler
import com.zendalio.reader.i18n.MR
import com.zendalio.reader.presentation.components.AppBarLambda1
import com.zendalio.reader.presentation.core.components.material.ConstantsKt
import com.zendalio.reader.presentation.core.components.material.Padding
import com.zendalio.reader.presentation.core.i18n.stringResource
import com.zendalio.reader.presentation.manga.components.ComposableSingletonsMarkdownRender
import com.zendalio.reader.presentation.manga.components.ComposableSingletonsMarkdownRenderExternalSyntheticLambda10 as MarkdownRenderLambda10

import kotlinx.coroutines.future.FutureLambda1

// Shared composable lambda bodies; classId selects which one runs.
class MangaScreenLambda(@JvmField val classId: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Renders the localized reset label for classId 27 and returns Unit either way. A p2 that is
     * not a ComposerImpl or a p3 that is not an Int throws ClassCastException before anything is
     * emitted.
     */
    private fun invokeResetButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RowScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        // Trace of the skip test used throughout: flags 16 gives (16 and 0x11) == 16, so the
        // second argument is false, while flags 17 or 0 gives true. The label is emitted only when
        // shouldExecute returns true.
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            TextKt.Text_Nvy7gAk(
                stringResource(MR.strings.action_reset, composer),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                262142
            )
        } else {
            // Keeps the label emitted in the previous composition instead of rebuilding it.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same shape as invokeResetButton, but it reads the localized cancel string; classId 28 routes
     * here.
     */
    private fun invokeCancelButton(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RowScope
        val composer = p2 as ComposerImpl
        val flags = p3 as Int
        if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
            TextKt.Text_Nvy7gAk(
                stringResource(MR.strings.action_cancel, composer),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                262142
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on classId. Any value outside 0 to 28, including negatives, falls to the else
     * branch and renders the OK label, and every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composer.Empty is the value rememberedValue returns for a slot that has never been
        // written. Branches 20 and 21 compare against it so their remembered objects are built
        // only on first composition.
        val empty = Composer.Empty
        val companion = Modifier
        // The two resource ids are fetched once per invoke and shared by all plain OK and Cancel
        // branches. They become text only when stringResource is called inside a branch.
        val actionOk = MR.strings.action_ok
        val actionCancel = MR.strings.action_cancel

        when (this.classId) {
            0 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Literal label rather than a localized resource, tinted with the primary
                    // color read straight from LocalColorScheme; MangaScreen wraps this branch as
                    // MangaScreenLambda(0).
                    TextKt.Text_Nvy7gAk(
                        "Close",
                        null,
                        (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        262138
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Branches 1, 3, 6, 9, 15, 17 and 25 emit the same plain Cancel label, and 2, 5, 7, 8,
            // 14, 16 and the else branch emit the same plain OK label. A change to one branch does
            // not reach the others.
            1 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(
                        stringResource(actionCancel, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Plain OK label; a change here affects only classId 2, not the other OK branches.
            2 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(
                        stringResource(actionOk, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Plain Cancel label, identical in output to branch 1.
            3 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(
                        stringResource(actionCancel, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // The receiver is cast to BoxScope rather than RowScope, and the branch emits nothing.
            // It only skips when allowed, which gives an empty content slot.
            4 -> {
                val scope = p1 as BoxScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (!composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Plain OK label, identical in output to branch 2.
            5 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(
                        stringResource(actionOk, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Plain Cancel label. The cast of p1 to RowScope throws ClassCastException if a caller
            // passes any other receiver, even though the scope is not needed to draw the text.
            6 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(
                        stringResource(actionCancel, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Plain OK label built from the actionOk resource read at the top of invoke.
            7 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(
                        stringResource(actionOk, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Plain OK label; ChapterSettingsDialog wraps MangaScreenLambda(8) in one of its
            // singletons.
            8 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(
                        stringResource(actionOk, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Plain Cancel label; ChapterSettingsDialog wraps MangaScreenLambda(9) in one of its
            // singletons.
            9 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(
                        stringResource(actionCancel, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Styled Cancel label wrapped by DuplicateMangaDialog as MangaScreenLambda(10). Unlike
            // the plain labels, it uses the primary color from MaterialTheme, bodyLarge typography
            // and extra vertical padding.
            10 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val topSmallPaddingValues = ConstantsKt.topSmallPaddingValues
                    // Padding().extraSmall is passed as the vertical amount, so the label gains
                    // space above and below only; a new Padding is constructed on each run just to
                    // read that value.
                    val modifier = OffsetKt.`padding_VpY3zN4$default`(companion, 0.0f, Padding().extraSmall, 1)
                    TextKt.Text_Nvy7gAk(
                        stringResource(actionCancel, composer),
                        modifier,
                        MaterialTheme.getColorScheme(composer).primary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        MaterialTheme.getTypography(composer).bodyLarge,
                        composer,
                        0,
                        0,
                        131064
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Literal Ignore label, wrapped by MangaScreen as MangaScreenLambda(11).
            11 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // The color is onSecondaryContainer copied at 60% alpha, so it follows the
                    // current color scheme but appears dimmed.
                    TextKt.Text_Nvy7gAk(
                        "Ignore",
                        null,
                        Color.`copy_wmQWz5c$default`(
                            (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onSecondaryContainer,
                            0.6f
                        ),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        262138
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Literal, non-localized label, wrapped by MangaScreen as MangaScreenLambda(12); it
            // takes the text style's default color.
            12 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(
                        "Generate AI Recap",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Another empty slot like branch 4, but the receiver must be a RowScope.
            13 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (!composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Plain OK label, identical in output to branch 2.
            14 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(
                        stringResource(actionOk, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Plain Cancel label, identical in output to branch 1.
            15 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(
                        stringResource(actionCancel, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Plain OK label, identical in output to branch 2.
            16 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(
                        stringResource(actionOk, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Plain Cancel label, identical in output to branch 1.
            17 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(
                        stringResource(actionCancel, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Emits its own row node holding a 16 dp EditNote icon followed by the localized
            // edit-notes label. Children are spaced by extraSmall and centered vertically.
            18 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val start = Arrangement.Start
                    val topSmallPaddingValues = ConstantsKt.topSmallPaddingValues
                    // The measure policy is computed before the node is opened because it is
                    // written onto that node by the first Updater call below.
                    val measurePolicy = RowKt.rowMeasurePolicy(
                        Arrangement.spacedBy_0680j_4(Padding().extraSmall),
                        Alignment.CenterVertically,
                        composer,
                        48
                    )
                    // The key hash, current composition locals and materialized modifier are all
                    // captured before startReusableNode, since the Updater calls below store them
                    // on the node being opened.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val modifier = AbsoluteAlignment.materializeModifier(composer, companion)
                    val constructor = ComposeUiNode.Constructor_2
                    composer.startReusableNode()
                    // On first composition (inserting) a new layout node is created from the
                    // constructor. On recomposition the existing node is reused, so the setters
                    // below run in both cases and update only what changed.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // init_impl writes the key hash when the node is first set up, while the
                    // set_impl calls around it rewrite their values whenever they change.
                    Updater.init_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, modifier, ComposeUiNode.SetModifier)
                    // Builds and caches the Filled.EditNote icon on first use
                    var vector = EditNoteKt._editNote
                    if (vector == null) {
                        // Declares a 24 by 24 default size and viewport, so every coordinate below
                        // is in that 24-unit space.
                        val builder = ImageVector.Builder(
                            "Filled.EditNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                        )
                        val emptyPath = VectorKt.EmptyPath
                        val color = SolidColor(Color.Black)
                        val pathBuilder = PathBuilder()
                        // The first subpath is an 11 by 2 bar: from (3,10) it goes right to x 14,
                        // down to y 12, back to x 3 and up to y 10.
                        pathBuilder.moveTo(3.0f, 10.0f)
                        pathBuilder.horizontalLineToRelative(11.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.horizontalLineTo(3.0f)
                        pathBuilder.verticalLineTo(10.0f)
                        pathBuilder.close()
                        // The second bar goes from (3,8) right to x 14, then to absolute y 6,
                        // covering the band between y 6 and 8.
                        pathBuilder.moveTo(3.0f, 8.0f)
                        pathBuilder.horizontalLineToRelative(11.0f)
                        pathBuilder.verticalLineTo(6.0f)
                        pathBuilder.horizontalLineTo(3.0f)
                        pathBuilder.verticalLineTo(8.0f)
                        pathBuilder.close()
                        `Key$$ExternalSyntheticOutline0`.`m$3`(pathBuilder, 3.0f, 16.0f, 7.0f, -2.0f)
                        pathBuilder.horizontalLineTo(3.0f)
                        pathBuilder.verticalLineTo(16.0f)
                        pathBuilder.close()
                        // This subpath starts at (18.01,12.87) and is the pencil tip, built with
                        // small relative curves of radius about 0.39 units.
                        pathBuilder.moveTo(18.01f, 12.87f)
                        pathBuilder.lineToRelative(0.71f, -0.71f)
                        pathBuilder.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f)
                        pathBuilder.lineToRelative(0.71f, 0.71f)
                        pathBuilder.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f)
                        `Key$$ExternalSyntheticOutline0`.`m$1`(pathBuilder, -0.71f, 0.71f, 18.01f, 12.87f)
                        // The pencil body runs diagonally 5.3 units each way from (17.3,13.58)
                        // down to a base at y 21.
                        pathBuilder.moveTo(17.3f, 13.58f)
                        pathBuilder.lineToRelative(-5.3f, 5.3f)
                        pathBuilder.verticalLineTo(21.0f)
                        pathBuilder.horizontalLineToRelative(2.12f)
                        `Key$$ExternalSyntheticOutline0`.`m$1`(pathBuilder, 5.3f, -5.3f, 17.3f, 13.58f)
                        // The collected nodes become one path filled with the solid black brush at
                        // full alpha; the built vector is then stored in the static field so later
                        // runs skip this block.
                        ImageVector.Builder.`addPath_oIyEayM$default`(
                            builder, pathBuilder.nodes, 0, color, 1.0f, 2, 1.0f
                        )
                        vector = builder.build()
                        EditNoteKt._editNote = vector
                    }
                    // Size is fixed at 16 dp through the modifier. The content description is
                    // null, so accessibility relies on the text label beside it.
                    IconKt.Icon_ww6aTOc(vector, null, SizeKt.size_3ABfNKs(companion, 16f), 0L, composer, 432, 8)
                    TextKt.Text_Nvy7gAk(
                        stringResource(MR.strings.action_edit_notes, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                    // Closes the row node opened by startReusableNode, which makes the icon and
                    // text emitted above its children; without this call the node stays open for
                    // whatever the caller emits next.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Lazy-list item content: a vertical divider whose height is Padding().large, with
            // extraSmall horizontal padding on each side.
            19 -> {
                val itemScope = p1 as LazyItemScopeImpl
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val topSmallPaddingValues = ConstantsKt.topSmallPaddingValues
                    // The modifier applies padding first and then height, so the divider is
                    // Padding().large tall and the padding only adds horizontal space around it.
                    CardKt.VerticalDivider_9IZ8Weo(
                        0.0f,
                        0,
                        6,
                        0L,
                        composer,
                        SizeKt.height_3ABfNKs(
                            OffsetKt.`padding_VpY3zN4$default`(companion, Padding().extraSmall, 0.0f, 2),
                            Padding().large
                        )
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Markdown ordered-list renderer that places MarkdownOrderedList inside a column node
            // indented at the start by Padding().small.
            20 -> {
                val model = p1 as MarkdownComponentModel
                val composer = p2 as ComposerImpl
                var flags = p3 as Int
                // When the caller left the model's change bits unset, the composer is asked
                // directly: changed(model) adds 4, and an unchanged model adds 2. Example: flags
                // 16 with an unchanged model becomes 18, and (18 and 0x13) == 18, so the branch
                // may skip; flags 0 with a changed model becomes 4 and runs.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(model)) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    val topSmallPaddingValues = ConstantsKt.topSmallPaddingValues
                    val padding = Padding()
                    val columnModifier = OffsetKt.`padding_qDBjuR0$default`(
                        Modifier, padding.small, 0.0f, 0.0f, 0.0f, 14
                    )
                    // A column with Top arrangement and Start alignment. The node setup below
                    // mirrors branch 18, and end(true) closes it after the list is emitted.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val modifier = AbsoluteAlignment.materializeModifier(composer, columnModifier)
                    val constructor = ComposeUiNode.Constructor_2
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, modifier, ComposeUiNode.SetModifier)
                    val content = model.content
                    val node = model.node
                    val ordered = model.typography.ordered
                    // The depth is read from the model by getListDepth and passed on unchanged
                    // with the content, node and ordered style.
                    val listDepth = MarkdownListKt.getListDepth(model)
                    // Two remembered slots are read in a fixed order, and the composer matches
                    // them by position. Reordering or conditionally skipping either read would
                    // hand each call the other's object. On first composition both reads return
                    // Composer.Empty, so the AppBarLambda1 instances are created and stored.
                    var first = composer.rememberedValue()
                    if (first == empty) {
                        first = AppBarLambda1(25)
                        composer.updateRememberedValue(first)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val function = first as Function1<Any?, Any?>
                    var second = composer.rememberedValue()
                    if (second == empty) {
                        second = AppBarLambda1(26)
                        composer.updateRememberedValue(second)
                    }
                    @Suppress("UNCHECKED_CAST")
                    MarkdownListKt.MarkdownOrderedList(
                        content,
                        node,
                        ordered,
                        listDepth,
                        function,
                        second as Function1<Any?, Any?>,
                        composer,
                        221184,
                        0
                    )
                    // Closes the column node, so the ordered list is its only child.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Markdown bullet-list renderer. It provides a BulletHandler built from four bullet
            // glyphs and the model through LocalBulletListHandler, then composes the list content
            // inside that provider.
            21 -> {
                val model = p1 as MarkdownComponentModel
                val composer = p2 as ComposerImpl
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(model)) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // Four bullet characters are passed with the model to MarkdownRenderLambda10,
                    // which does any selection among them.
                    val list = listOf("\u2022", "\u25e6", "\u25b8", "\u25b9")
                    val local = ComposeLocalKt.LocalBulletListHandler
                    // Example: flags 4 means changed(model) reported a change, and (4 and 0xe) ==
                    // 4, so the remembered handler is replaced. Flags 2 keeps the old handler
                    // unless the slot is still Composer.Empty.
                    val modelChanged = (flags and 0xe) == 4
                    var handler = composer.rememberedValue()
                    if (modelChanged || handler == empty) {
                        handler = MarkdownRenderLambda10(list, model)
                        composer.updateRememberedValue(handler)
                    }
                    // The content lambda wraps FutureLambda1(model, 9) and is remembered under a
                    // fixed key. It only sees the handler because it runs inside this provider.
                    Updater.CompositionLocalProvider(
                        local.`defaultProvidedValue$runtime`(handler as BulletHandler),
                        Thread_jvmKt.rememberComposableLambda(-7440414, FutureLambda1(model, 9), composer),
                        composer,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Markdown divider renderer: emits MarkdownDivider at full width with extraSmall
            // padding above and below; p1 must still cast to MarkdownComponentModel.
            22 -> {
                val model = p1 as MarkdownComponentModel
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val topSmallPaddingValues = ConstantsKt.topSmallPaddingValues
                    CodeKt.MarkdownDivider_aM_cp0Q(
                        0.0f,
                        0,
                        6,
                        0L,
                        composer,
                        SizeKt.fillMaxWidth(
                            OffsetKt.`padding_VpY3zN4$default`(companion, 0.0f, Padding().extraSmall, 1),
                            1.0f
                        )
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Markdown table renderer. It hands content, node and the text style to MarkdownTable
            // with two lambdas from ComposableSingletonsMarkdownRender; the fourth argument is
            // left null.
            23 -> {
                val model = p1 as MarkdownComponentModel
                val composer = p2 as ComposerImpl
                var flags = p3 as Int
                // Same change-bit fill-in as branch 20. Without it, flags 16 would give (16 and
                // 0x13) == 16, never 18, so an unchanged table could not skip.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(model)) 4 else 2)
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    DeleteKt.MarkdownTable(
                        model.content,
                        model.node,
                        model.typography.text,
                        null,
                        ComposableSingletonsMarkdownRender.lambda473504708,
                        ComposableSingletonsMarkdownRender.lambdaNeg566787131,
                        composer,
                        221184,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Draws the Outlined.Image icon tinted with the theme's primary color. p1 must be a
            // String for the cast to succeed, but the icon is the only output.
            24 -> {
                val text = p1 as String
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Builds and caches the Outlined.Image icon on first use
                    var vector = ImageKt._image
                    // The vector is cached in ImageKt._image after the first build, the same way
                    // branch 18 caches EditNote.
                    if (vector == null) {
                        val builder = ImageVector.Builder(
                            "Outlined.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                        )
                        val emptyPath = VectorKt.EmptyPath
                        val color = SolidColor(Color.Black)
                        val pathBuilder = PathBuilder()
                        // Outer frame: the inner square runs from (5,5) to (19,19). A relative
                        // move of 2 units then starts the outer rectangle from (3,3) to (21,21),
                        // whose corners are curves 2 units wide.
                        pathBuilder.moveTo(19.0f, 5.0f)
                        pathBuilder.verticalLineToRelative(14.0f)
                        pathBuilder.lineTo(5.0f, 19.0f)
                        pathBuilder.lineTo(5.0f, 5.0f)
                        pathBuilder.horizontalLineToRelative(14.0f)
                        pathBuilder.moveToRelative(0.0f, -2.0f)
                        pathBuilder.lineTo(5.0f, 3.0f)
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathBuilder.verticalLineToRelative(14.0f)
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pathBuilder.horizontalLineToRelative(14.0f)
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder.lineTo(21.0f, 5.0f)
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        pathBuilder.close()
                        // The inner closed shape has peaks near (14.14,11.86) and (9,13.14) and a
                        // flat 12-unit base from (6,17) to (18,17).
                        pathBuilder.moveTo(14.14f, 11.86f)
                        pathBuilder.lineToRelative(-3.0f, 3.87f)
                        pathBuilder.lineTo(9.0f, 13.14f)
                        pathBuilder.lineTo(6.0f, 17.0f)
                        pathBuilder.horizontalLineToRelative(12.0f)
                        pathBuilder.lineToRelative(-3.86f, -5.14f)
                        pathBuilder.close()
                        ImageVector.Builder.`addPath_oIyEayM$default`(
                            builder, pathBuilder.nodes, 0, color, 1.0f, 2, 1.0f
                        )
                        vector = builder.build()
                        ImageKt._image = vector
                    }
                    // No modifier is passed, so Icon uses its default size, and the content
                    // description is null.
                    IconKt.Icon_ww6aTOc(
                        vector,
                        null,
                        null,
                        (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary,
                        composer,
                        48,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Plain Cancel label, identical in output to branch 1.
            25 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(
                        stringResource(actionCancel, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Localized select-all label, read from action_select_all rather than the shared OK
            // and Cancel ids.
            26 -> {
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(
                        stringResource(MR.strings.action_select_all, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Branches 27 and 28 delegate to the private helpers, which follow the same skip test
            // and argument casts as the inline branches.
            27 -> return invokeResetButton(p1, p2, p3)

            28 -> return invokeCancelButton(p1, p2, p3)

            else -> {
                // Reached for classId 29 and above or any negative value. p1 must still be a
                // RowScope or the cast throws before the OK label is emitted.
                val scope = p1 as RowScope
                val composer = p2 as ComposerImpl
                val flags = p3 as Int
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    TextKt.Text_Nvy7gAk(
                        stringResource(actionOk, composer),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
