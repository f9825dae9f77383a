/*
 * Enumerates card layout slots for residence and permanent cards, each carrying three Android
 * resource ids used as label, icon and hint.
 */
package app.ekyc.flow;

public enum CardLayoutResource {
    RESIDENCE_CARD_PREFIX(2131886246, 2131231422, 2131886547),
    RESIDENCE_CARD_NUMBER(2131886245, 2131231421, 2131886547),
    RESIDENCE_CARD_SUFFIX(2131886247, 2131231423, 2131886548),

    PERMANENT_PREFIX(2131886246, 2131231394, 2131886547),
    PERMANENT_NUMBER(2131886245, 2131231393, 2131886547),
    PERMANENT_SUFFIX(2131886247, 2131231395, 2131886548),
    /**
     * END carries zero for all three ids, so it points at no resource.
     */
    END(0, 0, 0);

    public final int labelRes;
    public final int iconRes;
    public final int hintRes;

    CardLayoutResource(int labelRes, int iconRes, int hintRes) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.hintRes = hintRes;
    }
}
