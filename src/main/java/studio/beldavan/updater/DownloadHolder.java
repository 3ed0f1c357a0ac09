/*
 * Immutable wrapper holding one untyped value, fixed at construction.
 */
package studio.beldavan.updater;

public final class DownloadHolder
{
   public final Object value;

   public DownloadHolder(Object value) {
      this.value = value;
   }

}
