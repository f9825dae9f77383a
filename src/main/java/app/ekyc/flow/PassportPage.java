/*
 * Describes each passport page state for chip scanning as an icon drawable, a visibility value and
 * four view ids. Every page comes in three variants: NO_IMAGE with icon 0, a plain one with its
 * drawable and View.GONE, and OK with the same drawable and View.VISIBLE. The getters only return
 * the fields.
 */
package app.ekyc.flow;

import android.view.View;

import asia.liquidinc.ekyc.R;

public enum PassportPage implements PageSpec {
    /**
     * An icon of 0 means no drawable is given for this state.
     */
    PASSPORT_FIRST_NO_IMAGE(0, View.GONE,
            R.id.chip_scan_passport_first_no_image,
            R.id.chip_scan_passport_first_image_frame,
            R.id.chip_scan_passport_first_border,
            R.id.chip_scan_passport_first_highlight),
    PASSPORT_FIRST(R.drawable.tbean_7801_asi,
            View.GONE,
            R.id.chip_scan_passport_first_no_image,
            R.id.chip_scan_passport_first_image_frame,
            R.id.chip_scan_passport_first_border,
            R.id.chip_scan_passport_first_highlight),
    PASSPORT_FIRST_OK(R.drawable.tbean_7801_asi,
            View.VISIBLE,
            R.id.chip_scan_passport_first_no_image,
            R.id.chip_scan_passport_first_image_frame,
            R.id.chip_scan_passport_first_border,
            R.id.chip_scan_passport_first_highlight),

    PASSPORT_SECOND_NO_IMAGE(0, View.GONE,
            R.id.chip_scan_passport_second_no_image,
            R.id.chip_scan_passport_second_image_frame,
            R.id.chip_scan_passport_second_border,
            R.id.chip_scan_passport_second_highlight),
    PASSPORT_SECOND(R.drawable.tbean_7801_tsi,
            View.GONE,
            R.id.chip_scan_passport_second_no_image,
            R.id.chip_scan_passport_second_image_frame,
            R.id.chip_scan_passport_second_border,
            R.id.chip_scan_passport_second_highlight),
    PASSPORT_SECOND_OK(R.drawable.tbean_7801_tsi,
            View.VISIBLE,
            R.id.chip_scan_passport_second_no_image,
            R.id.chip_scan_passport_second_image_frame,
            R.id.chip_scan_passport_second_border,
            R.id.chip_scan_passport_second_highlight),

    /**
     * The third page reuses the first page's view ids. All six FIRST and THIRD constants therefore
     * address the same views and differ only in icon and visibility.
     */
    PASSPORT_THIRD_NO_IMAGE(0, View.GONE,
            R.id.chip_scan_passport_first_no_image,
            R.id.chip_scan_passport_first_image_frame,
            R.id.chip_scan_passport_first_border,
            R.id.chip_scan_passport_first_highlight),
    PASSPORT_THIRD(R.drawable.tbean_7801_th,
            View.GONE,
            R.id.chip_scan_passport_first_no_image,
            R.id.chip_scan_passport_first_image_frame,
            R.id.chip_scan_passport_first_border,
            R.id.chip_scan_passport_first_highlight),
    PASSPORT_THIRD_OK(R.drawable.tbean_7801_th,
            View.VISIBLE,
            R.id.chip_scan_passport_first_no_image,
            R.id.chip_scan_passport_first_image_frame,
            R.id.chip_scan_passport_first_border,
            R.id.chip_scan_passport_first_highlight);

    /**
     * iconRes holds a drawable id or 0; the other four ...Res fields hold view ids from R.id.
     */
    public final int iconRes;
    public final int visibility;
    public final int imageRes;
    public final int frameRes;
    public final int borderRes;
    public final int highlightRes;

    /**
     * Arguments follow field order: icon, visibility, then the image, frame, border and highlight
     * view ids.
     */
    PassportPage(int iconRes,
                 int visibility,
                 int imageRes,
                 int frameRes,
                 int borderRes,
                 int highlightRes) {
        this.iconRes = iconRes;
        this.visibility = visibility;
        this.imageRes = imageRes;
        this.frameRes = frameRes;
        this.borderRes = borderRes;
        this.highlightRes = highlightRes;
    }

    @Override
    public final int getIconRes() {
        return iconRes;
    }

    @Override
    public final int getVisibility() {
        return visibility;
    }

    @Override
    public final int getImageRes() {
        return imageRes;
    }

    @Override
    public final int getFrameRes() {
        return frameRes;
    }

    @Override
    public final int getBorderRes() {
        return borderRes;
    }

    @Override
    public final int getHighlightRes() {
        return highlightRes;
    }
}
