/*
 * Value type with no fields that describes a fixed offset of 700 meters in Direction.DEFAULT. Any
 * two instances are equal, and hashCode and toString always return the same results.
 */
package app.map;

public final class OffsetValue {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffsetValue)) {
            return false;
        }
        if (Float.compare(700.0f, 700.0f) != 0) {
            return false;
        }
        Direction direction = Direction.DEFAULT;
        if (!direction.equals(direction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(700.0f) * 31) - 670459446;
    }

    @Override
    public final String toString() {
        return "Offset(distanceMeter=700.0, direction=" + Direction.DEFAULT + ")";
    }
}
