// Stand-in for the Compose runtime's composable lambdas, taking both argument orders the files use.
package androidx.compose.runtime.internal

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.group

@Suppress("UNCHECKED_CAST")
class ComposableLambdaImpl(val key: Int, val tracked: Boolean, val block: Any?) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>,
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    constructor(tracked: Boolean, key: Int, block: Any?) : this(key, tracked, block)

    override fun invoke(p1: Any?, p2: Any?): Any? = group(key) { sourceForm(p1, p2) ?: (block as Function2<Any?, Any?, Any?>).invoke(p1, p2) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        group(key) { sourceForm(p1, p2, p3) ?: (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        group(key) { sourceForm(p1, p2, p3, p4) ?: (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? =
        group(key) { (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p5, p6) }

    /** A block written in source form takes only the leading arguments, without composer and flags. */
    private fun sourceForm(vararg args: Any?): Any? = when {
        block is ComposableLambdaImpl -> null
        block is Function0<*> -> block.invoke()
        block is Function1<*, *> && args.size > 1 -> (block as Function1<Any?, Any?>).invoke(args[0])
        block is Function2<*, *, *> && args.size > 3 -> (block as Function2<Any?, Any?, Any?>).invoke(args[0], args[1])
        else -> null
    }
}

typealias ComposableLambda = ComposableLambdaImpl

/** The compiler's singleton form of a composable lambda. */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda = ComposableLambdaImpl(key, tracked, block)

fun rememberComposableLambda(key: Int, block: Any?, composer: ComposerImpl): ComposableLambdaImpl = ComposableLambdaImpl(key, true, block)

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any?, composer: ComposerImpl): ComposableLambdaImpl =
    ComposableLambdaImpl(key, tracked, block)

object Thread_jvmKt {
    fun rememberComposableLambda(key: Int, block: Any?, composer: ComposerImpl) = ComposableLambdaImpl(key, true, block)
}

/**
 * Calls a composable lambda given in compiled form with [args] (the composer and flags last).
 * A ComposableLambdaImpl takes every arity, which Kotlin's casts to one FunctionN can't tell.
 */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(lambda: Any?, vararg args: Any?): Any? = when (args.size) {
    2 -> (lambda as? ComposableLambdaImpl)?.invoke(args[0], args[1]) ?: (lambda as Function2<Any?, Any?, Any?>?)?.invoke(args[0], args[1])
    3 -> (lambda as? ComposableLambdaImpl)?.invoke(args[0], args[1], args[2])
        ?: (lambda as Function3<Any?, Any?, Any?, Any?>?)?.invoke(args[0], args[1], args[2])
    else -> (lambda as? ComposableLambdaImpl)?.invoke(args[0], args[1], args[2], args[3])
        ?: (lambda as Function4<Any?, Any?, Any?, Any?, Any?>?)?.invoke(args[0], args[1], args[2], args[3])
}
