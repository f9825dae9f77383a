/*
 * Sends HTTPS requests described by an HttpRequestSpec and turns each reply into a FlowState, and
 * also serves as a value holding a type code and a token. execute builds the URL from a fixed
 * base, the spec's path and its encoded query, opens an instrumented connection, applies method,
 * headers and a multipart or plain body, then hands the connection to readResponse, which reads
 * the whole reply as text. The static factories choose the type code, and toString exposes the
 * token only for types 0 and 4.
 */
package app.ekyc.flow;

import android.net.Uri;
import android.text.TextUtils;

import asia.liquidinc.ekyc.repackage.NetworkException;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import http.HttpRequestSpec;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

public final class ApiClient {
    /**
     * Type code: 0 from fromToken, 6 from fromResult and 2 from the logger constructors; toString
     * checks it.
     */
    public final int type;
    /**
     * Sent as the request-token header by buildHeaders; stays null when the single-argument logger
     * constructor is used.
     */
    public String token;

    public ApiClient(String str, int i) {
        this.type = i;
        this.token = str;
    }

    public ApiClient(AnalysisLogger analysisLogger) {
        this.type = 2;
    }

    public ApiClient(String str, AnalysisLogger analysisLogger) {
        this.type = 2;
        this.token = str;
    }

    /**
     * Only document types with ordinal 0, 1 or 3 go on to the DocumentMethodTable lookup, keyed by
     * the card's capture step and the document type. The entry's key becomes the token of a type-6
     * client. Any other ordinal, an IllegalArgumentException from the lookup or a null entry gives
     * null.
     */
    public static ApiClient fromResult(DocumentType documentType, Metadata metadata) {
        int ordinal = documentType.ordinal();
        if (ordinal != 0 && ordinal != 1 && ordinal != 3) {
            return null;
        }
        CaptureStep fromCardType = CaptureStep.fromCardType(metadata, 1);
        NamedValue namedValue = null;
        try {
            namedValue = DocumentMethodTable.lookup(fromCardType, documentType);
        } catch (IllegalArgumentException unused) {
        }
        if (namedValue != null) {
            return new ApiClient(namedValue.key, 6);
        }
        return null;
    }

    /**
     * A null token gives null instead of a client.
     */
    public static ApiClient fromToken(String str) {
        if (str == null) {
            return null;
        }
        return new ApiClient(str, 0);
    }

    /**
     * Sends one request and returns its reply. For example, path "/v1/check" with one query pair
     * id=7 appends "/v1/check?id=7" to the base. With a null or empty query, no question mark is
     * added.
     */
    public FlowState execute(HttpRequestSpec httpRequestSpec) {
        try {
            StringBuilder sb = new StringBuilder("https://verification.example");
            sb.append((String) httpRequestSpec.path);
            List query = (List) httpRequestSpec.query;
            String queryString;
            if (query != null && query.size() != 0) {
                // Uri.Builder percent-encodes each name and value, so a value "a b" becomes
                // "a%20b", and getEncodedQuery joins the pairs with &.
                Uri.Builder uriBuilder = new Uri.Builder();
                for (QueryParameter parameter : (List<QueryParameter>) httpRequestSpec.query) {
                    uriBuilder.appendQueryParameter(parameter.name, parameter.value);
                }
                queryString = "?" + uriBuilder.build().getEncodedQuery();
            } else {
                queryString = "";
            }
            sb.append(queryString);

            String urlStr = sb.toString();

            URL url = new URL(urlStr);

            URL normalize;
            try {
                // Normalizing resolves "." and ".." segments, so a path "/a/./b/../c" is sent as
                // "/a/c". A URI syntax error becomes an IOException.
                normalize = url.toURI().normalize().toURL();
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            HttpsURLConnection httpsURLConnection = null;
            try {
                httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(normalize.openConnection());
                httpsURLConnection.setConnectTimeout(30000);
                httpsURLConnection.setReadTimeout(30000);
                // Method codes: 1 is POST, 2 is GET and 3 is PUT. Any other code throws a
                // NullPointerException before anything is sent.
                int method = httpRequestSpec.method;
                String requestMethod;
                if (method == 1) {
                    requestMethod = "POST";
                } else if (method == 2) {
                    requestMethod = "GET";
                } else if (method == 3) {
                    requestMethod = "PUT";
                } else {
                    throw null;
                }
                httpsURLConnection.setRequestMethod(requestMethod);
                // The header list is iterated without a null check, so the spec must carry one,
                // even if it is empty.
                for (StringPair stringPair : (List<StringPair>) httpRequestSpec.headers) {
                    httpsURLConnection.setRequestProperty(stringPair.key, stringPair.value);
                    httpsURLConnection.getRequestMethod();
                    Objects.toString(httpsURLConnection.getURL());
                }
                httpsURLConnection.setDoOutput(httpRequestSpec.doOutput);
                httpsURLConnection.setDoInput(httpRequestSpec.doInput);
                // A non-null parts list takes priority, and the plain body is then not written.
                ArrayList parts = httpRequestSpec.parts;
                if (parts != null) {
                    writeMultipart(httpsURLConnection, parts, (String) httpRequestSpec.boundary);
                } else {
                    writeBody(httpsURLConnection, (String) httpRequestSpec.body);
                }
                httpsURLConnection.connect();
                FlowState readResponse = readResponse(httpsURLConnection);
                // disconnect runs here on success and in the catch below on failure, before the
                // error is rethrown.
                httpsURLConnection.disconnect();
                return readResponse;
            } catch (Throwable th) {
                if (httpsURLConnection != null) {
                    httpsURLConnection.disconnect();
                }
                throw th;
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unwrapped, so a checked IOException or
            // NetworkException reaches callers even though execute declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Pairs the full reply text with the status code in a FlowState tagged 2. For 4xx and 5xx
     * codes the error stream is read; for example, 404 / 100 is 4. So error bodies also come back
     * as a normal result, while every other code, 200 and 201 included, reads the input stream.
     */
    public FlowState readResponse(HttpsURLConnection httpURLConnection) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = null;
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        int responseCode;
        try {
            responseCode = httpURLConnection.getResponseCode();
            httpURLConnection.getRequestMethod();
            Objects.toString(httpURLConnection.getURL());
            if (responseCode != 200 && responseCode != 201) {
                if (responseCode / 100 != 4 && responseCode / 100 != 5) {
                    inputStream = httpURLConnection.getInputStream();
                } else {
                    inputStream = httpURLConnection.getErrorStream();
                }
            } else {
                inputStream = httpURLConnection.getInputStream();
            }
            // The Content-Encoding header value is used as the charset name when present;
            // otherwise the text is decoded as UTF-8.
            inputStreamReader = new InputStreamReader(inputStream, httpURLConnection.getContentEncoding() == null ? "UTF-8" : httpURLConnection.getContentEncoding());
            bufferedReader = new BufferedReader(inputStreamReader);
            // readLine strips line terminators and none are added back, so a body with lines "a"
            // and "b" comes back as "ab".
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
        } catch (Throwable th) {
            if (bufferedReader != null) {
                bufferedReader.close();
            }
            if (inputStreamReader != null) {
                inputStreamReader.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            throw th;
        }
        bufferedReader.close();
        inputStreamReader.close();
        if (inputStream != null) {
            inputStream.close();
        }
        String sb2 = sb.toString();
        httpURLConnection.getRequestMethod();
        Objects.toString(httpURLConnection.getURL());
        return new FlowState(sb2, responseCode, 2);
    }

    public String getHost2() {
        try {
            return new URL("https://verification.example").getHost();
        } catch (MalformedURLException unused) {
            return null;
        }
    }

    /**
     * str is the user agent and str2 the API version. The token comes from this client, and the
     * language from LocaleUtil at call time. The list is fixed-size.
     */
    public List<StringPair> buildHeaders(String str, String str2) {
        return Arrays.asList(new StringPair("X-Ekyc-Request-Token", this.token),
                new StringPair("X-Ekyc-Api-Version", str2),
                new StringPair("User-Agent", str),
                new StringPair("X-Ekyc-Current-Language", LocaleUtil.getLanguageCode()));
    }

    /**
     * A null or empty body returns before the output stream is opened. An IOException while
     * writing or closing becomes a NetworkException, and a close failure after a write failure is
     * attached to it as suppressed.
     */
    public void writeBody(HttpsURLConnection httpsURLConnection, String str) throws NetworkException {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(httpsURLConnection.getOutputStream(), StandardCharsets.UTF_8);
            try {
                outputStreamWriter.write(str);
                httpsURLConnection.getRequestMethod();
                Objects.toString(httpsURLConnection.getURL());
                outputStreamWriter.flush();
                outputStreamWriter.close();
            } catch (Throwable th) {
                try {
                    outputStreamWriter.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
        } catch (IOException e) {
            throw new NetworkException(e);
        }
    }

    /**
     * Take boundary B and a part with label file, description a.jpg, iconName image/jpeg and byte
     * payload. It writes --B, then the Content-Disposition line with name and filename, then the
     * Content-Type line, a blank line, the bytes and a line break. After the last part it writes
     * --B--. Any of the three header values that is null is left out.
     */
    public void writeMultipart(HttpsURLConnection httpsURLConnection, ArrayList<ResultData> arrayList, String str) throws NetworkException, IOException {
        DataOutputStream dataOutputStream = new DataOutputStream(httpsURLConnection.getOutputStream());
        StringBuffer stringBuffer = new StringBuffer();
        Iterator<ResultData> it = arrayList.iterator();
        while (it.hasNext()) {
            ResultData next = it.next();
            StringBuilder sb = new StringBuilder();
            next.getClass();
            sb.append("--" + str + "\r\n");
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Content-Disposition: form-data");
            if (next.label != null) {
                sb2.append(";name=\"" + next.label + "\"");
            }
            if (next.description != null) {
                sb2.append(";filename=\"" + next.description + "\"");
            }
            sb2.append("\r\n");
            sb.append(sb2.toString());
            StringBuffer stringBuffer2 = new StringBuffer();
            if (next.iconName != null) {
                stringBuffer2.append("Content-Type: " + next.iconName + "\r\n");
                sb.append(stringBuffer2.toString());
            }
            String sb3 = sb.toString();
            dataOutputStream.writeBytes(sb3);
            stringBuffer.append(sb3);
            dataOutputStream.writeBytes("\r\n");
            stringBuffer.append("\r\n");
            Serializable serializable = next.payload;
            if (serializable instanceof String) {
                String str2 = (String) serializable;
                // writeBytes keeps only the low byte of each char, so a String payload goes out
                // intact only when every character is below 256.
                dataOutputStream.writeBytes(str2);
                dataOutputStream.writeBytes("\r\n");
                stringBuffer.append(str2);
                stringBuffer.append("\r\n");
            } else if (serializable instanceof byte[]) {
                byte[] bArr = (byte[]) serializable;
                dataOutputStream.write(bArr);
                dataOutputStream.writeBytes("\r\n");
                stringBuffer.append("data... byte size ");
                stringBuffer.append(bArr.length);
                stringBuffer.append("\r\n");
            } else {
                // Any other payload type aborts here, after earlier parts have already been
                // written.
                throw new NetworkException("unknown multipart data format : " + next.payload.getClass().getSimpleName());
            }
        }
        String str3 = "--" + str + "--\r\n";
        dataOutputStream.writeBytes(str3);
        stringBuffer.append(str3);
        httpsURLConnection.getRequestMethod();
        Objects.toString(httpsURLConnection.getURL());
        dataOutputStream.close();
    }

    @Override
    public String toString() {
        // Types 0 and 4 render as the bare token, which may be null. Every other type uses
        // Object's default text.
        int i = this.type;
        return (i == 0 || i == 4) ? this.token : super.toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(th); this method
        // never returns normally.
        throw (T) throwable;
    }
}
