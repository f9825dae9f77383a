/*
 * Drives one dialog through its lifecycle for a single kind of chip access data, selected by the
 * ordinal of inputType. onCreate fills the value fields from the saved instance bundle if there is
 * one, and otherwise from the fragment arguments. onCreateDialog inflates that type's layout,
 * binds only the views the type uses, and seeds them from the fields. onSaveInstanceState writes
 * back just the current type's value under the keys that onCreate restores. View references are
 * therefore null until onCreateDialog has run, and only the current type's views are ever set.
 */
package app.ekyc.flow;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipDriverLicenseInputPinEditView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipDriverLicenseInputPinView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.ChipMyNumberInputDataView;
import asia.liquidinc.ekyc.applicant.document.chip.he.ui.LiquidChipResidenceCardInputDataView;

import java.util.ArrayList;

import app.ekyc.common.Locales;
import app.ekyc.data.Tuple;

// Dialog that collects the data needed to read an IC chip: birthday, expiry year,
// security code, card numbers or a PIN, depending on the input type's ordinal.
public class ChipInputDialogFragment extends DialogFragment {
    /**
     * Set in onCreate and read by every later method. Its ordinal chooses the layout, the bound
     * views and the saved keys.
     */
    public CardInputField inputType;
    /**
     * Null when any birthday argument is missing; onCreateDialog then fills in a default for
     * ordinal 0.
     */
    public DateInfo birthday;
    /**
     * Held within 2016 to 2039 on first creation, the same range as the expiry year picker.
     */
    public int expireYear;
    public String securityCode;
    public String driverLicensePin;
    public TextView titleText;
    public ImageView icon;
    public TextView messageText;
    public EditText primaryInput;
    /**
     * Chooses which of the three numeric fields is shown for input ordinals 3 and 4. It starts as
     * inputType.prefix and is carried through the saved bundle.
     */
    public CardLayoutResource subViewModel;
    public EditText secondaryInput;
    public EditText tertiaryInput;
    public NumberPicker eraPicker;
    public NumberPicker monthPicker;
    public NumberPicker dayPicker;
    public NumberPicker expireYearPicker;
    public TextView hintText;
    /**
     * Chooses between era-name and western-year labels on the era picker. Starts true and is
     * overwritten from the birthday whenever one exists.
     */
    public boolean isWareki = true;
    public EditText securityCodeInput;
    public ChipDriverLicenseInputPinEditView pinInput;
    public ChipDriverLicenseInputPinView driverLicenseView;
    public ChipMyNumberInputDataView myNumberView;
    public LiquidChipResidenceCardInputDataView residenceCardView;

    /**
     * Hides all three numeric fields, then shows and focuses exactly one. subViewModel ordinals 0
     * and 3 use primaryInput, 1 and 4 use secondaryInput, and 2 and 5 use tertiaryInput; any other
     * ordinal leaves all three hidden. The fields must already be bound, which onCreateDialog does
     * only for input ordinals 3 and 4.
     */
    public final void updateInputVisibility() {
        titleText.setText(subViewModel.labelRes);
        icon.setImageResource(subViewModel.iconRes);
        primaryInput.setVisibility(View.GONE);
        secondaryInput.setVisibility(View.GONE);
        tertiaryInput.setVisibility(View.GONE);
        messageText.setText(subViewModel.hintRes);
        switch (subViewModel.ordinal()) {
            case 0:
            case 3:
                primaryInput.setVisibility(View.VISIBLE);
                primaryInput.requestFocus();
                return;
            case 1:
            case 4:
                secondaryInput.setVisibility(View.VISIBLE);
                secondaryInput.requestFocus();
                return;
            case 2:
            case 5:
                tertiaryInput.setVisibility(View.VISIBLE);
                tertiaryInput.requestFocus();
                return;
            default:
                return;
        }
    }

    public final void updateBirthdayPickers() {
        if (birthday != null) {
            isWareki = birthday.isWareki;
            int i = 0;
            while (true) {
                // Linear search for the entry whose fourth element equals the birthday's era and
                // whose first element equals its year within that era. If nothing matches, i ends
                // as -1 and is passed to setValue.
                if (i >= inputType.eras.length) {
                    i = -1;
                    break;
                } else if (inputType.eras[i].fourth == birthday.era && inputType.eras[i].first == birthday.japaneseYear) {
                    break;
                } else {
                    i++;
                }
            }
            eraPicker.setValue(i);
            monthPicker.setValue(birthday.month);
            dayPicker.setValue(birthday.day);
        }
        // The picker's indices are the same in both modes; only the displayed strings change. In
        // wareki mode each entry shows its third element. Otherwise it shows its second element
        // (the western year) plus a fixed suffix character.
        if (isWareki) {
            hintText.setText(R.string.liquid_text_label_65);
            ArrayList<String> list = new ArrayList<>();
            for (Tuple entry : inputType.eras) {
                list.add((String) entry.third);
            }
            eraPicker.setDisplayedValues(list.toArray(new String[0]));
            return;
        }
        hintText.setText(R.string.liquid_text_label_67);
        ArrayList<String> list = new ArrayList<>();
        for (Tuple entry : inputType.eras) {
            list.add(entry.second + "\u5e74");
        }
        eraPicker.setDisplayedValues(list.toArray(new String[0]));
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // For input ordinals 2 to 6, soft input mode 4 (SOFT_INPUT_STATE_ALWAYS_VISIBLE) asks for
        // the keyboard as soon as the dialog appears. The picker-based ordinals 0 and 1 leave the
        // mode unchanged. getDialog() is non-null here because onCreateDialog has already run.
        switch (inputType.ordinal()) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                getDialog().getWindow().setSoftInputMode(4);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A saved bundle takes priority over the arguments. The restore branch returns early, so
        // the expiry clamp and the subViewModel default below run only on first creation.
        if (bundle != null) {
            inputType = (CardInputField) bundle.getSerializable("viewModel");
            if (bundle.containsKey("birthday")) {
                // The birthday key is only written with a DateInfo value, and isWareki is read
                // from it directly.
                birthday = (DateInfo) bundle.getSerializable("birthday");
                isWareki = birthday.isWareki;
            }
            if (bundle.containsKey("expireYear")) {
                expireYear = bundle.getInt("expireYear");
            }
            if (bundle.containsKey("securityCode")) {
                securityCode = bundle.getString("securityCode");
            }
            if (bundle.containsKey("driverLicensePin")) {
                driverLicensePin = bundle.getString("driverLicensePin");
            }
            if (bundle.containsKey("subViewModel")) {
                subViewModel = (CardLayoutResource) bundle.getSerializable("subViewModel");
            }
            return;
        } else {
            BaseBundle arguments = getArguments();
            if (arguments != null) {
                // Enum.valueOf throws if "name" is missing or is not an exact CardInputField
                // constant name.
                inputType = CardInputField.valueOf(arguments.getString("name"));
                JapaneseEra gengo = (JapaneseEra) arguments.get("birthday_gengo");
                int jyear = arguments.getInt("birthday_jyear", -1);
                int year = arguments.getInt("birthday_year", -1);
                int month = arguments.getInt("birthday_month", -1);
                int day = arguments.getInt("birthday_day", -1);
                boolean wareki = arguments.getBoolean("birthday_is_wareki", true);
                // All five birthday parts must be present, meaning a non-null era and no -1
                // sentinel, before a DateInfo is built; one missing part discards the rest.
                if (gengo != null && jyear != -1 && year != -1 && month != -1 && day != -1) {
                    birthday = new DateInfo(gengo, jyear, year, month, day, wareki);
                } else {
                    birthday = null;
                }
                // A missing expire_year reads as 0, which the range check below replaces with
                // 2016.
                int lastYear = arguments.getInt("expire_year");
                expireYear = lastYear;
                securityCode = arguments.getString("security_code");
                driverLicensePin = arguments.getString("driver_license_pin");
            }
        }
        // For example, 2040 and 0 both become 2016, while 2039 is kept.
        if (expireYear < 2016 || expireYear > 2039) {
            expireYear = 2016;
        }
        subViewModel = inputType.prefix;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = requireActivity();
        Dialog dialog = new Dialog(activity);
        JpkiHelpers.setSecureWindow(dialog);
        dialog.setContentView(R.layout.liquid_chip_dialog_input);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        setCancelable(true);

        titleText = dialog.findViewById(R.id.input_dialog_title_tv);
        // Resource ids of 0 or below are skipped. With no layout id, nothing is inflated and every
        // input view reference stays null.
        if (inputType.labelResId > 0) {
            titleText.setText(inputType.labelResId);
        }

        // The three click listeners share one class. The int argument, 0 for the OK button, 1 for
        // the message text and 2 for the wareki hint, tells ChipInputClickListener which action to
        // run.
        dialog.findViewById(R.id.input_dialog_ok_btn).setOnClickListener(new ChipInputClickListener(this, 0));

        messageText = dialog.findViewById(R.id.input_dialog_message_tv);
        messageText.setOnClickListener(new ChipInputClickListener(this, 1));

        LinearLayout container = dialog.findViewById(R.id.input_dialog_content_vgrp);
        if (inputType.layoutResId > 0) {
            View inflatedView = LayoutInflater.from(getContext()).inflate(inputType.layoutResId, null);
            container.addView(inflatedView);

            switch (inputType.ordinal()) {
                case 0:
                    // Without a birthday from arguments or saved state, the default is era HEISEI,
                    // year 1 of that era, 1989, month 7, day 1. Wareki display is used only when
                    // the locale ordinal is 2.
                    if (birthday == null) {
                        int locale = Locales.ordinalOf(LocaleUtil.localeMode);
                        boolean isWareki = (2 == locale);
                        birthday = new DateInfo(JapaneseEra.HEISEI, 1, 1989, 7, 1, isWareki);
                    }

                    eraPicker = inflatedView.findViewById(R.id.chip_birthday_era_np);
                    eraPicker.setMinValue(0);
                    // Era picker values are indices into inputType.eras, so the range is 0 to
                    // length - 1; buildBirthday reads the eras array through these indices.
                    eraPicker.setMaxValue(inputType.eras.length - 1);

                    monthPicker = inflatedView.findViewById(R.id.chip_birthday_month_np);
                    monthPicker.setMinValue(1);
                    monthPicker.setMaxValue(12);
                    ArrayList<String> monthNames = new ArrayList<>();
                    for (int month = 1; month <= 12; month++) {
                        monthNames.add(month + "\u6708");
                    }
                    monthPicker.setDisplayedValues(monthNames.toArray(new String[0]));

                    dayPicker = inflatedView.findViewById(R.id.chip_birthday_day_np);
                    dayPicker.setMinValue(1);
                    // The day picker offers 1 to 31 for every month.
                    dayPicker.setMaxValue(31);
                    ArrayList<String> dayNames = new ArrayList<>();
                    for (int day = 1; day <= 31; day++) {
                        dayNames.add(day + "\u65e5");
                    }
                    dayPicker.setDisplayedValues(dayNames.toArray(new String[0]));

                    hintText = inflatedView.findViewById(R.id.chip_birthday_wareki_hint_tv);
                    hintText.setOnClickListener(new ChipInputClickListener(this, 2));
                    // Must run after all three pickers and hintText are bound, because it sets the
                    // pickers' values and the hint and era labels.
                    updateBirthdayPickers();
                    break;

                case 1:
                    expireYearPicker = inflatedView.findViewById(R.id.chip_expire_year_np);
                    // This range matches the clamp in onCreate, and a restored year came from this
                    // same picker, so setValue(expireYear) below stays inside it.
                    expireYearPicker.setMinValue(2016);
                    expireYearPicker.setMaxValue(2039);
                    String yearSuffix = getString(R.string.liquid_text_label_54);
                    ArrayList<String> yearNames = new ArrayList<>();
                    for (int year = 2016; year <= 2039; year++) {
                        yearNames.add(year + yearSuffix);
                    }
                    expireYearPicker.setDisplayedValues(yearNames.toArray(new String[0]));
                    // With wrapping off, scrolling stops at 2016 and 2039 instead of cycling from
                    // one to the other.
                    expireYearPicker.setWrapSelectorWheel(false);
                    expireYearPicker.setValue(expireYear);
                    break;

                case 2:
                    securityCodeInput = inflatedView.findViewById(R.id.security_code_input_fv);
                    securityCodeInput.requestFocus();
                    if (securityCode != null) {
                        securityCodeInput.setText(securityCode);
                    }
                    break;

                case 3:
                case 4:
                    icon = inflatedView.findViewById(R.id.chip_jpki_input_iv);
                    primaryInput = inflatedView.findViewById(R.id.jpki_itemno_24);
                    secondaryInput = inflatedView.findViewById(R.id.jpki_input_itemno_32_form_et);
                    tertiaryInput = inflatedView.findViewById(R.id.jpki_itemno_32);
                    // Only primaryInput and tertiaryInput get CardInputField.DEFAULT_FILTERS;
                    // secondaryInput keeps whatever its layout defines.
                    primaryInput.setFilters(CardInputField.DEFAULT_FILTERS);
                    tertiaryInput.setFilters(CardInputField.DEFAULT_FILTERS);
                    // Relies on subViewModel being set. onCreate sets it on first creation, and
                    // onSaveInstanceState saves it for these two ordinals.
                    updateInputVisibility();
                    break;

                case 5:
                case 6:
                    pinInput = inflatedView.findViewById(R.id.card_input_pin_et);
                    pinInput.setInputFieldGravity(17);
                    pinInput.requestFocus();
                    if (driverLicensePin != null) {
                        pinInput.setInputFieldText(driverLicensePin);
                    }
                    break;

                default:
                    break;
            }
        }
        return dialog;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putSerializable("viewModel", inputType);

        // Reads each value live from the views bound in onCreateDialog. The keys here must match
        // the ones the restore branch of onCreate reads.
        switch (inputType.ordinal()) {
            case 0:
                DateInfo dateInfo = buildBirthday();
                bundle.putSerializable("birthday", dateInfo);
                break;
            case 1:
                int expireYearValue = expireYearPicker.getValue();
                bundle.putInt("expireYear", expireYearValue);
                break;
            case 2:
                String securityCodeValue = securityCodeInput.getText().toString();
                bundle.putString("securityCode", securityCodeValue);
                break;
            case 3:
            case 4:
                // For ordinals 3 and 4, only the choice of visible field is written to the bundle.
                bundle.putSerializable("subViewModel", subViewModel);
                break;
            case 5:
            case 6:
                String pinValue = pinInput.getInputFieldText();
                bundle.putString("driverLicensePin", pinValue);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the birthday selected in the era, month and day pickers.
     */
    public final DateInfo buildBirthday() {
        CardInputField field = inputType;
        int selectedEraIndex = eraPicker.getValue();
        // Rejects an index outside 0 to eras.length - 1 with IllegalArgumentException; with five
        // eras, index 5 fails.
        if (selectedEraIndex < 0 || selectedEraIndex > field.eras.length - 1) {
            throw new IllegalArgumentException("index parameter error.");
        }
        // The era comes from the fourth element, the same element updateBirthdayPickers matches
        // on, so saving and restoring returns the picker to the same index.
        JapaneseEra era = (JapaneseEra) field.eras[selectedEraIndex].fourth;

        int y1 = inputType.eras[eraPicker.getValue()].first;    // year within the era
        int y2 = inputType.eras[eraPicker.getValue()].second;   // western year
        int month = monthPicker.getValue();
        int day = dayPicker.getValue();
        // isWareki comes from the current display mode rather than from the pickers, so the label
        // choice is saved and restored together with the date.
        return new DateInfo(era, y1, y2, month, day, isWareki);
    }
}
