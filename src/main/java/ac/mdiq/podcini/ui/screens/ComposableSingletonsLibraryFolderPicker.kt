/*
 * Holds three public ComposableLambdaImpl fields, each built once with a distinct key and tracked
 * false.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.AttributesLambda6

import androidx.compose.runtime.internal.ComposableLambdaImpl

// Composable lambdas created once and shared by the library folder picker
object ComposableSingletonsLibraryFolderPickerKt {
	val lambda1 = ComposableLambdaImpl(
		-1719201104,
		false,
		LibraryFolderPickerLambda0()
	)

	val lambda2 = ComposableLambdaImpl(
		-816280526,
		false,
		LibraryFolderPickerLambda1()
	)

	/**
	 * The block here is AttributesLambda6, imported from the database package and built with the
	 * argument 1.
	 */
	val lambda3 = ComposableLambdaImpl(
		209389687,
		false,
		AttributesLambda6(
			1
		)
	)
}
