/*
 * Empty abstract base type with no members, so subclasses share only the type.
 */
package app.map;

public abstract class BaseState {}
