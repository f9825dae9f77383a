/*
 * Adds no members to DialogHost; DurationComposeLambda and ReviewScreen take it by this type.
 */
package app.feedback;

import app.ui.dialog.DialogHost;

public final class EmptyPlaceholder extends DialogHost {}
