/*
 * Re-runs one of six composables with arguments saved earlier, acting as a Function2 that takes a
 * composer and an Int. A constructor fixes the branch and fills four generic slots plus two Ints,
 * and invoke casts the slots back and calls the chosen composable with the composer it is given.
 * The slot order differs between constructors, so each branch's casts must match the constructor
 * that built it. Except in branch 1, firstInt carries the changed flags and secondInt the default
 * mask. The Int passed as p2 is cast but never used.
 */
package com.zendalio.reader.presentation.util

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

import cafe.adriel.voyager.navigator.Navigator

import com.mikepenz.markdown.compose.components.DefaultMarkdownComponents
import com.mikepenz.markdown.compose.elements.MarkdownNestedListItem
import com.mikepenz.markdown.model.DefaultMarkdownTypography
import com.zendalio.reader.presentation.browse.RadioSelector
import com.zendalio.reader.presentation.core.components.material.AlertDialogContent
import com.zendalio.reader.presentation.more.settings.PreferenceScaffold
import com.zendalio.reader.presentation.track.TrackDetailsItem

import dev.icerock.moko.resources.StringResource

import kotlinx.collections.immutable.ImmutableList

import org.intellij.markdown.ast.ASTNodeImpl

/**
 * The same slots mean different things per branch. For example, third is the modifier for branches
 * 0, 3 and the last one, but the option strings for branch 2 and the components for branch 1.
 */
class NavigatorLambda5 : Function2<Any?, Any?, Any?> {
    // Selects which captured call this instance runs
    @JvmField val classId: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val firstInt: Int
    /**
     * Holds the changed flags in branch 1 and the default mask in every other branch, while
     * firstInt holds the depth in branch 1.
     */
    @JvmField val secondInt: Int

    /**
     * The primary constructor takes second last, after fourth, and accepts only a Function or null
     * there. Branch 1 reads a String from second and so is built by its own constructor.
     */
    constructor(
        firstInt: Int, secondInt: Int, classId: Int, first: Any?, third: Any?, fourth: Any?,
        second: Function<*>?,
    ) {
        this.classId = classId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.firstInt = firstInt
        this.secondInt = secondInt
    }

    /**
     * Each secondary constructor fixes classId and stores its arguments in the slots its
     * branch reads. For example, the modifier goes in third for branch 3.
     */
    constructor(
        modifier: Modifier?, title: Function2<*, *, *>?, text: Function2<*, *, *>?,
        buttons: Function3<*, *, *, *>?, changed: Int, default: Int,
    ) {
        this.classId = 3
        this.third = modifier
        this.first = title
        this.second = text
        this.fourth = buttons
        this.firstInt = changed
        this.secondInt = default
    }

    constructor(
        options: ImmutableList<*>?, optionStrings: ImmutableList<*>?, selectedIndex: Int?,
        onSelectOption: Function1<*, *>?, changed: Int, default: Int,
    ) {
        this.classId = 2
        this.first = options
        this.third = optionStrings
        // selectedIndex may be null and is kept boxed in fourth, which branch 2 casts back to
        // Int?.
        this.fourth = selectedIndex
        this.second = onSelectOption
        this.firstInt = changed
        this.secondInt = default
    }

    constructor(
        node: ASTNodeImpl?, content: String?, depth: Int,
        components: DefaultMarkdownComponents?,
        typography: DefaultMarkdownTypography?, changed: Int,
    ) {
        this.classId = 1
        this.first = node
        this.second = content
        // depth goes into firstInt and changed into secondInt, the reverse of the other
        // constructors, and branch 1 reads them that way.
        this.firstInt = depth
        this.third = components
        this.fourth = typography
        this.secondInt = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId) {
            0 -> {
                val navigator = first as Navigator?
                val function = second as Function1<Any?, Any?>?
                val modifier = third as Modifier?
                val content = fourth as Function4<Any?, Any?, Any?, Any?, Any?>?
                val composer = p1 as ComposerImpl?
                p2 as Int
                // ORing 1 into the stored flags sets the lowest bit before updateChangedFlags, so
                // a stored value of 6 is passed on as the transformed form of 7. Every branch does
                // the same with its flags.
                ScreenTransition(
                    navigator, function, modifier, content, composer,
                    Updater.updateChangedFlags(firstInt or 1), secondInt,
                )
                return Unit
            }
            1 -> {
                val node = first as ASTNodeImpl?
                val text = second as String?
                val components = third as DefaultMarkdownComponents?
                val typography = fourth as DefaultMarkdownTypography?
                val composer = p1 as ComposerImpl?
                p2 as Int
                // Here the flags come from secondInt, while firstInt supplies the list depth.
                val updateChangedFlags = Updater.updateChangedFlags(secondInt or 1)
                MarkdownNestedListItem(node, text, firstInt, components, typography, composer, updateChangedFlags)
                return Unit
            }
            2 -> {
                // These list casts are unchecked, so a list with the wrong element type only fails
                // where its elements are used.
                val list = first as ImmutableList<Any?>?
                val list1 = third as ImmutableList<Any?>?
                val selected = fourth as Int?
                val function = second as Function1<Any?, Any?>?
                val composer = p1 as ComposerImpl?
                p2 as Int
                RadioSelector(
                    list, list1, selected, function, composer,
                    Updater.updateChangedFlags(firstInt or 1), secondInt,
                )
                return Unit
            }
            3 -> {
                val modifier = third as Modifier?
                val function = first as Function2<Any?, Any?, Any?>?
                val function1 = second as Function2<Any?, Any?, Any?>?
                val function2 = fourth as Function3<Any?, Any?, Any?, Any?>?
                val composer = p1 as ComposerImpl?
                p2 as Int
                AlertDialogContent(
                    modifier, function, function1, function2, composer,
                    Updater.updateChangedFlags(firstInt or 1), secondInt,
                )
                return Unit
            }
            4 -> {
                // No secondary constructor sets classId 4, so this branch is reached only through
                // the primary constructor.
                val resource = first as StringResource?
                val function = second as Function3<Any?, Any?, Any?, Any?>?
                val function1 = third as Function0<Any?>?
                val function2 = fourth as Function2<Any?, Any?, Any?>?
                val composer = p1 as ComposerImpl?
                p2 as Int
                PreferenceScaffold(
                    resource, function, function1, function2, composer,
                    Updater.updateChangedFlags(firstInt or 1), secondInt,
                )
                return Unit
            }
            else -> {
                // Runs for classId 5 and for any other value not matched above, including negative
                // ones.
                val title = first as String?
                val function = second as Function0<Any?>?
                val modifier = third as Modifier?
                val text = fourth as String?
                val composer = p1 as ComposerImpl?
                p2 as Int
                TrackDetailsItem(
                    title, function, modifier, text, composer,
                    Updater.updateChangedFlags(firstInt or 1), secondInt,
                )
                return Unit
            }
        }
    }
}
