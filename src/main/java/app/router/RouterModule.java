/*
 * Empty abstract class that declares no members and has no behavior of its own.
 */
package app.router;

public abstract class RouterModule {}
