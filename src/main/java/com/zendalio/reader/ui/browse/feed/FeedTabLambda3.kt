package com.zendalio.reader.ui.browse.feed

import cafe.adriel.voyager.core.screen.Screen

/** Id 20: the content of a screen in a screen transition. */
class FeedTabLambda3(private val classId: Int, private val scope: Any?, private val screen: Screen) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        screen.Content()
        return Unit
    }
}
