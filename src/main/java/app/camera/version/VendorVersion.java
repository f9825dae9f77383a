package app.camera.version;

import androidx.camera.extensions.impl.ExtensionVersionImpl;

import app.util.AppHelpers;

/**
 * Version reported by the vendor's extension implementation. It is kept only when its major
 * number matches the version this library requires.
 */
public final class VendorVersion extends VersionProvider {
    public Version vendorVersion;

    // Shared vendor implementation, created on first use.
    public static ExtensionVersionImpl vendorImpl;

    /** Get the VendorVersion object. */
    @Override
    public Version getVersion(){
        return vendorVersion;
    }

    /** Constructor for creating VendorVersion object */
    public VendorVersion() {
        vendorVersion = null;
        // The implementation is created once and shared by every later VendorVersion.
        if (vendorImpl == null) {
            vendorImpl = new ExtensionVersionImpl();
        }

        // Version this library requires
        String selectedVersion = ExtenderVersionHolder.getInstance().getVersionString();
        // Sends the required version string ("1.3.0") and parses what the vendor reports back.
        String vendorVersionStr = vendorImpl.checkApiVersion(selectedVersion);
        // Initialize the VendorVersion object based on the version
        Version version = Version.parse(vendorVersionStr);
        // A reply that fails to parse, or has a different major number, leaves vendorVersion null.
        // "2.0.0" is rejected, while "1.1.0" is kept even though its minor is lower.
        if (version != null
                && ExtenderVersionHolder.getInstance().getVersion().getMajor()
                        == version.getMajor()) {
            vendorVersion = version;
        }
        AppHelpers.logDebug("ExtenderVersion", "Selected vendor runtime: " + vendorVersion);
    }
}
