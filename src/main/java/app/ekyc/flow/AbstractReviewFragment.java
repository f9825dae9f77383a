/*
 * Base for a review screen that shows a captured bitmap and allows confirming only after every
 * check box is ticked. Subclasses supply the layout and each view id through the abstract getters,
 * and can add setup in onViewBound, which runs after the shared wiring. The bitmap passes through
 * the process-wide CallbackDispatcher in ChipDependencies.reviewStore. showReviewScreen writes it
 * there before adding the fragment, onCreate reads it back when the field is empty, and
 * dismissReviewScreen clears it. Retake requests arrive as a fragment result on the child manager.
 */
package app.ekyc.flow;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import asia.liquidinc.ekyc.applicant.common.ui.ProgressOverlayView;
import asia.liquidinc.ekyc.applicant.common.ui.widget.LiquidOverlapActionFieldLayout;

import java.util.ArrayList;

import actions.ClickAction;

public abstract class AbstractReviewFragment extends Fragment {
    /**
     * The same dispatcher is handed to every instance, so an instance re-created by the fragment
     * manager can still find the bitmap.
     */
    public final CallbackDispatcher store;
    /**
     * This is the image under review. The caller sets it before showReviewScreen, or onCreate
     * recovers it from store.
     */
    public Bitmap bitmap;

    public AbstractReviewFragment() {
        // Shared holder that carries the captured image between fragment instances
        if (ChipDependencies.reviewStore == null) {
            ChipDependencies.reviewStore = new CallbackDispatcher(8, false);
        }
        store = ChipDependencies.reviewStore;
    }

    /**
     * Each getter returns an id that onViewCreated looks up in the inflated layout. Results are
     * used without null checks, so every id must exist there.
     */
    public abstract int getLayoutId();

    public abstract int getImageViewId();

    public abstract int getConfirmButtonId();

    public abstract int getCancelButtonId();

    /**
     * Every id here must name a CheckBox. An empty array leaves the confirm button without any
     * check box able to enable it.
     */
    public abstract int[] getCheckBoxIds();

    public abstract int getOverlapLayoutId();

    public abstract int getFollowSizeViewId();

    public abstract int getProgressOverlayId();

    /**
     * This hook is called last in onViewCreated, after all shared listeners are set. The default
     * does nothing.
     */
    public void onViewBound(View view) {
    }

    public final void showReviewScreen(FragmentManager fragmentManager) {
        // Returns early when a fragment with the review tag is already in the manager, so repeated
        // calls do not stack a second review screen.
        if (fragmentManager.findFragmentByTag("common.ui.ReviewScreenFragment") != null) {
            return;
        }
        // Published before the transaction, so onCreate finds the image even when the added
        // instance has an empty bitmap field.
        store.value = bitmap;
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.h = 4097;
        transaction.d(2131296872, this, "common.ui.ReviewScreenFragment", 1);
        transaction.h();
    }

    public final void dismissReviewScreen() {
        FragmentManager fragmentManager = getParentFragmentManager();
        View view = this.getView();
        // The view is null before creation or after destruction, and the overlay step is skipped
        // then.
        if (view != null) {
            final ProgressOverlayView progressOverlayView = view.findViewById(getProgressOverlayId());
            progressOverlayView.setVisibility(View.GONE);
        }

        fragmentManager.getClass();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.h = 8194;
        transaction.k(this);
        transaction.h();
        // Cleared after the transaction, so a later review screen cannot pick up this bitmap.
        store.value = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = requireActivity();
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        // Bound with this fragment as lifecycle owner, so the callback is active only while the
        // fragment is started and is dropped when it is destroyed.
        dispatcher.addCallback(this, new BlockingBackCallback(true));
        // Only fills an empty field. A bitmap set directly on this instance wins over the store,
        // and after re-creation the field is null, so the store supplies it.
        if (bitmap == null) bitmap = (Bitmap) store.value;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.setOnTouchListener(new TouchConsumer(0));

        ((ImageView) view.findViewById(getImageViewId())).setImageBitmap(bitmap);

        View button = view.findViewById(getConfirmButtonId());
        VerificationUtils.bindViewListener(button);
        // Starts disabled. With no check box ids, nothing in this class enables it again.
        button.setEnabled(false);
        // The listener's second argument picks the action: 0 for the confirm button here, 1 for
        // the cancel button below.
        button.setOnClickListener(new ReviewClickListener(this, 0));

        view.findViewById(getCancelButtonId()).setOnClickListener(new ReviewClickListener(this, 1));

        // All check boxes are collected first, so one enabler can see every one of them.
        ArrayList<CheckBox> checkBoxes = new ArrayList<>();
        for (int id : getCheckBoxIds()) {
            checkBoxes.add(view.findViewById(id));
        }

        // The confirm button is enabled only once every check box is ticked
        AllCheckedEnabler enabler = new AllCheckedEnabler(button, checkBoxes);
        for (CompoundButton checkBox : checkBoxes) {
            checkBox.setOnCheckedChangeListener(enabler);
            VerificationUtils.bindViewListener(checkBox);
        }

        LiquidOverlapActionFieldLayout overlapLayout = view.findViewById(getOverlapLayoutId());
        // Links the overlap layout to the view named by getFollowSizeViewId.
        overlapLayout.setFollowSizeView(view.findViewById(getFollowSizeViewId()));

        FragmentManager fragmentManager = getChildFragmentManager();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Registered on the child manager with the view lifecycle owner, so results under the
        // retake key are delivered only while this view exists, and the listener is dropped with
        // it.
        fragmentManager.setFragmentResultListener("common.ui.ConfirmRetakeDialogFragment.request_key", lifecycleOwner, new ClickAction(new ClickAction(this, 20), 17));

        onViewBound(view);
    }
}
