/*
 * Builds HttpRequest values for the flow's calls, downloads a file over HTTPS and maps
 * face-capture steps to the step after them. Both builders copy the caller's header list, add a
 * Content-Type header and fill the request from an ItemDescriptor. Multipart requests carry a
 * fresh random boundary, shared by the header and the request. downloadFile streams a GET response
 * to disk and returns false for a non-200 status; other failures reach the caller unchecked
 * through sneakyThrow.
 */
package app.ekyc.flow;

import http.HttpRequest;
import util.CacheSourceUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

public final class RequestFactory implements Transformer, ErrorLogger {

    /**
     * required and flag both follow isRequired here, while createJsonRequest always sets flag to
     * true. Example header value: multipart/form-data; boundary= followed by the UUID, which is
     * also stored in boundary.
     */
    public static HttpRequest createMultipartRequest(ItemDescriptor itemDescriptor, List list, ArrayList arrayList) {
        String uuid = UUID.randomUUID().toString();
        HttpRequest httpRequest = new HttpRequest(itemDescriptor.getLabel());
        httpRequest.code = itemDescriptor.getCode();
        httpRequest.required = itemDescriptor.isRequired();
        httpRequest.flag = itemDescriptor.isRequired();
        httpRequest.boundary = uuid;
        // Copying leaves the caller's header list unchanged when Content-Type is added.
        ArrayList arrayList2 = new ArrayList(list);
        arrayList2.add(new StringPair("Content-Type", CacheSourceUtils.concat("multipart/form-data; boundary=", uuid)));
        httpRequest.headers = arrayList2;
        httpRequest.parts = arrayList;
        return httpRequest;
    }

    public static HttpRequest createJsonRequest(ItemDescriptor itemDescriptor, List list, String str) {
        HttpRequest httpRequest = new HttpRequest(itemDescriptor.getLabel());
        httpRequest.code = itemDescriptor.getCode();
        httpRequest.required = itemDescriptor.isRequired();
        httpRequest.flag = true;
        ArrayList arrayList = new ArrayList(list);
        arrayList.add(new StringPair("Content-Type", "application/json"));
        httpRequest.headers = arrayList;
        httpRequest.body = str;
        return httpRequest;
    }

    public static boolean downloadFile(File file, String str) {
        int read;
        try {
            // The URL must use https, since the connection is cast to HttpsURLConnection.
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(str).openConnection());
            httpsURLConnection.setRequestMethod("GET");
            httpsURLConnection.connect();
            // Any status other than 200 returns false before the output file is opened.
            if (httpsURLConnection.getResponseCode() != 200) {
                httpsURLConnection.disconnect();
                return false;
            }
            InputStream inputStream = httpsURLConnection.getInputStream();
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    // Copies in 8 KB chunks and checks the interrupt flag between them.
                    // Thread.interrupted clears that flag, and the InterruptedException is
                    // rethrown unchecked. A failure partway through leaves the bytes already
                    // written in the file.
                    byte[] bArr = new byte[8192];
                    while (true) {
                        read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        } else if (Thread.interrupted()) {
                            throw new InterruptedException();
                        } else {
                            fileOutputStream.write(bArr, 0, read);
                        }
                    }
                    fileOutputStream.close();
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    return true;
                } catch (Throwable th) {
                    try {
                        fileOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
            } catch (Throwable th3) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                }
                throw th3;
            }
        } catch (Throwable th5) {
            // Written as a throw so the compiler sees this branch end; sneakyThrow itself never
            // returns.
            throw sneakyThrow(th5);
        }
    }

    @Override
    public FaceCaptureStep transform(FaceCaptureStep faceCaptureStep) {
        // Maps by declaration position, so reordering FaceCaptureStep's constants changes the
        // result. Ordinal 0 gives INIT_END, 8 gives VERIFICATION_WAIT_COMPLETED, and 9 or 10 give
        // COMPLETE. Ordinals 3 to 7, and 11 upward, throw IllegalStateException.
        int ordinal = ((Enum) faceCaptureStep).ordinal();
        if (ordinal == 0) {
            return FaceCaptureStep.INIT_END;
        }
        if (ordinal == 1) {
            return FaceCaptureStep.FACE_FRONT;
        }
        if (ordinal == 2) {
            return FaceCaptureStep.VERIFICATION_START;
        }
        switch (ordinal) {
            case 8:
                return FaceCaptureStep.VERIFICATION_WAIT_COMPLETED;
            case 9:
            case 10:
                return FaceCaptureStep.COMPLETE;
            default:
                throw new IllegalStateException("Unexpected value: " + faceCaptureStep + " at " + RequestFactory.class.getSimpleName());
        }
    }

    @Override
    public void onError(Throwable th) {
        Objects.toString(th);
    }

    // Rethrows any throwable unchecked, so checked exceptions pass without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
