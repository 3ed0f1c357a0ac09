/*
 * Keeps the Listen screen's seven composable bodies as shared ComposableLambdaImpl singletons,
 * each with its own key and with tracking disabled.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.sourcing.AppGatewayRegistryLambda2
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal val listenScreenLambda1 = ComposableLambdaImpl(494797415, false, ListenScreenLambda0())

internal val listenScreenLambda2 = ComposableLambdaImpl(-1240877717, false, ListenScreenLambda1())

/**
 * The third slot holds AppGatewayRegistryLambda2(1) from the sourcing package instead of a
 * ListenScreen class.
 */
internal val listenScreenLambda3 = ComposableLambdaImpl(984996944, false, AppGatewayRegistryLambda2(1))

internal val listenScreenLambda4 = ComposableLambdaImpl(703282247, false, ListenScreenLambda3())

internal val listenScreenLambda5 = ComposableLambdaImpl(-1866690351, false, ListenScreenLambda4())

internal val listenScreenLambda6 = ComposableLambdaImpl(-313602990, false, ListenScreenLambda5())

internal val listenScreenLambda7 = ComposableLambdaImpl(-201449307, false, ListenScreenLambda6())
