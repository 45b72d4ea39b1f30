package com.zendalio.reader.presentation.browse

/** Id 2: a tab's click, handing its [index] to [onClick]. */
class `FeedScreenKt$$ExternalSyntheticLambda21`(val index: Int, val id: Int, val onClick: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (onClick as (Int) -> Unit)(index)
}
