/*
 * Describes seven input fields, each tying a label string resource, the view id of its container
 * and an optional CardLayoutResource prefix to one constant. Callers read the public final fields
 * directly, since the enum has no methods beyond its constructor. Each constant also carries a
 * table that maps every Japanese era year from 明治元年 through 令和30年 to its Western year. The static
 * DEFAULT_FILTERS array upper-cases input and then keeps two characters, so pasting "ab3" leaves
 * "AB". Java sets an enum's static fields only after all its constants exist, so the constructor
 * cannot use DEFAULT_FILTERS.
 */
package app.ekyc.flow;

import android.text.InputFilter;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import app.loader.ChipErrorInfo;

/**
 * The seven constants share five layout ids. CHIP_INPUT_RESIDENCE_CARD and CHIP_INPUT_PERMANENT
 * have the same label value and chipInputResidenceDoc, and differ only in prefix. The two
 * driver-license PIN constants share chipInputDriverPin and differ only in label. A lookup by
 * layoutResId alone therefore cannot tell either pair apart, and the constant itself has to be
 * kept.
 */
public enum CardInputField {

    /**
     * 生年月日の入力フィールド
     */
    CHIP_INPUT_BIRTHDAY(
            2131886208,
            R.id.chipInputBirthday,
            null),

    /**
     * 有効期限-日の入力フィールド
     */
    CHIP_INPUT_EXPIRE_DAY(
            2131886210,
            R.id.chipInputExpireDay,
            null),

    /**
     * セキュリティーコードの入力フィールド
     */
    CHIP_INPUT_SECURITY_CODE(2131886211, R.id.chipInputSecurityCode, null),

    /**
     * 在留カード
     */
    CHIP_INPUT_RESIDENCE_CARD(
            2131886246,
            R.id.chipInputResidenceDoc,
            CardLayoutResource.RESIDENCE_CARD_PREFIX),

    /**
     * 特別永住者証明書
     */
    CHIP_INPUT_PERMANENT(
            2131886246,
            R.id.chipInputResidenceDoc,
            CardLayoutResource.PERMANENT_PREFIX),

    /**
     * 運転免許証 暗証番号1入力フィールド
     */
    CHIP_INPUT_DRIVER_LICENSE_PIN1(
            2131886746, R.id.chipInputDriverPin, null),
    /**
     * 運転免許証 暗証番号2入力フィールド
     */
    CHIP_INPUT_DRIVER_LICENSE_PIN2(
            2131886747, R.id.chipInputDriverPin, null);

    @StringRes
    public final int labelResId;

    @IdRes
    public final int layoutResId;

    /**
     * Only CHIP_INPUT_RESIDENCE_CARD and CHIP_INPUT_PERMANENT set this, to RESIDENCE_CARD_PREFIX
     * and PERMANENT_PREFIX respectively. For the birthday, expire-day, security-code and both PIN
     * constants it is null. Code that reads it must check for null, and for the residence pair it
     * is the only field that separates the two constants.
     */
    @Nullable
    public final CardLayoutResource prefix;

    /**
     * The table holds 185 entries in chronological order: 45 明治, 15 大正, 64 昭和, 31 平成 and 30 令和.
     * Each entry gives the era-year label, the year within the era (1 for 元年), the JapaneseEra
     * constant and the Western year. Each transition year appears twice. For example, 1989 is both
     * 昭和64年 and 平成元年, and the same holds for 1912, 1926 and 2019. A forward scan by Western year
     * therefore reaches the older era first, so matching on era and era year is unambiguous where
     * the Western year is not. Years before 1868 or after 2048 have no entry.
     */
    public final ChipErrorInfo[] eras;

    /**
     * The enum constructor runs once per constant during class initialization, so seven separate
     * arrays with equal contents are built at class load. The array is built inside the
     * constructor rather than taken as a parameter, so every constant gets the same table no
     * matter which arguments it is declared with. Static fields such as DEFAULT_FILTERS are still
     * unset while this runs, and Java forbids the constructor from reading them directly.
     */
    CardInputField(@StringRes int labelResId,
                   @IdRes int layoutResId,
                   @Nullable CardLayoutResource prefix) {
        // 和暦の各年と西暦の対応表
        this.eras = new ChipErrorInfo[]{
                new ChipErrorInfo("明治元年", 1, JapaneseEra.MEIJI, 1868),
                new ChipErrorInfo("明治2年", 2, JapaneseEra.MEIJI, 1869),
                new ChipErrorInfo("明治3年", 3, JapaneseEra.MEIJI, 1870),
                new ChipErrorInfo("明治4年", 4, JapaneseEra.MEIJI, 1871),
                new ChipErrorInfo("明治5年", 5, JapaneseEra.MEIJI, 1872),
                new ChipErrorInfo("明治6年", 6, JapaneseEra.MEIJI, 1873),
                new ChipErrorInfo("明治7年", 7, JapaneseEra.MEIJI, 1874),
                new ChipErrorInfo("明治8年", 8, JapaneseEra.MEIJI, 1875),
                new ChipErrorInfo("明治9年", 9, JapaneseEra.MEIJI, 1876),
                new ChipErrorInfo("明治10年", 10, JapaneseEra.MEIJI, 1877),
                new ChipErrorInfo("明治11年", 11, JapaneseEra.MEIJI, 1878),
                new ChipErrorInfo("明治12年", 12, JapaneseEra.MEIJI, 1879),
                new ChipErrorInfo("明治13年", 13, JapaneseEra.MEIJI, 1880),
                new ChipErrorInfo("明治14年", 14, JapaneseEra.MEIJI, 1881),
                new ChipErrorInfo("明治15年", 15, JapaneseEra.MEIJI, 1882),
                new ChipErrorInfo("明治16年", 16, JapaneseEra.MEIJI, 1883),
                new ChipErrorInfo("明治17年", 17, JapaneseEra.MEIJI, 1884),
                new ChipErrorInfo("明治18年", 18, JapaneseEra.MEIJI, 1885),
                new ChipErrorInfo("明治19年", 19, JapaneseEra.MEIJI, 1886),
                new ChipErrorInfo("明治20年", 20, JapaneseEra.MEIJI, 1887),
                new ChipErrorInfo("明治21年", 21, JapaneseEra.MEIJI, 1888),
                new ChipErrorInfo("明治22年", 22, JapaneseEra.MEIJI, 1889),
                new ChipErrorInfo("明治23年", 23, JapaneseEra.MEIJI, 1890),
                new ChipErrorInfo("明治24年", 24, JapaneseEra.MEIJI, 1891),
                new ChipErrorInfo("明治25年", 25, JapaneseEra.MEIJI, 1892),
                new ChipErrorInfo("明治26年", 26, JapaneseEra.MEIJI, 1893),
                new ChipErrorInfo("明治27年", 27, JapaneseEra.MEIJI, 1894),
                new ChipErrorInfo("明治28年", 28, JapaneseEra.MEIJI, 1895),
                new ChipErrorInfo("明治29年", 29, JapaneseEra.MEIJI, 1896),
                new ChipErrorInfo("明治30年", 30, JapaneseEra.MEIJI, 1897),
                new ChipErrorInfo("明治31年", 31, JapaneseEra.MEIJI, 1898),
                new ChipErrorInfo("明治32年", 32, JapaneseEra.MEIJI, 1899),
                new ChipErrorInfo("明治33年", 33, JapaneseEra.MEIJI, 1900),
                new ChipErrorInfo("明治34年", 34, JapaneseEra.MEIJI, 1901),
                new ChipErrorInfo("明治35年", 35, JapaneseEra.MEIJI, 1902),
                new ChipErrorInfo("明治36年", 36, JapaneseEra.MEIJI, 1903),
                new ChipErrorInfo("明治37年", 37, JapaneseEra.MEIJI, 1904),
                new ChipErrorInfo("明治38年", 38, JapaneseEra.MEIJI, 1905),
                new ChipErrorInfo("明治39年", 39, JapaneseEra.MEIJI, 1906),
                new ChipErrorInfo("明治40年", 40, JapaneseEra.MEIJI, 1907),
                new ChipErrorInfo("明治41年", 41, JapaneseEra.MEIJI, 1908),
                new ChipErrorInfo("明治42年", 42, JapaneseEra.MEIJI, 1909),
                new ChipErrorInfo("明治43年", 43, JapaneseEra.MEIJI, 1910),
                new ChipErrorInfo("明治44年", 44, JapaneseEra.MEIJI, 1911),
                new ChipErrorInfo("明治45年", 45, JapaneseEra.MEIJI, 1912),
                new ChipErrorInfo("大正元年", 1, JapaneseEra.TAISHO, 1912),
                new ChipErrorInfo("大正2年", 2, JapaneseEra.TAISHO, 1913),
                new ChipErrorInfo("大正3年", 3, JapaneseEra.TAISHO, 1914),
                new ChipErrorInfo("大正4年", 4, JapaneseEra.TAISHO, 1915),
                new ChipErrorInfo("大正5年", 5, JapaneseEra.TAISHO, 1916),
                new ChipErrorInfo("大正6年", 6, JapaneseEra.TAISHO, 1917),
                new ChipErrorInfo("大正7年", 7, JapaneseEra.TAISHO, 1918),
                new ChipErrorInfo("大正8年", 8, JapaneseEra.TAISHO, 1919),
                new ChipErrorInfo("大正9年", 9, JapaneseEra.TAISHO, 1920),
                new ChipErrorInfo("大正10年", 10, JapaneseEra.TAISHO, 1921),
                new ChipErrorInfo("大正11年", 11, JapaneseEra.TAISHO, 1922),
                new ChipErrorInfo("大正12年", 12, JapaneseEra.TAISHO, 1923),
                new ChipErrorInfo("大正13年", 13, JapaneseEra.TAISHO, 1924),
                new ChipErrorInfo("大正14年", 14, JapaneseEra.TAISHO, 1925),
                new ChipErrorInfo("大正15年", 15, JapaneseEra.TAISHO, 1926),
                new ChipErrorInfo("昭和元年", 1, JapaneseEra.SHOWA, 1926),
                new ChipErrorInfo("昭和2年", 2, JapaneseEra.SHOWA, 1927),
                new ChipErrorInfo("昭和3年", 3, JapaneseEra.SHOWA, 1928),
                new ChipErrorInfo("昭和4年", 4, JapaneseEra.SHOWA, 1929),
                new ChipErrorInfo("昭和5年", 5, JapaneseEra.SHOWA, 1930),
                new ChipErrorInfo("昭和6年", 6, JapaneseEra.SHOWA, 1931),
                new ChipErrorInfo("昭和7年", 7, JapaneseEra.SHOWA, 1932),
                new ChipErrorInfo("昭和8年", 8, JapaneseEra.SHOWA, 1933),
                new ChipErrorInfo("昭和9年", 9, JapaneseEra.SHOWA, 1934),
                new ChipErrorInfo("昭和10年", 10, JapaneseEra.SHOWA, 1935),
                new ChipErrorInfo("昭和11年", 11, JapaneseEra.SHOWA, 1936),
                new ChipErrorInfo("昭和12年", 12, JapaneseEra.SHOWA, 1937),
                new ChipErrorInfo("昭和13年", 13, JapaneseEra.SHOWA, 1938),
                new ChipErrorInfo("昭和14年", 14, JapaneseEra.SHOWA, 1939),
                new ChipErrorInfo("昭和15年", 15, JapaneseEra.SHOWA, 1940),
                new ChipErrorInfo("昭和16年", 16, JapaneseEra.SHOWA, 1941),
                new ChipErrorInfo("昭和17年", 17, JapaneseEra.SHOWA, 1942),
                new ChipErrorInfo("昭和18年", 18, JapaneseEra.SHOWA, 1943),
                new ChipErrorInfo("昭和19年", 19, JapaneseEra.SHOWA, 1944),
                new ChipErrorInfo("昭和20年", 20, JapaneseEra.SHOWA, 1945),
                new ChipErrorInfo("昭和21年", 21, JapaneseEra.SHOWA, 1946),
                new ChipErrorInfo("昭和22年", 22, JapaneseEra.SHOWA, 1947),
                new ChipErrorInfo("昭和23年", 23, JapaneseEra.SHOWA, 1948),
                new ChipErrorInfo("昭和24年", 24, JapaneseEra.SHOWA, 1949),
                new ChipErrorInfo("昭和25年", 25, JapaneseEra.SHOWA, 1950),
                new ChipErrorInfo("昭和26年", 26, JapaneseEra.SHOWA, 1951),
                new ChipErrorInfo("昭和27年", 27, JapaneseEra.SHOWA, 1952),
                new ChipErrorInfo("昭和28年", 28, JapaneseEra.SHOWA, 1953),
                new ChipErrorInfo("昭和29年", 29, JapaneseEra.SHOWA, 1954),
                new ChipErrorInfo("昭和30年", 30, JapaneseEra.SHOWA, 1955),
                new ChipErrorInfo("昭和31年", 31, JapaneseEra.SHOWA, 1956),
                new ChipErrorInfo("昭和32年", 32, JapaneseEra.SHOWA, 1957),
                new ChipErrorInfo("昭和33年", 33, JapaneseEra.SHOWA, 1958),
                new ChipErrorInfo("昭和34年", 34, JapaneseEra.SHOWA, 1959),
                new ChipErrorInfo("昭和35年", 35, JapaneseEra.SHOWA, 1960),
                new ChipErrorInfo("昭和36年", 36, JapaneseEra.SHOWA, 1961),
                new ChipErrorInfo("昭和37年", 37, JapaneseEra.SHOWA, 1962),
                new ChipErrorInfo("昭和38年", 38, JapaneseEra.SHOWA, 1963),
                new ChipErrorInfo("昭和39年", 39, JapaneseEra.SHOWA, 1964),
                new ChipErrorInfo("昭和40年", 40, JapaneseEra.SHOWA, 1965),
                new ChipErrorInfo("昭和41年", 41, JapaneseEra.SHOWA, 1966),
                new ChipErrorInfo("昭和42年", 42, JapaneseEra.SHOWA, 1967),
                new ChipErrorInfo("昭和43年", 43, JapaneseEra.SHOWA, 1968),
                new ChipErrorInfo("昭和44年", 44, JapaneseEra.SHOWA, 1969),
                new ChipErrorInfo("昭和45年", 45, JapaneseEra.SHOWA, 1970),
                new ChipErrorInfo("昭和46年", 46, JapaneseEra.SHOWA, 1971),
                new ChipErrorInfo("昭和47年", 47, JapaneseEra.SHOWA, 1972),
                new ChipErrorInfo("昭和48年", 48, JapaneseEra.SHOWA, 1973),
                new ChipErrorInfo("昭和49年", 49, JapaneseEra.SHOWA, 1974),
                new ChipErrorInfo("昭和50年", 50, JapaneseEra.SHOWA, 1975),
                new ChipErrorInfo("昭和51年", 51, JapaneseEra.SHOWA, 1976),
                new ChipErrorInfo("昭和52年", 52, JapaneseEra.SHOWA, 1977),
                new ChipErrorInfo("昭和53年", 53, JapaneseEra.SHOWA, 1978),
                new ChipErrorInfo("昭和54年", 54, JapaneseEra.SHOWA, 1979),
                new ChipErrorInfo("昭和55年", 55, JapaneseEra.SHOWA, 1980),
                new ChipErrorInfo("昭和56年", 56, JapaneseEra.SHOWA, 1981),
                new ChipErrorInfo("昭和57年", 57, JapaneseEra.SHOWA, 1982),
                new ChipErrorInfo("昭和58年", 58, JapaneseEra.SHOWA, 1983),
                new ChipErrorInfo("昭和59年", 59, JapaneseEra.SHOWA, 1984),
                new ChipErrorInfo("昭和60年", 60, JapaneseEra.SHOWA, 1985),
                new ChipErrorInfo("昭和61年", 61, JapaneseEra.SHOWA, 1986),
                new ChipErrorInfo("昭和62年", 62, JapaneseEra.SHOWA, 1987),
                new ChipErrorInfo("昭和63年", 63, JapaneseEra.SHOWA, 1988),
                new ChipErrorInfo("昭和64年", 64, JapaneseEra.SHOWA, 1989),
                new ChipErrorInfo("平成元年", 1, JapaneseEra.HEISEI, 1989),
                new ChipErrorInfo("平成2年", 2, JapaneseEra.HEISEI, 1990),
                new ChipErrorInfo("平成3年", 3, JapaneseEra.HEISEI, 1991),
                new ChipErrorInfo("平成4年", 4, JapaneseEra.HEISEI, 1992),
                new ChipErrorInfo("平成5年", 5, JapaneseEra.HEISEI, 1993),
                new ChipErrorInfo("平成6年", 6, JapaneseEra.HEISEI, 1994),
                new ChipErrorInfo("平成7年", 7, JapaneseEra.HEISEI, 1995),
                new ChipErrorInfo("平成8年", 8, JapaneseEra.HEISEI, 1996),
                new ChipErrorInfo("平成9年", 9, JapaneseEra.HEISEI, 1997),
                new ChipErrorInfo("平成10年", 10, JapaneseEra.HEISEI, 1998),
                new ChipErrorInfo("平成11年", 11, JapaneseEra.HEISEI, 1999),
                new ChipErrorInfo("平成12年", 12, JapaneseEra.HEISEI, 2000),
                new ChipErrorInfo("平成13年", 13, JapaneseEra.HEISEI, 2001),
                new ChipErrorInfo("平成14年", 14, JapaneseEra.HEISEI, 2002),
                new ChipErrorInfo("平成15年", 15, JapaneseEra.HEISEI, 2003),
                new ChipErrorInfo("平成16年", 16, JapaneseEra.HEISEI, 2004),
                new ChipErrorInfo("平成17年", 17, JapaneseEra.HEISEI, 2005),
                new ChipErrorInfo("平成18年", 18, JapaneseEra.HEISEI, 2006),
                new ChipErrorInfo("平成19年", 19, JapaneseEra.HEISEI, 2007),
                new ChipErrorInfo("平成20年", 20, JapaneseEra.HEISEI, 2008),
                new ChipErrorInfo("平成21年", 21, JapaneseEra.HEISEI, 2009),
                new ChipErrorInfo("平成22年", 22, JapaneseEra.HEISEI, 2010),
                new ChipErrorInfo("平成23年", 23, JapaneseEra.HEISEI, 2011),
                new ChipErrorInfo("平成24年", 24, JapaneseEra.HEISEI, 2012),
                new ChipErrorInfo("平成25年", 25, JapaneseEra.HEISEI, 2013),
                new ChipErrorInfo("平成26年", 26, JapaneseEra.HEISEI, 2014),
                new ChipErrorInfo("平成27年", 27, JapaneseEra.HEISEI, 2015),
                new ChipErrorInfo("平成28年", 28, JapaneseEra.HEISEI, 2016),
                new ChipErrorInfo("平成29年", 29, JapaneseEra.HEISEI, 2017),
                new ChipErrorInfo("平成30年", 30, JapaneseEra.HEISEI, 2018),
                new ChipErrorInfo("平成31年", 31, JapaneseEra.HEISEI, 2019),
                new ChipErrorInfo("令和元年", 1, JapaneseEra.REIWA, 2019),
                new ChipErrorInfo("令和2年", 2, JapaneseEra.REIWA, 2020),
                new ChipErrorInfo("令和3年", 3, JapaneseEra.REIWA, 2021),
                new ChipErrorInfo("令和4年", 4, JapaneseEra.REIWA, 2022),
                new ChipErrorInfo("令和5年", 5, JapaneseEra.REIWA, 2023),
                new ChipErrorInfo("令和6年", 6, JapaneseEra.REIWA, 2024),
                new ChipErrorInfo("令和7年", 7, JapaneseEra.REIWA, 2025),
                new ChipErrorInfo("令和8年", 8, JapaneseEra.REIWA, 2026),
                new ChipErrorInfo("令和9年", 9, JapaneseEra.REIWA, 2027),
                new ChipErrorInfo("令和10年", 10, JapaneseEra.REIWA, 2028),
                new ChipErrorInfo("令和11年", 11, JapaneseEra.REIWA, 2029),
                new ChipErrorInfo("令和12年", 12, JapaneseEra.REIWA, 2030),
                new ChipErrorInfo("令和13年", 13, JapaneseEra.REIWA, 2031),
                new ChipErrorInfo("令和14年", 14, JapaneseEra.REIWA, 2032),
                new ChipErrorInfo("令和15年", 15, JapaneseEra.REIWA, 2033),
                new ChipErrorInfo("令和16年", 16, JapaneseEra.REIWA, 2034),
                new ChipErrorInfo("令和17年", 17, JapaneseEra.REIWA, 2035),
                new ChipErrorInfo("令和18年", 18, JapaneseEra.REIWA, 2036),
                new ChipErrorInfo("令和19年", 19, JapaneseEra.REIWA, 2037),
                new ChipErrorInfo("令和20年", 20, JapaneseEra.REIWA, 2038),
                new ChipErrorInfo("令和21年", 21, JapaneseEra.REIWA, 2039),
                new ChipErrorInfo("令和22年", 22, JapaneseEra.REIWA, 2040),
                new ChipErrorInfo("令和23年", 23, JapaneseEra.REIWA, 2041),
                new ChipErrorInfo("令和24年", 24, JapaneseEra.REIWA, 2042),
                new ChipErrorInfo("令和25年", 25, JapaneseEra.REIWA, 2043),
                new ChipErrorInfo("令和26年", 26, JapaneseEra.REIWA, 2044),
                new ChipErrorInfo("令和27年", 27, JapaneseEra.REIWA, 2045),
                new ChipErrorInfo("令和28年", 28, JapaneseEra.REIWA, 2046),
                new ChipErrorInfo("令和29年", 29, JapaneseEra.REIWA, 2047),
                new ChipErrorInfo("令和30年", 30, JapaneseEra.REIWA, 2048)};
        // The id is stored as given, with no check that it names an existing string resource. A
        // bad value shows up only where the label is looked up.
        this.labelResId = labelResId;
        // The view id is copied unchanged. Because two pairs of constants pass the same id, this
        // value is not unique across the enum.
        this.layoutResId = layoutResId;
        // Null is stored as-is, with no default prefix substituted, so readers see null for five
        // of the seven constants.
        this.prefix = prefix;
    }

    /**
     * 大文字変換と2文字までの長さ制限を行う入力フィルター
     */
    public static final InputFilter[] DEFAULT_FILTERS =
            new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(2)};
}
