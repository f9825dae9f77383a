/*
 * Enumerates supported document kinds, each with a fixed int code from 0 to 19 in declaration
 * order; getValue gives the code, and from maps a code back to its constant.
 */
package asia.liquidinc.ekyc.applicant.external;

import asia.liquidinc.ekyc.repackage.ExceptionMessages;

/**
 * 書類種別
 */
public enum LiquidDocumentType {
    /**
     * 運転免許証
     */
    DRIVER_LICENSE(0),

    /**
     * マイナンバーカード
     */
    MY_NUMBER_CARD(1),

    /**
     * 在留カード
     */
    RESIDENCE_CARD(2),

    /**
     * 運転経歴証明書
     */
    DRIVING_HISTORY_CARD(3),

    /**
     * パスポート
     */
    PASSPORT(4),

    /**
     * パスポート
     */
    PASSPORT_ALL_PERIODS(5),

    /**
     * 健康保険証
     */
    HEALTH_INSURANCE_CARD(6),

    /**
     * 身体障害者手帳
     */
    PHYSICAL_DISABILITY_CERTIFICATE_CARD(7),

    /**
     * 障害児手帳
     */
    SPECIAL_EDUCATION_CARD(8),

    /**
     * 精神障害者保健福祉手帳
     */
    MENTAL_DISABILITY_CERTIFICATE_CARD(9),

    /**
     * 住民票
     */
    BASIC_RESIDENT_REGISTRATION_CARD(10),

    /**
     * 学生証
     */
    STUDENT_ID_CARD(11),

    /**
     * 身体障害者手帳
     */
    PHYSICAL_DISABILITY_CERTIFICATE_BOOK(12),

    /**
     * 障害児手帳
     */
    SPECIAL_EDUCATION_BOOK(13),

    /**
     * 精神障害者保健福祉手帳
     */
    MENTAL_DISABILITY_CERTIFICATE_BOOK(14),

    /**
     * 年金手帳
     */
    PENSION_BOOK(15),

    /**
     * 基礎年金番号通知書
     */
    BASIC_PENSION_NUMBER_NOTIFICATION(16),

    /**
     * 学生手帳
     */
    STUDENT_NOTEBOOK(17),

    /**
     * 社員証
     */
    EMPLOYEE_ID_CARD(18),

    /**
     * 特別永住者証明書
     */
    SPECIAL_PERMANENT_RESIDENT_CERTIFICATE(19);


    /**
     * Kept apart from ordinal(), so the codes stay the same if constants are reordered; codes must
     * stay unique, as from returns the first match.
     */
    private final int value;


    public int getValue() {
        return value;
    }

    LiquidDocumentType(int value) {
        this.value = value;
    }

    /**
     * Scans every constant in turn: from(2) returns RESIDENCE_CARD, while a code with no constant,
     * such as -1 or 20, throws IllegalStateException with a message built by
     * ExceptionMessages.concat.
     */
    public static LiquidDocumentType from(int value) {
        LiquidDocumentType[] values = values();
        for (LiquidDocumentType entry : values) {
            if (entry.getValue() == value) {
                return entry;
            }
        }
        throw new IllegalStateException(ExceptionMessages.concat("Unexpected value: ", value));
    }
}
