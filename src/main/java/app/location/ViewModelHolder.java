/*
 * Wraps a single LocationViewModel reference that is fixed at construction.
 */
package app.location;

public final class ViewModelHolder {
   public final LocationViewModel viewModel;

   public ViewModelHolder(LocationViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
