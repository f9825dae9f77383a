/*
 * Formattable base that keeps a description and a kind number. getDescription returns the
 * description, and format passes this object and the given Ff.f_2 to FormattableDefaults.format,
 * whatever the kind. Subclasses still have to supply matches.
 */
package app.types;

public abstract class DescribedValue implements Formattable {
    public final int kind;

    public final String description;

    public DescribedValue(String description, int kind) {
        this.kind = kind;
        this.description = description;
    }

    // Every kind shares the same behaviour here.
    @Override
    public final String getDescription() {
        switch (this.kind) {
            case 0:
                return this.description;
            default:
                return this.description;
        }
    }

    @Override
    public final String format(Ff.f_2 colors) {
        switch (this.kind) {
            case 0:
                return FormattableDefaults.format(this, colors);
            default:
                return FormattableDefaults.format(this, colors);
        }
    }
}
