/*
 * Wraps three composable bodies once, as object-level values, so every composition reads the same
 * ComposableLambdaImpl instance instead of allocating a new one.
 */
package ac.mdiq.podcini.activity

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Statically cached versions of composable lambdas
 */
object ComposableSingletonsMainActivityKt {
    /**
     * Passing false for tracked means the wrapper records no reading scopes, since its body is
     * fixed once created.
     */
    val lambda968778146: ComposableLambdaImpl =
        ComposableLambdaImpl(-968778146, /* tracked = */ false, ComposableSingletonsMainActivityLambda0(0))

    val lambda928201312: ComposableLambdaImpl =
        ComposableLambdaImpl(928201312, /* tracked = */ false, ComposableSingletonsMainActivityLambda1(0))

    val lambda56251163: ComposableLambdaImpl =
        ComposableLambdaImpl(-56251163, /* tracked = */ false, ComposableSingletonsMainActivityLambda2())
}
