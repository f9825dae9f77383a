package guidance

/** The screen closes. */
data object Close

/** The camera opens again for another selfie. */
data object OpenCameraForSelfie
