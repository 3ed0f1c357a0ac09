/*
 * Holds one shared ComposableLambdaImpl for each episode-screen block. Each one is created once,
 * when this file's class loads, and pairs a fixed key with an untracked block. Every composition
 * then reuses the same wrapper instead of allocating a new lambda.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl
import io.ktor.http.cio.internals.CharsLambda1

/**
 * The key becomes the composer's group key each time the wrapper is invoked, so every wrapper
 * needs its own distinct value.
 */
@Suppress("unused")
val episodeScreenLambda1 = ComposableLambdaImpl(
    key = 1945137843,
    tracked = false,
    block = EpisodeScreenLambda0()
)

/**
 * Each value's suffix is one higher than that of the block class it wraps, so trace a value by its
 * block class, not by its name.
 */
@Suppress("unused")
val episodeScreenLambda2 = ComposableLambdaImpl(
    key = -1687903291,
    tracked = false,
    block = EpisodeScreenLambda1()
)

/**
 * This block comes from a class in another package and is built with a byte argument, not from an
 * EpisodeScreen block class.
 */
@Suppress("unused")
val episodeScreenLambda3 = ComposableLambdaImpl(
    key = 1065873006,
    tracked = false,
    block = CharsLambda1(1.toByte())
)

@Suppress("unused")
val episodeScreenLambda4 = ComposableLambdaImpl(
    key = -142932571,
    tracked = false,
    block = EpisodeScreenLambda3()
)

@Suppress("unused")
val episodeScreenLambda5 = ComposableLambdaImpl(
    key = -1998460752,
    tracked = false,
    block = EpisodeScreenLambda4()
)

@Suppress("unused")
val episodeScreenLambda6 = ComposableLambdaImpl(
    key = 178299873,
    tracked = false,
    block = EpisodeScreenLambda5()
)

@Suppress("unused")
val episodeScreenLambda7 = ComposableLambdaImpl(
    key = 1643311178,
    tracked = false,
    block = EpisodeScreenLambda6()
)

@Suppress("unused")
val episodeScreenLambda8 = ComposableLambdaImpl(
    key = -312835735,
    tracked = false,
    block = EpisodeScreenLambda7()
)

@Suppress("unused")
val episodeScreenLambda9 = ComposableLambdaImpl(
    key = 997402764,
    tracked = false,
    block = EpisodeScreenLambda8()
)

@Suppress("unused")
val episodeScreenLambda10 = ComposableLambdaImpl(
    key = -828076400,
    tracked = false,
    block = EpisodeScreenLambda9()
)
