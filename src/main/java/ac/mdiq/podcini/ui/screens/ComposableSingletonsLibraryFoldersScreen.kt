/*
 * Keeps twenty-four internal ComposableLambdaImpl fields on a Kotlin object, so each is
 * constructed once, on first access to the object, and reused rather than rebuilt on each
 * composition. Each pairs a distinct integer key, which the Compose runtime treats as the lambda's
 * group identity, with tracked false and a block that holds the content. With tracked false, no
 * recompose scopes are recorded. Field numbers do not match block numbers: lambda2 wraps
 * LibraryFoldersScreenLambda11 and lambda11 wraps LibraryFoldersScreenLambda1.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.EpisodesLambda0

import androidx.compose.runtime.internal.ComposableLambdaImpl

// Composable lambdas created once and shared by the library folders screen
object ComposableSingletonsLibraryFoldersScreenKt {
	internal val lambda1 = ComposableLambdaImpl(
		125613209,
		false,
		LibraryFoldersScreenLambda0()
	)

	internal val lambda2 = ComposableLambdaImpl(
		1883240347,
		false,
		LibraryFoldersScreenLambda11()
	)

	/**
	 * This block is StatisticsVMLambda1, built with the argument 1, not one of the
	 * LibraryFoldersScreen classes the other fields wrap.
	 */
	internal val lambda3 = ComposableLambdaImpl(
		1727155104,
		false,
		StatisticsVMLambda1(
			1
		)
	)

	/**
	 * From here through lambda10 the blocks jump to LibraryFoldersScreenLambda17 to 23, before the
	 * sequence restarts at 1 in lambda11.
	 */
	internal val lambda4 = ComposableLambdaImpl(
		458485025,
		false,
		LibraryFoldersScreenLambda17()
	)

	internal val lambda5 = ComposableLambdaImpl(
		455433840,
		false,
		LibraryFoldersScreenLambda18()
	)

	internal val lambda6 = ComposableLambdaImpl(
		487070962,
		false,
		LibraryFoldersScreenLambda19()
	)

	internal val lambda7 = ComposableLambdaImpl(
		984942007,
		false,
		LibraryFoldersScreenLambda20()
	)

	internal val lambda8 = ComposableLambdaImpl(
		-1372693987,
		false,
		LibraryFoldersScreenLambda21()
	)

	internal val lambda9 = ComposableLambdaImpl(
		207578897,
		false,
		LibraryFoldersScreenLambda22()
	)

	internal val lambda10 = ComposableLambdaImpl(
		-2109741176,
		false,
		LibraryFoldersScreenLambda23()
	)

	internal val lambda11 = ComposableLambdaImpl(
		-2108072276,
		false,
		LibraryFoldersScreenLambda1()
	)

	internal val lambda12 = ComposableLambdaImpl(
		-59483511,
		false,
		LibraryFoldersScreenLambda2()
	)

	internal val lambda13 = ComposableLambdaImpl(
		1637508195,
		false,
		LibraryFoldersScreenLambda3()
	)

	internal val lambda14 = ComposableLambdaImpl(
		545113789,
		false,
		LibraryFoldersScreenLambda4()
	)

	internal val lambda15 = ComposableLambdaImpl(
		1949745722,
		false,
		LibraryFoldersScreenLambda5()
	)

	internal val lambda16 = ComposableLambdaImpl(
		-260132125,
		false,
		LibraryFoldersScreenLambda6()
	)

	internal val lambda17 = ComposableLambdaImpl(
		-301087486,
		false,
		LibraryFoldersScreenLambda7()
	)

	internal val lambda18 = ComposableLambdaImpl(
		1917308480,
		false,
		LibraryFoldersScreenLambda8()
	)

	internal val lambda19 = ComposableLambdaImpl(
		-1663573234,
		false,
		LibraryFoldersScreenLambda9()
	)

	internal val lambda20 = ComposableLambdaImpl(
		-564839426,
		false,
		LibraryFoldersScreenLambda10()
	)

	internal val lambda21 = ComposableLambdaImpl(
		833236804,
		false,
		LibraryFoldersScreenLambda12()
	)

	/**
	 * Like lambda3, this field wraps a class from elsewhere, EpisodesLambda0 from the database
	 * package, constructed with the argument 1.
	 */
	internal val lambda22 = ComposableLambdaImpl(
		1253907198,
		false,
		EpisodesLambda0(
			1
		)
	)

	internal val lambda23 = ComposableLambdaImpl(
		-599718774,
		false,
		LibraryFoldersScreenLambda14()
	)

	internal val lambda24 = ComposableLambdaImpl(
		1612697163,
		false,
		LibraryFoldersScreenLambda15()
	)
}
