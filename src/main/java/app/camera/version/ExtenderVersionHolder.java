/*
 * Holds the fixed library version 1.3.0 in one shared instance and answers whether that version is
 * at least a given one, comparing the major number and then the minor number.
 */
package app.camera.version;

public final class ExtenderVersionHolder {

    public final Version version = Version.parse("1.3.0");
    public static final ExtenderVersionHolder INSTANCE = new ExtenderVersionHolder();

    public Version getVersion() {
        return version;
    }

    public String getVersionString() {
        return version.toString();
    }

    /**
     * Patch is ignored. With 1.3.0 in use, testing 1.3.9 gives true and testing 1.4.0 gives false.
     */
    public static boolean isAtLeast(Version testVersion) {
        Version inUse = INSTANCE.getVersion();
        return (inUse.getMajor() == testVersion.getMajor()
                ? Integer.compare(inUse.minor, testVersion.minor)
                : Integer.compare(inUse.getMajor(), testVersion.getMajor())) >= 0;
    }

    public static ExtenderVersionHolder getInstance() {
        return INSTANCE;
    }
}
