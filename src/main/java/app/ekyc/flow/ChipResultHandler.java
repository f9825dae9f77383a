/*
 * Turns the result intent of a card-reading activity into either an error or a screen update for
 * MynaCardFragment. The intent is checked in a fixed order: result codes, required extras,
 * certificate type, certificate encoding and X.509 parsing, signature count, then each signature.
 * The first failing check sets a numeric code and leaves through a labelled break. The code
 * reaches the step runner's callback as an error. On success only the first signature result is
 * encoded into a ScreenState and shown on the UI thread. A delayed ITrustLauncher follows it on
 * the main looper.
 */
package app.ekyc.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import activityresult.ResultData;
import activityresult.ResultListener;
import app.concurrent.TaskRunnable;
import certificate.CertificateType;
import errors.ChipErrorInfo;
import resultcodes.CertificateTypes;
import resultcodes.ChipResultSupport;
import resultcodes.ErrorMessages;
import screen.ScreenState;
import signing.SignatureResult;

public final class ChipResultHandler implements ResultListener {
    public final MynaCardFragment host;

    public ChipResultHandler(MynaCardFragment host) {
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object result) {
        ResultData activityResult = (ResultData) result;
        // The step runner supplies the callback that receives errors and, on success, the document
        // type put into the screen state.
        TermsOfUseStepRunner coordinator = this.host.stepRunner;
        Intent data = activityResult.data;
        DispatchTask2 dispatchTask2 = (DispatchTask2) coordinator.callback;
        // A missing intent is reported at once as error 59, without any of the checks below.
        if (data == null) {
            dispatchTask2.onResult(new ChipErrorInfo(59));
        } else {
            ArrayList<SignatureResult> signatures = new ArrayList<>();
            Map messages = ErrorMessages.messages;
            ChipResultSupport.checkCode(0, messages);
            int code = 0;
            // The two labels steer the outcome: break collect keeps the list built in the loop,
            // while break failed drops into the handling below with whatever code was last set.
            collect:
            {
                failed:
                {
                    String certificate;
                    ArrayList<String> signatureList;
                    String certificateType;
                    try {
                        // A positive library code ends processing first, so the mapped resultCode
                        // is only looked at when libResultCode is zero or less.
                        code = data.getIntExtra("libResultCode", 0);
                        if (code > 0) {
                            Objects.requireNonNull(messages.get(code)).toString();
                            throw new Exception();
                        }
                        code = ChipResultSupport.mapResultCode(data.getIntExtra("resultCode", 0));
                        if (code > 0) {
                            Objects.requireNonNull(messages.get(code)).toString();
                            throw new Exception();
                        }
                        certificate = data.getStringExtra("certificate");
                        signatureList = data.getStringArrayListExtra("signature");
                        certificateType = data.getStringExtra("digitalCertificateType");
                    } catch (Exception e) {
                        break failed;
                    }
                    // missing extras add up: signature 1, certificate 2, certificate type 4
                    if (signatureList == null) {
                        code = 1;
                    } else {
                        code = 0;
                    }
                    if (certificate == null) {
                        code += 2;
                    }
                    if (certificateType == null) {
                        code += 4;
                    }
                    if (code > 0) {
                        // Example: a signature list present but no certificate and no type gives 2
                        // + 4 = 6, so code 21006.
                        code += 21000;
                        try {
                            ChipResultSupport.reportMissingExtras(certificate, certificateType, signatureList);
                            throw new Exception();
                        } catch (Exception e) {
                            break failed;
                        }
                    }
                    try {
                        Map certificateTypes = CertificateTypes.byName;
                        // The type string must be a key of CertificateTypes.byName; any other
                        // value, null included, ends with code 22007.
                        if (!certificateTypes.containsKey(certificateType)) {
                            throw new Exception();
                        }
                        // the cast also rejects a mapped value of the wrong type
                        CertificateType type = (CertificateType) certificateTypes.get(certificateType);
                    } catch (Exception e) {
                        code = 22007;
                        try {
                            StringBuilder builder = new StringBuilder();
                            builder.append(Objects.requireNonNull(ErrorMessages.messages.get(22007))).append(certificateType);
                            throw new Exception();
                        } catch (Exception lookupError) {
                            break failed;
                        }
                    }
                    try {
                        byte[] certificateBytes;
                        try {
                            // Flag 0 is Base64.DEFAULT; malformed input ends with code 22002.
                            certificateBytes = Base64.decode(certificate, 0);
                        } catch (IllegalArgumentException e) {
                            code = 22002;
                            try {
                                Objects.requireNonNull(ErrorMessages.messages.get(22002)).toString();
                                throw new Exception();
                            } catch (Exception lookupError) {
                                break failed;
                            }
                        }
                        try {
                            // The decoded bytes must parse as an X.509 certificate, else code
                            // 22005. Only the raw bytes, not the parsed certificate, go into each
                            // result.
                            CertificateFactory.getInstance("X.509")
                                    .generateCertificate(new ByteArrayInputStream(certificateBytes));
                            code = 0;
                        } catch (CertificateException e) {
                            code = 22005;
                        }
                        if (code > 0) {
                            Objects.requireNonNull(ErrorMessages.messages.get(code)).toString();
                            throw new Exception();
                        }
                        int size = signatureList.size();
                        // From 1 to 68 signatures are accepted. An empty list, or one of 69 or
                        // more, gives code 22004.
                        if (size <= 68 && size >= 1) {
                            code = 0;
                        } else {
                            code = 22004;
                        }
                        if (code > 0) {
                            Objects.requireNonNull(ErrorMessages.messages.get(code)).toString();
                            throw new Exception();
                        }
                        String hashAlgorithm = ChipResultSupport.normalizeHashAlgorithm(data.getStringExtra("hashAlgorithm"));
                        // tbsData is optional, but when present it is indexed in step with the
                        // signatures. A shorter list throws IndexOutOfBoundsException, and an
                        // undecodable entry throws IllegalArgumentException. The outer catch sends
                        // both to failed with code still 0, so they end as 99999.
                        ArrayList<String> tbsDataList = data.getStringArrayListExtra("tbsData");
                        Iterator<String> iterator = signatureList.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            String signature = iterator.next();
                            byte[] signatureBytes;
                            try {
                                // A signature that is not valid Base64 gives code 22001, and the
                                // results gathered so far are discarded below.
                                signatureBytes = Base64.decode(signature, 0);
                            } catch (IllegalArgumentException e) {
                                code = 22001;
                                try {
                                    Objects.requireNonNull(ErrorMessages.messages.get(22001)).toString();
                                    throw new Exception();
                                } catch (Exception lookupError) {
                                    break failed;
                                }
                            }
                            byte[] tbsData = tbsDataList != null
                                    ? Base64.decode(tbsDataList.get(index), 0) : null;
                            // Every result shares the same certificate bytes and hash algorithm
                            // and carries code 0, since each non-zero code has already left the
                            // block.
                            signatures.add(new SignatureResult(signatureBytes, certificateBytes, hashAlgorithm, tbsData, code));
                            index++;
                        }
                    } catch (Exception e) {
                        break failed;
                    }
                    break collect;
                }
                // Code 0 here means an exception came before any specific code was set, so it
                // becomes the generic 99999.
                if (code == 0) {
                    Map codeMessages = ErrorMessages.messages;
                    code = 99999;
                    ChipResultSupport.checkCode(99999, codeMessages);
                } else if (code == 29999) {
                    data.getIntExtra("resultCode", 0);
                }
                // Partial results are dropped, so the list ends with one result that carries only
                // the code, and results[0] below holds the failure.
                signatures.clear();
                signatures.add(new SignatureResult(null, null, null, null, code));
            }
            SignatureResult[] results = signatures.toArray(new SignatureResult[0]);
            // The list is not empty on either path here: success needs at least one signature, and
            // failure adds one result. Error 59 remains the fallback.
            if (results != null && results.length != 0) {
                SignatureResult primaryResult = results[0];
                if (primaryResult == null) {
                    dispatchTask2.onResult(new ChipErrorInfo(59));
                } else {
                    // A non-null error from ChipErrors.fromCode goes to the callback; on null the
                    // success path runs with the first result only.
                    ChipErrorInfo extractDocumentError = ChipErrors.fromCode(primaryResult.resultCode, null);
                    if (extractDocumentError != null) {
                        dispatchTask2.onResult(extractDocumentError);
                    } else {
                        String documentType = (String) coordinator.documentType;
                        String signatureAlgorithm = primaryResult.hashAlgorithm;
                        if (signatureAlgorithm == null) {
                            signatureAlgorithm = null;
                        }
                        byte[] tbsBytes = primaryResult.tbsData;
                        String encodedTbsData = tbsBytes == null ? null : (String) ChipResultSupport.encode(tbsBytes);
                        byte[] certificateBytes = primaryResult.certificate;
                        String encodedCertificate = certificateBytes == null ? null : (String) ChipResultSupport.encode(certificateBytes);
                        byte[] signatureBytes = primaryResult.signature;
                        String encodedSignature = signatureBytes != null ? (String) ChipResultSupport.encode(signatureBytes) : null;
                        // Each byte field is encoded to a string with ChipResultSupport.encode,
                        // null staying null. The strings go into a screen state of kind 4 together
                        // with the step runner's document type.
                        ScreenState screenState = new ScreenState(4, documentType, signatureAlgorithm, encodedTbsData, encodedCertificate, encodedSignature, null, null, null, null);
                        MynaCardFragment mynaCardFragment = (MynaCardFragment) dispatchTask2.payload;
                        // The state update runs on the UI thread only while the fragment has an
                        // activity.
                        TaskRunnable uiTask = new TaskRunnable(mynaCardFragment, false, screenState, 16);
                        Activity activity = mynaCardFragment.getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(uiTask);
                        }
                        // ITrustLauncher is posted 1000 ms later on the main looper, again only
                        // while an activity is present, after the state update has been queued.
                        ITrustLauncher launcher = new ITrustLauncher(mynaCardFragment, 0);
                        Context context = mynaCardFragment.getActivity();
                        if (context != null) {
                            new Handler(context.getMainLooper()).postDelayed(launcher, 1000);
                        }
                    }
                }
            } else {
                dispatchTask2.onResult(new ChipErrorInfo(59));
            }
        }
    }
}
