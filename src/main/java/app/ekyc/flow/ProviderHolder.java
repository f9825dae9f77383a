/*
 * FragmentHolder that keeps a fixed reference to one ApplicantChipReadFragment.
 */
package app.ekyc.flow;

public final class ProviderHolder implements FragmentHolder {
    public final ApplicantChipReadFragment fragment;

    public ProviderHolder(ApplicantChipReadFragment applicantChipReadFragment) {
        this.fragment = applicantChipReadFragment;
    }
}
