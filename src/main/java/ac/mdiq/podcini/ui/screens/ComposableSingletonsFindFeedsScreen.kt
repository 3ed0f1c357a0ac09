/*
 * Holds six ComposableLambdaImpl fields, each built once with a distinct key, tracked false and a
 * block; these fields are public, unlike the internal ones on the other screen holders.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.AttributesLambda10

import androidx.compose.runtime.internal.ComposableLambdaImpl

// Composable lambdas created once and shared by the find feeds screen
object ComposableSingletonsFindFeedsScreenKt {
	/**
	 * Here the block is AttributesLambda10 from the database package, built with the argument 1.
	 */
	val lambda1 = ComposableLambdaImpl(
		714642071,
		false,
		AttributesLambda10(
			1
		)
	)

	val lambda2 = ComposableLambdaImpl(
		-1922628231,
		false,
		FindFeedsScreenLambda1()
	)

	val lambda3 = ComposableLambdaImpl(
		1383980496,
		false,
		FindFeedsScreenLambda2()
	)

	val lambda4 = ComposableLambdaImpl(
		-81391737,
		false,
		FindFeedsScreenLambda3()
	)

	val lambda5 = ComposableLambdaImpl(
		-649363960,
		false,
		FindFeedsScreenLambda4()
	)

	val lambda6 = ComposableLambdaImpl(
		263116020,
		false,
		FindFeedsDiscoverHeader()
	)
}
