/*
 * One helper pushes a value and then a reconcile block to a node through Compose's Updater on two
 * composers. The other raises a SnakeYAML scanner error.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import org.yaml.snakeyaml.error.Mark
import org.yaml.snakeyaml.scanner.ScannerException

private fun <T> updateNode(
    value: Int,
    composer: Composer,
    setBlock: T.(Int) -> Unit,
    reconcileComposer: Composer,
    reconcileBlock: T.() -> Unit,
) {
    Updater<T>(composer).set(value, setBlock)
    Updater<T>(reconcileComposer).reconcile(reconcileBlock)
}

/**
 * Returns Nothing so callers can use it in expression position; the note argument is always null.
 */
private fun throwScannerException(context: String, contextMark: Mark, problem: String, problemMark: Mark): Nothing {
    throw ScannerException(context, contextMark, problem, problemMark, null)
}
