/*
 * Stores the arguments of one of three composables so it can be called again with a fresh
 * Composer. Each public constructor packs its arguments into the same ten generic slots under a
 * fixed variant. invoke then casts those slots back for that variant and calls TrackerSearch,
 * MigrationListScreenContent or ExtensionDetails. A slot means something different in each
 * variant, so a constructor and its invoke branch must be edited together, or the casts will throw
 * ClassCastException.
 */
package com.zendalio.reader.presentation.track

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zendalio.reader.data.track.model.TrackSearch
import com.zendalio.reader.extension.model.Extension
import com.zendalio.reader.feature.migration.list.MigrationListScreenContentKt
import com.zendalio.reader.presentation.browse.ExtensionDetailsScreenKt
import kotlinx.collections.immutable.ImmutableList

// Recomposition entry for three different composables; [variant] selects which one is re-invoked.
class TrackerSearchKtExternalSyntheticLambda13 private constructor(
    val variant: Int,
    val primary: Any?,
    val action: Function<*>,
    val data: Any?,
    val selection: Any?,
    val onFirst: Function1<*, *>,
    val onSecond: Function1<*, *>,
    val secondary: Any?,
    val flag: Boolean,
    val number: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Variant 2 layout: [primary] is the padding, [secondary] the installed extension, [data] the
     * list, [action] the no-argument callback, [selection] the last one-argument callback and
     * [number] the changed flags.
     */
    constructor(
        values: PaddingValues,
        installed: Extension.Installed,
        list: ImmutableList<*>,
        flag: Boolean,
        function: Function1<*, *>,
        function1: Function0<*>,
        function2: Function1<*, *>,
        function3: Function1<*, *>,
        changed: Int,
    ) : this(2, values, function1, list, function3, function, function2, installed, flag, changed)

    /**
     * Variant 0 keeps the argument order, except that function1 and function2 go to [onFirst] and
     * [onSecond] and function3 goes to [secondary]. [number] holds changed.
     */
    constructor(
        state: TextFieldState,
        function: Function0<*>,
        result: Result<*>?,
        search: TrackSearch?,
        function1: Function1<*, *>,
        function2: Function1<*, *>,
        function3: Function0<*>,
        flag: Boolean,
        changed: Int,
    ) : this(0, state, function, result, search, function1, function2, function3, flag, changed)

    // The trailing flags value is not stored.
    constructor(
        list: ImmutableList<*>,
        flag: Boolean,
        number: Int,
        function: Function1<*, *>,
        function1: Function1<*, *>,
        function2: Function1<*, *>,
        function3: Function1<*, *>,
        function4: Function1<*, *>,
        function5: Function1<*, *>,
        flags: Int,
    ) : this(1, list, function2, function4, function5, function, function1, function3, flag, number)

    /**
     * [composerArg] must be a Composer, and [flagsArg] is never read; the changed flags always
     * come from the stored state. Every branch returns Unit after its call.
     */
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        when (variant) {
            0 -> {
                val state = primary as TextFieldState
                val function = action as Function0<*>
                // result and search use nullable casts, so null passes through. The non-null casts
                // above fail on null.
                val result = data as Result<*>?
                val search = selection as TrackSearch?
                val function1 = secondary as Function0<*>
                val composer = composerArg as Composer
                // Sets the lowest bit of the stored flags before updateChangedFlags adjusts them.
                // For example, a stored 6 becomes 7, and 7 stays 7.
                val changedFlags = updateChangedFlags(number or 1)
                TrackerSearchKt.TrackerSearch(
                    state, function, result, search, onFirst, onSecond, function1, flag, composer,
                    changedFlags,
                )
                return Unit
            }
            1 -> {
                val list = primary as ImmutableList<*>
                val function = action as Function1<*, *>
                val function1 = secondary as Function1<*, *>
                val function2 = data as Function1<*, *>
                val function3 = selection as Function1<*, *>
                val composer = composerArg as Composer
                // Here [number] carries MigrationListScreenContent's own Int argument rather than
                // changed flags, so this branch passes the constant 1 instead.
                val changedFlags = updateChangedFlags(1)
                // The callbacks come back in the third constructor's order: onFirst, onSecond,
                // action, secondary, data and selection hold function through function5 in turn.
                MigrationListScreenContentKt.MigrationListScreenContent(
                    list, flag, number, onFirst, onSecond, function, function1, function2, function3,
                    composer, changedFlags,
                )
                return Unit
            }
            else -> {
                val values = primary as PaddingValues
                val installed = secondary as Extension.Installed
                val list = data as ImmutableList<*>
                val function = action as Function0<*>
                val function1 = selection as Function1<*, *>
                val composer = composerArg as Composer
                val changedFlags = updateChangedFlags(number or 1)
                // The callbacks come back in the first constructor's order: function, function1,
                // function2 and function3 are read from onFirst, action, onSecond and selection.
                ExtensionDetailsScreenKt.ExtensionDetails(
                    values, installed, list, flag, onFirst, function, onSecond, function1, composer,
                    changedFlags,
                )
                return Unit
            }
        }
    }
}
