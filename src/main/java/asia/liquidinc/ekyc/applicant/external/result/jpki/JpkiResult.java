package asia.liquidinc.ekyc.applicant.external.result.jpki;

/**
 * Immutable: the single flag is final and there is no setter.
 */
public class JpkiResult {

    private final boolean success;

    /**
     * @param success - true if proof of user authentication successful, false otherwise
     */
    public JpkiResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
