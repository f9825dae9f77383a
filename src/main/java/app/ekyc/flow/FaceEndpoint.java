/*
 * Each constant pairs an API path with a version code and a required flag. The ItemDescriptor
 * methods expose them as getLabel, getCode and isRequired.
 */
package app.ekyc.flow;

public enum FaceEndpoint implements ItemDescriptor {
    FACE_INIT("/face_photos/init", 1, true),
    FACE_IMAGE("/face_photos/image", 1, true),
    /**
     * FACE_IMAGE, FACE_FRONT, FACE_FLASH and FACE_FACIAL_MUSCLE share one path, so the path alone
     * does not tell these constants apart.
     */
    FACE_FRONT("/face_photos/image", 1, true),
    FACE_FLASH("/face_photos/image", 1, true),
    FACE_FACIAL_MUSCLE("/face_photos/image", 1, true),
    /**
     * FACE_VERIFICATION is the only constant with version 2, and the only one not required.
     */
    FACE_VERIFICATION("/face_photos/verification", 2, false),
    CHALLENGE_CODE("/challenge", 1, true);
    
    public final boolean required;
    public final String path;
    public final int version;

    FaceEndpoint(String path, int version, boolean required) {
        this.path = path;
        this.version = version;
        this.required = required;
    }

    @Override
    public int getCode() {
        return this.version;
    }

    @Override
    public String getLabel() {
        return this.path;
    }

    @Override
    public boolean isRequired() {
        return this.required;
    }
}
