/*
 * Base for results that pass a MixedTaskHolder to SettingItem. The holder is built either from an
 * Exchange or from an AccountInfo, plus a string. The object it came from is kept in source.
 */
package app.ekyc.flow;

import app.capture.Exchange;
import app.ui.dispatch.SettingItem;

public abstract class ResultException extends SettingItem {
    /**
     * Either the Exchange or the AccountInfo given to the constructor, possibly null.
     */
    public final Object source;

    public ResultException(Exchange exchange, String str) {
        super(createFromCertificate(exchange, str));
        this.source = exchange;
    }

    public ResultException(AccountInfo account, String str) {
        super(createFromUser(account, str));
        this.source = account;
    }

    public static MixedTaskHolder createFromCertificate(Exchange exchange, String str) {
        String call;
        String documentType;
        String service;
        // A null exchange gives a holder with call, document type and service all null, keeping
        // only the string.
        if (exchange != null) {
            call = ((CallInfo) exchange.call).value;
            documentType = ((DocumentTypeInfo) exchange.documentType).value;
            service = ((ServiceInfo) exchange.service).value;
        } else {
            call = null;
            service = null;
            documentType = null;
        }
        return new MixedTaskHolder(call, documentType, service, str);
    }

    public static MixedTaskHolder createFromUser(AccountInfo account, String str) {
        String userId = null;
        String documentType;
        String method;
        if (account != null) {
            userId = ((UserInfo) account.user).value;
            DocumentInfo document = account.document();
            int methodCode = account.method();
            // Method code 1 gives "complyWa" and 2 gives "faceJpki"; any other code throws
            // NullPointerException.
            if (methodCode != 1) {
                if (methodCode != 2) {
                    throw null;
                }
                method = "faceJpki";
            } else {
                method = "complyWa";
            }
            documentType = document.value;
        } else {
            // A null account gives null user id, document type and method.
            documentType = null;
            method = null;
        }
        return new MixedTaskHolder(userId, documentType, method, str);
    }
}
