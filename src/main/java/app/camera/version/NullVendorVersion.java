package app.camera.version;

/**
 * Vendor version that always returns null
 */
public final class NullVendorVersion extends VersionProvider {
    @Override
    public Version getVersion() {
        return null;
    }

    /**
     * Passes 0 to the base. Callers of getVersion must handle the null it returns.
     */
    public NullVendorVersion() {
        super(0);
    }
}
