/*
 * Packs many small composable bodies into one two-argument function object. The integer stored at
 * construction picks a branch in invoke, and each call then draws that branch's button or dialog
 * with the stored click handler. Most branches cast the arguments to a ComposerImpl and a
 * changed-flags Int and ask the composer whether to run. If it says yes they emit a TextButton or
 * IconButton with a fixed content lambda; if not they skip the group. One branch calls
 * NsfwWarningDialog directly. Both fields are set before any invoke and stay fixed afterwards.
 */
package com.zendalio.reader.presentation.components

import androidx.compose.material3.CardKt
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import com.zendalio.reader.exh.pagepreview.components.`ComposableSingletons$PagePreviewScreenKt`
import com.zendalio.reader.presentation.browse.components.`ComposableSingletons$MigrationExitDialogKt`
import com.zendalio.reader.presentation.browse.components.`ComposableSingletons$MigrationMangaDialogKt`
import com.zendalio.reader.presentation.browse.components.`ComposableSingletons$MigrationProgressDialogKt`
import com.zendalio.reader.presentation.browse.`ComposableSingletons$ExtensionDetailsScreenKt`
import com.zendalio.reader.presentation.browse.`ComposableSingletons$ExtensionsScreenKt`
import com.zendalio.reader.presentation.browse.ExtensionDetailsScreenKt
import com.zendalio.reader.presentation.browse.components.`ComposableSingletons$BrowseSourceDialogsKt`
import com.zendalio.reader.presentation.browse.components.`ComposableSingletons$SourceFeedDialogsKt`
import com.zendalio.reader.presentation.category.components.`ComposableSingletons$CategoryDialogsKt`
import com.zendalio.reader.presentation.history.components.`ComposableSingletons$HistoryDialogsKt`
import com.zendalio.reader.presentation.library.components.`ComposableSingletons$SyncFavoritesConfirmDialogKt`
import com.zendalio.reader.presentation.library.components.`ComposableSingletons$SyncFavoritesWarningDialogKt`
import com.zendalio.reader.presentation.manga.`_lambda$_2129837735`
import com.zendalio.reader.presentation.manga.components.ComposableSingletonsMangaCoverDialog
import com.zendalio.reader.presentation.manga.components.ComposableSingletonsMangaDialogs

// Shared composable body for many dialog buttons; the class id selects which button and content is drawn.
class `AppBarKt$$ExternalSyntheticLambda22` : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector that invoke reads on every call. It is set once in a constructor and never
     * changed, so one instance always draws the same branch. Values 0 to 28 each have their own
     * branch, and any other value, whether negative or 29 and above, goes to the final else
     * branch.
     */
    @JvmField
    val `$r8$classId`: Int

    /**
     * Click handler passed unchanged as the first argument of every button call and of
     * NsfwWarningDialog. invoke never calls it itself, so it runs only when the drawn button or
     * dialog calls it.
     */
    @JvmField
    val onClick: () -> Unit

    // Always builds the NSFW warning dialog variant, regardless of the passed id.
    constructor(function: () -> Unit, i: Int) {
        // The i parameter is not stored. For example, passing 3 here still yields branch 7, so a
        // caller that wants branch 3 must use the three-argument constructor.
        this.`$r8$classId` = 7
        this.onClick = function
    }

    /**
     * Stores i as given, with no range check. The Byte b is not read and only lets this overload
     * be told apart from the two-argument one. For example, i = 28 selects the
     * ComposableSingletonsMangaDialogs.lambda1400464181 button, while i = 29 or i = -1 falls to
     * the else branch with lambda342725018.
     */
    constructor(function: () -> Unit, i: Int, b: Byte) {
        this.`$r8$classId` = i
        this.onClick = function
    }

    /**
     * composerArg must be a ComposerImpl and changedArg an Int holding the changed flags for this
     * call. Any other type throws ClassCastException at the cast. Every branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Branches are matched by the raw number, so the ids that callers pass are tied to this
        // order. Renumbering or inserting a branch changes what every existing caller with that id
        // draws.
        when (this.`$r8$classId`) {
            0 -> {
                // The composer is cast before the flags, so a null or non-ComposerImpl first
                // argument throws here before changedArg is looked at.
                val composer = composerArg as ComposerImpl
                // Branch 7 never reads changedArg, so it is the only branch that works whatever the
                // second argument holds.
                val changed = changedArg as Int
                // Passes shouldExecute the lowest bit of changed and whether the two lowest bits
                // differ from 2. Worked: changed = 3 gives 1 and true, and changed = 0 gives 0 and
                // true. changed = 2 gives 0 and false, as does any value ending in binary 10, such
                // as 6. Only that last case sends both arguments to their zero and false values.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The IconButton branches (this one, 20 and 27) pass five arguments before the
                    // content lambda and a different trailing pair of ints than the TextButton
                    // branches, which pass six. The trailing ints go with the call shape they
                    // appear in, so turning a TextButton branch into an IconButton one means
                    // changing both.
                    CardKt.IconButton(
                        this.onClick, null, false, null, null,
                        `ComposableSingletons$AppBarKt`.`_lambda$_612618366`, composer, 1572864, 62,
                    )
                } else {
                    // When shouldExecute returns false, the composer skips the rest of this group.
                    // No button is emitted on this pass and the one composed earlier stays in
                    // place.
                    composer.skipToGroupEnd()
                }
                // Returning Unit satisfies the Function2<Any?, Any?, Any?> signature. Callers get
                // no value telling them whether the button was drawn or skipped.
                return Unit
            }
            1 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Same guarded pattern as branch 0, but with a TextButton; only the content
                    // lambda from the page preview screen singletons differs. Every TextButton
                    // branch uses this same argument layout and trailing int pair.
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$PagePreviewScreenKt`.`lambda$835674631`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Branches 2 and 3 both take content from the migration exit dialog singletons
                    // and differ only in which lambda they pass. A caller picks between the two by
                    // id alone.
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$MigrationExitDialogKt`.`_lambda$_1427451131`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$MigrationExitDialogKt`.`lambda$19129735`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Branches 4 and 5 draw from the migration manga and migration progress dialog
                    // singletons respectively. The guard and the skip path are unchanged from
                    // branch 1.
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$MigrationMangaDialogKt`.`lambda$652736043`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$MigrationProgressDialogKt`.`_lambda$_1826839325`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Branches 6 and 7 both relate to extension details screen code. Branch 6
                    // wraps a content lambda in a TextButton, while branch 7 calls
                    // NsfwWarningDialog itself.
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$ExtensionDetailsScreenKt`.`_lambda$_655405564`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = composerArg as ComposerImpl
                // The flags come from a fixed constant, not from changedArg. NsfwWarningDialog therefore
                // gets the same flags on every call, whatever state the caller passed.
                val updateChangedFlags = Updater.updateChangedFlags(7)
                // NsfwWarningDialog is called with no shouldExecute check and no skipToGroupEnd
                // path, so this branch runs it on every invoke. Whether any skipping happens
                // depends on NsfwWarningDialog itself.
                ExtensionDetailsScreenKt.NsfwWarningDialog(this.onClick, composer, updateChangedFlags)
                return Unit
            }
            8 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Branches 8 and 9 take content from the extensions screen singletons; the two
                    // differ only in the lambda.
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$ExtensionsScreenKt`.`lambda$1952033316`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$ExtensionsScreenKt`.`_lambda$_445954522`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Branches 10 to 12 share the browse source dialog singletons, with three
                    // content lambdas under the same guard pattern.
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$BrowseSourceDialogsKt`.`_lambda$_228311463`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$BrowseSourceDialogsKt`.`lambda$1024404913`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$BrowseSourceDialogsKt`.`lambda$385144596`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Branches 13 to 16 form the largest group drawn from one holder: four lambdas
                    // from the source feed dialog singletons, in the order this branch and the
                    // next three list them.
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$SourceFeedDialogsKt`.`lambda$1036712953`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$SourceFeedDialogsKt`.`lambda$1422575355`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$SourceFeedDialogsKt`.`lambda$268314170`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$SourceFeedDialogsKt`.`_lambda$_1136877508`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Branches 17 to 19 take their content from the category dialog singletons.
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$CategoryDialogsKt`.`lambda$1367466250`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$CategoryDialogsKt`.`lambda$867370610`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$CategoryDialogsKt`.`lambda$139037730`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Second of the three IconButton branches. Like branch 0, it takes content
                    // from the AppBarKt singletons, so it uses the IconButton argument layout and
                    // trailing ints rather than the TextButton ones.
                    CardKt.IconButton(
                        this.onClick, null, false, null, null,
                        `ComposableSingletons$AppBarKt`.`lambda$1474427144`, composer, 1572864, 62,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Branches 21 and 22 use the history dialog singletons with different lambdas.
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$HistoryDialogsKt`.`_lambda$_180936454`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$HistoryDialogsKt`.`lambda$1469291622`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Branches 23 and 24 both use the sync favorites confirm dialog singletons,
                    // and branch 25 uses the sync favorites warning one.
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$SyncFavoritesConfirmDialogKt`.`_lambda$_794141704`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$SyncFavoritesConfirmDialogKt`.`_lambda$_295584902`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `ComposableSingletons$SyncFavoritesWarningDialogKt`.`lambda$1330868088`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Branch 26 is the only one whose content lambda is imported directly by name
                    // rather than read from a ComposableSingletons holder. Renaming or moving that
                    // lambda affects only this branch.
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        `_lambda$_2129837735`, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Third IconButton branch, with its content from
                    // ComposableSingletonsMangaCoverDialog, so it keeps the IconButton argument
                    // layout.
                    CardKt.IconButton(
                        this.onClick, null, false, null, null,
                        ComposableSingletonsMangaCoverDialog.lambdaNeg2074559405, composer, 1572864, 62,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Branch 28 and the else branch both draw from
                    // ComposableSingletonsMangaDialogs, each with a different lambda.
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        ComposableSingletonsMangaDialogs.lambda1400464181, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Catch-all for every id not matched above. An out-of-range id therefore draws
                // this button rather than failing, so a mistyped id shows up only as the wrong
                // button on screen.
                val composer = composerArg as ComposerImpl
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    CardKt.TextButton(
                        this.onClick, null, false, null, null, null,
                        ComposableSingletonsMangaDialogs.lambda342725018, composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                // Like every branch, this returns Unit whether the button was emitted or the group
                // was skipped.
                return Unit
            }
        }
    }
}
