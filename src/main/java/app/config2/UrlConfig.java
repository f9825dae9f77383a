/*
 * Builds fixed URL lists in a static initializer and picks webHost from the ordinal of
 * i3.ChipResultStore.currentEnvironment(). All values are set once when the class loads and are
 * read through public static fields.
 */
package app.config2;

import Re.B_2;
import Re.K_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class UrlConfig {
    public static final ArrayList<String> allowedUrls;
    public static final List<String> privacyUrls;
    public static final List<String> tokushoUrls;
    public static final List<String> termsUrls;
    public static final String webHost;

    static {
        // 許可リストのURL
        List<String> prodUrls = B_2.i(new String[]{
                "https://app-web-prod.example/",
                "https://id.partner.example/"
        });
        List<String> commonUrls = B_2.i(new String[]{
                "https://webview.company.example/",
                "https://support.company.example/hc"
        });
        // allowedUrls is whatever K_2.d0 returns for the prod list and the common list; neither
        // source list is kept in a field.
        allowedUrls = K_2.d0((Collection) prodUrls, (Iterable) commonUrls);


        // プライバシーポリシーのURL
        privacyUrls = B_2.i(new String[]{
                "https://company.example/privacy",
                "https://company.example/en/privacy-en"
        });

        // 利用規約のURL
        termsUrls = B_2.i(new String[]{
                "https://company.example/terms",
                "https://company.example/en/terms-en"
        });

        // 特定商取引法のURL
        tokushoUrls = B_2.i(new String[]{
                "https://company.example/tokutei",
                "https://company.example/en/tokutei-en"
        });

        // Web Host の設定
        int ordinal = i3.ChipResultStore.currentEnvironment().ordinal();
        // Ordinal 0 maps to the dev-2 host, 1 to the dev host and 2 to the prod host. Any other
        // ordinal throws NoWhenBranchMatchedException inside the static initializer, so class
        // initialization fails with ExceptionInInitializerError; a new environment constant needs
        // its own branch here.
        String host;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                host = "user-app-web-prod.example";
            } else {
                host = "user-app-web-dev.example";
            }
        } else {
            host = "user-app-web-dev-2.example";
        }
        webHost = host;
    }


}
