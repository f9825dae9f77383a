/*
 * Immutable value holding one isInitial flag; equality, hashing and text all depend only on that
 * flag.
 */
package app.save;

public final class SaveResult {
    public final boolean isInitial;

    public SaveResult(boolean isInitial) {
        this.isInitial = isInitial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SaveResult)) {
            return false;
        }
        SaveResult saveResult = (SaveResult) other;
        return this.isInitial == saveResult.isInitial;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isInitial);
    }

    @Override
    public final String toString() {
        // Produces text such as "SaveResult(isInitial=true)".
        StringBuilder sb = new StringBuilder("SaveResult(isInitial=");
        return sb.append(this.isInitial).append(")").toString();
    }
}
