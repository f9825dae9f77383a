/*
 * An immutable state value holding a device category, a loading flag, and an isCycle flag derived
 * from the category. copy builds modified instances. equals and hashCode compare only the category
 * and the loading flag, since isCycle always follows from the category.
 */
package app.feedback;

import app.model.DeviceCategory;

public final class EndAtPortPageUiState {
    public final boolean isCycle;
    public final DeviceCategory deviceCategory;
    public final boolean isLoading;

    public EndAtPortPageUiState(DeviceCategory deviceCategory, boolean z) {
        this.deviceCategory = deviceCategory;
        this.isLoading = z;
        // Computed once at construction; a null category, or any category other than CYCLE, gives
        // false.
        this.isCycle = deviceCategory == DeviceCategory.CYCLE;
    }

    /**
     * Bit 1 of i keeps the existing category and bit 2 keeps the existing loading flag, overriding
     * the passed values. For example, i = 3 copies both, i = 2 takes the new category with the old
     * flag, and i = 0 uses both new values.
     */
    public static EndAtPortPageUiState copy(EndAtPortPageUiState state, DeviceCategory deviceCategory, boolean z, int i) {
        if ((i & 1) != 0) {
            deviceCategory = state.deviceCategory;
        }
        if ((i & 2) != 0) {
            z = state.isLoading;
        }
        state.getClass();
        return new EndAtPortPageUiState(deviceCategory, z);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndAtPortPageUiState)) {
            return false;
        }
        EndAtPortPageUiState endAtPortPageUiState = (EndAtPortPageUiState) obj;
        return this.deviceCategory == endAtPortPageUiState.deviceCategory && this.isLoading == endAtPortPageUiState.isLoading;
    }

    public final int hashCode() {
        DeviceCategory deviceCategory = this.deviceCategory;
        // A null category contributes 0, so in that case the hash is just the loading flag's hash.
        return Boolean.hashCode(this.isLoading) + ((deviceCategory == null ? 0 : deviceCategory.hashCode()) * 31);
    }

    public final String toString() {
        return "EndAtPortPageUiState(deviceCategory=" + this.deviceCategory + ", isLoading=" + this.isLoading + ")";
    }
}
