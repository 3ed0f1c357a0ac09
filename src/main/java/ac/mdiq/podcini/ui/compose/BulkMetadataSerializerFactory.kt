/*
 * Supplies the serializer of the ImportExport navigation key on every invocation.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.prefscreens.PFNav

class BulkMetadataSerializerFactory : () -> Any? {
    override fun invoke(): Any? {
        return PFNav.ImportExport.serializer()
    }
}
