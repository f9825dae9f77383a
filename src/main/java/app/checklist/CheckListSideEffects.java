/*
 * Packs five zero-argument actions on RideCheckViewModel into one Function0, chosen by kind. Kinds
 * 0 and 1 send a screen event and an action event to the analytics tracker, each with a
 * transfer_time entry set to null. Kind 2 stores true under the corporate-mode animation guide
 * key. Kind 3 reads the current check-list items. Any other kind cancels a pending job and stores
 * true under the corporate-mode tutorial key.
 */
package app.checklist;

import collections.MapUtils;

import app.data.remote.CommonSettingsRepository;
import app.data.remote.CommonPreferencesStore;

import app.prefs.CorporateModeAnimationGuideKey;
import app.prefs.CorporateModeTutorialKey;

import analytics.events.ScreenEvent;
import analytics.events.ActionEvent;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckListSideEffects extends Lambda implements Function0 {
    public final int kind;
    public final RideCheckViewModel viewModel;

    public CheckListSideEffects(RideCheckViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.viewModel.analytics.getTracker()
                        .track(new ScreenEvent("imp_subsc_dynamic_info_in_price", MapUtils.mapOf(new Pair<>("transfer_time", null)), 0));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.analytics.getTracker()
                        .track(new ActionEvent("tap_subsc_dynamic_info_in_price", MapUtils.mapOf(new Pair<>("transfer_time", null)), 0));
                return Unit.INSTANCE;
            case 2:
                {
                    CommonSettingsRepository settingsRepository = this.viewModel.settingsRepository;
                    CorporateModeAnimationGuideKey corporateModeAnimationGuideKey = CorporateModeAnimationGuideKey.INSTANCE;
                    Boolean boolValueOf = Boolean.TRUE;
                    settingsRepository.preferences.put(corporateModeAnimationGuideKey, boolValueOf);
                    return Unit.INSTANCE;
                }
            case 3:
                // Unlike the other kinds, this returns the list value instead of Unit.
                return (List) this.viewModel.checkListState.items.getValue();
            default:
                {
                    // The target comes from tutorialCallback.receiver cast to RideCheckViewModel,
                    // not from viewModel itself, so it may be a different instance.
                    RideCheckViewModel target = (RideCheckViewModel) this.viewModel.tutorialCallback.receiver;
                    // Cancelled with no cause before the tutorial flag is written.
                    target.pendingJob.cancel(null);
                    CommonPreferencesStore preferencesStore = target.preferencesStore;
                    CorporateModeTutorialKey corporateModeTutorialKey = CorporateModeTutorialKey.INSTANCE;
                    Boolean boolValueOf2 = Boolean.TRUE;
                    preferencesStore.preferences.put(corporateModeTutorialKey, boolValueOf2);
                    return Unit.INSTANCE;
                }
        }
    }
}
