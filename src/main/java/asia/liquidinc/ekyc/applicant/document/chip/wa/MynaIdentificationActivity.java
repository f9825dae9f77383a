/*
 * Reuses the chip identification activity unchanged except for createFragment, which installs a
 * MynaCardFragment that carries the function arguments as its bundle.
 */
package asia.liquidinc.ekyc.applicant.document.chip.wa;

import androidx.fragment.app.Fragment;

import flow.FunctionArguments;
import app.ekyc.flow.MynaCardFragment;

public class MynaIdentificationActivity extends ChipIdentificationActivity {

    @Override
    public final Fragment createFragment(FunctionArguments arguments) {
        Fragment fragment = new MynaCardFragment();
        fragment.setArguments(arguments.toBundle());
        return fragment;
    }

}
