/*
 * Contract for values that can be matched against and formatted with an Ff.f_2, and can describe
 * themselves.
 */
package app.types;

public interface Formattable {
    boolean matches(Ff.f_2 descriptor);

    String format(Ff.f_2 descriptor);

    String getDescription();
}
