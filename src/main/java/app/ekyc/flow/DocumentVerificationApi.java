/*
 * Client for an identity-verification backend that sends document images, face images and
 * multipart file-plus-field submissions, and turns each HTTP response into a typed result or an
 * error holder. setSession must run first, because every request method reads client and sessionId
 * to build its headers. Each call follows the same path: build a spec through requestFactory (a
 * JSON body, multipart parts, or a hand-built GET), run it with client.execute, optionally reject
 * an unexpected status with ApiException, then branch on isActive() to parse success fields or the
 * error_code and error_message pair. Four of the multipart submissions send header version
 * "2.0.0"; every other request sends "1.0.0".
 */
package app.ekyc.flow;

import android.text.TextUtils;

import app.media2.MessengerIpcClient;
import app.ride.flow.DocumentSelection;
import asia.liquidinc.ekyc.repackage.ApiException;
import asia.liquidinc.ekyc.repackage.JsonParseException2;
import asia.liquidinc.ekyc.repackage.NetworkException;
import asia.liquidinc.ekyc.repackage.NoSessionException;
import crypto.math.ImageOp;
import face.FaceVerificationRequest;
import form.FormField;
import image.ImageFile;
import jpki.Mode;
import network.HttpRequestSpec;
import selfie.SelfieVerificationResult;
import upload.ForceLockDeviceUseCase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DocumentVerificationApi {
    /**
     * Passed into every ApiClient that setSession creates.
     */
    public final ChipFlowStateMapper environment;
    /**
     * Builds every HttpRequestSpec except the face verification GET, which fetchEkycStatus
     * assembles by hand.
     */
    public final RequestFactory requestFactory;
    /**
     * Used only by the two token getters, which pass the host value from client to getPublicKey.
     */
    public final ChipReadingFlow codec;
    /**
     * Read only by requestChallengeCode: the value 1 selects the face endpoint, and any other
     * value selects the document endpoint.
     */
    public final int flowType;

    /**
     * Stays null until setSession runs. The token getters check for null, but the request methods
     * call it directly, so setSession must come before them.
     */
    public ApiClient client;
    /**
     * Passed to buildHeaders on every request to tie the call to the current session.
     */
    public String sessionId;

    public DocumentVerificationApi(ChipFlowStateMapper chipFlowStateMapper, RequestFactory requestFactory, ChipReadingFlow chipReadingFlow, int i) {
        this.flowType = i;
        this.environment = chipFlowStateMapper;
        this.requestFactory = requestFactory;
        this.codec = chipReadingFlow;
    }

    /**
     * Each call replaces the client, so a second call switches every later request to the new host
     * and session.
     */
    public void setSession(String host, String sessionId) {
        this.client = new ApiClient(host, this.environment);
        this.sessionId = sessionId;
    }

    /**
     * Converts an executed response into an ImageOp holding the status, the constant 18, an error
     * object and the raw body. A non-empty body must be valid JSON, otherwise JsonParseException2
     * is thrown, even for active responses. For an inactive response with no body, the raw text
     * and status are thrown as ApiException. For an inactive response with a body, error_code
     * feeds the error object. Example: an inactive response with body {"error_code":"E1"} yields
     * an error built from "E1". An active response with an empty body returns error null without
     * any parsing.
     */
    public static ImageOp parseResponse(FlowState commandSource) throws ApiException, JsonParseException2 {
        String str = (String) commandSource.payload;
        JSONObject jsonObject = null;
        // TextUtils.isEmpty is true for both null and "", so both leave jsonObject null.
        if (!TextUtils.isEmpty(str)) {
            try {
                jsonObject = new JSONObject(str);
            } catch (JSONException e) {
                throw new JsonParseException2(e);
            }
        }
        Object error = null;
        if (!commandSource.isActive()) {
            try {
                if (null == jsonObject) {
                    throw new ApiException(str, commandSource.value);
                }
                String val = null;
                // The has and isNull checks together mean a missing key or an explicit JSON null
                // leaves val null instead of throwing.
                if (jsonObject.has("error_code") && !jsonObject.isNull("error_code")) {
                    val = jsonObject.getString("error_code");
                }

                if (jsonObject.has("error_message") && !jsonObject.isNull("error_message")) {
                    jsonObject.getString("error_message");
                }

                error = new ApiClient(val, 5);
            } catch (JSONException e) {
                throw new JsonParseException2(e);
            }
        }

        return new ImageOp(commandSource.value, 18, error, str);
    }

    // Uploads a JPEG image of the identity document together with its hash and keys.
    public ImageOp uploadDocImage(String photoType, String fileSha256, String oneTimeKey, byte[] file, String challengeCode) throws ApiException, JsonParseException2 {
        ArrayList<ResultData> parts = new ArrayList<>();
        // Only the file part carries a description and a content type. The other four parts have
        // just a label and a string payload, and the parts are sent in the order they are added.
        ResultData p0 = new ResultData();
        p0.payload = file;
        p0.label = "file";
        p0.description = "file";
        p0.iconName = "image/jpeg";
        parts.add(p0);
        ResultData p1 = new ResultData();
        p1.label = "photoType";
        p1.payload = photoType;
        parts.add(p1);
        ResultData p2 = new ResultData();
        p2.label = "fileHash";
        p2.payload = fileSha256;
        parts.add(p2);
        ResultData p3 = new ResultData();
        p3.label = "oneTimeKey";
        p3.payload = oneTimeKey;
        parts.add(p3);
        ResultData p4 = new ResultData();
        p4.label = "challengeCode";
        p4.payload = challengeCode;
        parts.add(p4);

        final HttpRequestSpec spec = this.requestFactory.buildMultipartRequest(DocumentType.DOC_IMAGE, this.client.buildHeaders(this.sessionId, "1.0.0"), parts);

        FlowState res = this.client.execute(spec);

        // Only 201 is accepted here. Any other status, including 200, throws with the raw body
        // before parseResponse runs.
        if (res.value != 201) {
            throw new ApiException((String) res.payload, res.value);
        }

        // Because the status is already 201, parseResponse only adds the error object when
        // isActive() is false.
        return parseResponse(res);
    }

    /**
     * Sends a JSON body with idDocType and, when non-zero, the registration mode and verification
     * type. Example: registrationMode 3 and verificationType 2 give
     * {"idDocType":…,"icRegistrationMode":"3","idDocVerificationType":0}. Both modes 0 leave the
     * body with idDocType alone.
     */
    public ImageOp startIdDocument(DocumentSelection document) {
        try {
            List headers = this.client.buildHeaders(this.sessionId, "1.0.0");
            JSONObject body = new JSONObject();
            try {
                body.put("idDocType", ((NamedValue) document.docType).code);
                int registrationMode = document.registrationMode;
                // Mode 0 omits the key. Modes 1 to 4 become their decimal string.
                if (registrationMode != 0) {
                    String mode;
                    switch (registrationMode) {
                        case 1:
                            mode = "1";
                            break;
                        case 2:
                            mode = "2";
                            break;
                        case 3:
                            mode = "3";
                            break;
                        case 4:
                            mode = "4";
                            break;
                        default:
                            // Any mode outside 0 to 4 throws NullPointerException here. The outer
                            // catch passes it through sneakyThrow unchanged.
                            throw null;
                    }
                    body.put("icRegistrationMode", mode);
                }
                int verificationType = document.verificationType;
                if (verificationType != 0) {
                    int value;
                    // The mapping is inverted to numbers: type 1 sends 1, type 2 sends 0. Any
                    // other non-zero type throws NullPointerException.
                    if (verificationType == 1) {
                        value = 1;
                    } else if (verificationType == 2) {
                        value = 0;
                    } else {
                        throw null;
                    }
                    body.put("idDocVerificationType", value);
                }
            } catch (JSONException e) {
                throw new NetworkException(e);
            }

            // Unlike initIdDocument, no status check is made here, so every status reaches
            // parseResponse.
            final HttpRequestSpec spec = this.requestFactory.buildJsonRequest(DocumentType.DOC_INIT, headers, body.toString());

            return parseResponse(this.client.execute(spec));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Looks up the registration mode from the static map keyed by the document type code, instead
     * of taking it from the caller. A code with no entry sends idDocType alone. A 201 response is
     * required. The result pairs the status with a Worker built from the error fields when the
     * response is inactive, or with null when it is active.
     */
    public IndexedValue2 initIdDocument(DocumentInitRequest request) {
        try {
            List headers = this.client.buildHeaders(this.sessionId, "1.0.0");
            JSONObject body = new JSONObject();
            NamedValue docType = request.docType;
            try {
                body.put("idDocType", docType.code);
                String mode = (String) DocumentInitRequest.registrationModes.get(docType.code);
                if (mode != null) {
                    body.put("icRegistrationMode", mode);
                }
            } catch (JSONException e) {
                throw new NetworkException(e);
            }

            final HttpRequestSpec spec = this.requestFactory.buildJsonRequest(ApiEndpoint.DOC_INIT, headers, body.toString());

            FlowState res = this.client.execute(spec);
            String payload = (String) res.payload;

            if (res.value != 201) {
                throw new ApiException(payload, res.value);
            }

            Worker cmd;
            if (!res.isActive()) {
                CallbackDispatcher d = ChipDependencies.parseJson(payload);

                cmd = new Worker(7, d.optJsonString("error_code"), d.optJsonString("error_message"));
            } else {
                cmd = null;
            }

            return new IndexedValue2(cmd, res.value);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends a JSON request with a null body and requires status 200. The whole body is parsed
     * before the isActive branch, so a 200 with non-JSON text throws JsonParseException2 in both
     * branches.
     */
    public FlowState verifyDocument() throws ApiException, JsonParseException2 {
        final HttpRequestSpec spec;

        spec = this.requestFactory.buildJsonRequest(DocumentType.DOC_VERIFICATION, this.client.buildHeaders(this.sessionId, "1.0.0"), null);

        FlowState res = this.client.execute(spec);
        String err = (String) res.payload;

        if (res.value != 200) {
            throw new ApiException(err, res.value);
        }

        final JSONObject obj;
        CallbackDispatcher f;

        try {
            obj = new JSONObject(err);

            f = new CallbackDispatcher(obj, 5);
        } catch (JSONException e) {
            throw new JsonParseException2(e);
        }

        if (res.isActive()) {
            int[] completedProcess = f.getCompletedProcess();

            // isNull is true for both a missing key and a JSON null, so either gives null here.
            Object value = obj.isNull("selfieIDDocResult") ? null : obj.opt("selfieIDDocResult");

            // Only an Integer value is kept. A string such as "1", or a fractional number, becomes
            // null rather than failing.
            Integer selfieIDDocResult = value instanceof Integer ? (Integer) value : null;

            boolean selfieIDDocResultValid = f.getJsonBoolean("selfieIDDocResultValid");

            value = obj.isNull("selfieMotionResult") ? null : obj.opt("selfieMotionResult");

            Integer selfieMotionResult = value instanceof Integer ? (Integer) value : null;

            boolean selfieMotionResultValid = f.getJsonBoolean("selfieMotionResultValid");

            value = obj.isNull("selfiePassiveResult") ? null : obj.opt("selfiePassiveResult");

            Boolean selfiePassiveResult = value instanceof Boolean ? (Boolean) value : null;

            value = obj.isNull("idDocPassiveResult") ? null : obj.opt("idDocPassiveResult");

            Boolean idDocPassiveResult = value instanceof Boolean ? (Boolean) value : null;

            value = obj.isNull("idDocPassiveScore") ? null : obj.opt("idDocPassiveScore");

            Double idDocPassiveScore = null;
            // Any Number is accepted and widened. For example, an integral 1 in the JSON becomes
            // 1.0.
            if (value instanceof Double) {
                idDocPassiveScore = (Double) value;
            } else if (value instanceof Number) {
                idDocPassiveScore = ((Number) value).doubleValue();
            }

            String[] other;
            try {
                // getJSONArray throws when "other" is missing or is not an array, so an active
                // response without it fails with JsonParseException2. An empty array gives a
                // zero-length String[].
                JSONArray array = obj.getJSONArray("other");
                other = new String[array.length()];

                for (int index = 0; index < array.length(); ++index) {
                    other[index] = array.getString(index);
                }
            } catch (JSONException e) {
                throw new JsonParseException2(e);
            }

            Options verify = new Options(completedProcess, selfieIDDocResult, selfieIDDocResultValid, selfieMotionResult, selfieMotionResultValid, selfiePassiveResult, idDocPassiveResult, idDocPassiveScore, other);

            // The success FlowState carries the parsed Options, the status and the constant 8.
            return new FlowState(verify, res.value, 8);
        } else {
            f.getJsonString("error_code");
            f.getJsonString("error_message");
        }

        // Reached only for inactive responses: the caller gets the status with a null payload.
        return new FlowState(null, res.value, 8);
    }

    /**
     * Both branches send {"oneTimeKey":…} and require 201. They differ only in the endpoint:
     * flowType 1 uses the face one, and any other value (0, 2, …) uses the document one. The
     * response is returned raw, without parsing.
     */
    public FlowState requestChallengeCode(String oneTimeKey) throws ApiException, NetworkException {
        HttpRequestSpec spec;
        switch (this.flowType) {
            case 1:
                JSONObject json = new JSONObject();

                try {
                    json.put("oneTimeKey", oneTimeKey);
                } catch (JSONException e) {
                    throw new NetworkException(e);
                }

                spec = this.requestFactory.buildJsonRequest(FaceEndpoint.CHALLENGE_CODE, this.client.buildHeaders(this.sessionId, "1.0.0"), json.toString());

                FlowState response = this.client.execute(spec);
                if (response.value != 201) {
                    throw new ApiException((String) response.payload, response.value);
                }

                return response;
            default:
                JSONObject body = new JSONObject();

                try {
                    body.put("oneTimeKey", oneTimeKey);
                } catch (JSONException e) {
                    throw new NetworkException(e);
                }

                spec = this.requestFactory.buildJsonRequest(DocumentType.CHALLENGE_CODE, this.client.buildHeaders(this.sessionId, "1.0.0"), body.toString());

                FlowState commandSource = this.client.execute(spec);

                if (commandSource.value != 201) {
                    throw new ApiException((String) commandSource.payload, commandSource.value);
                }

                return commandSource;
        }
    }

    /**
     * Builds the GET spec by hand instead of through requestFactory. It requires 200, then returns
     * an ImageOp in which exactly one of the SelfieVerificationResult and the
     * FaceVerificationError is non-null, chosen by isActive(), together with the status and the
     * constant 15.
     */
    public ImageOp fetchEkycStatus(FaceVerificationRequest request) throws ApiException, JsonParseException2 {
        List headers = this.client.buildHeaders(this.sessionId, "1.0.0");
        ArrayList<QueryParam> queryParams = new ArrayList<>();
        // Only the first capture mode sends the flash colour and zoom parameters
        if (((FaceCaptureMode) request.mode).ordinal() == 0) {
            String flashColor = (String) request.flashColor;
            queryParams.add(new QueryParam("flashRandomColor", flashColor));
            // String.valueOf(true) is "true", so zoom is always sent as the literal text true.
            String zoom = String.valueOf(true);
            queryParams.add(new QueryParam("zoom", zoom));
        }

        HttpRequestSpec spec = new HttpRequestSpec("/face_photos/verification");
        // The method code 2, no body and required auth together describe the query-only request.
        // The headers still carry the session.
        spec.method = 2;
        spec.hasBody = false;
        spec.requiresAuth = true;
        spec.headers = headers;
        spec.queryParams = queryParams;

        FlowState res = this.client.execute(spec);

        String err = (String) res.payload;

        if (res.value != 200) {
            throw new ApiException(err, res.value);
        }

        final JSONObject obj;
        CallbackDispatcher f;

        try {
            obj = new JSONObject(err);

            f = new CallbackDispatcher(obj, 5);
        } catch (JSONException e) {
            throw new JsonParseException2(e);
        }

        SelfieVerificationResult cmd = null;
        FaceVerificationError error;

        if (res.isActive()) {
            int[] completedProcess = f.getCompletedProcess();

            Object value = obj.isNull("selfieIDDocResult") ? null : obj.opt("selfieIDDocResult");

            Integer selfieIDDocResult = value instanceof Integer ? (Integer) value : null;

            boolean selfieIDDocResultValid = f.getJsonBoolean("selfieIDDocResultValid");

            value = obj.isNull("selfieMotionResult") ? null : obj.opt("selfieMotionResult");

            Integer selfieMotionResult = value instanceof Integer ? (Integer) value : null;

            boolean selfieMotionResultValid = f.getJsonBoolean("selfieMotionResultValid");

            value = obj.isNull("selfiePassiveResult") ? null : obj.opt("selfiePassiveResult");

            Boolean selfiePassiveResult = value instanceof Boolean ? (Boolean) value : null;

            String[] other;
            try {
                // As in verifyDocument, a missing or non-array "other" fails the whole parse with
                // JsonParseException2.
                JSONArray array = obj.getJSONArray("other");
                other = new String[array.length()];

                for (int index = 0; index < array.length(); ++index) {
                    other[index] = array.getString(index);
                }
            } catch (JSONException e) {
                throw new JsonParseException2(e);
            }

            cmd = new SelfieVerificationResult(completedProcess, selfieIDDocResult, selfieIDDocResultValid, selfieMotionResult, selfieMotionResultValid, selfiePassiveResult, other);
            error = null;
        } else {
            f.getJsonString("error_code");
            f.getJsonString("error_message");
            // An inactive response gets an empty FaceVerificationError. The error fields are read
            // from the body but not stored in it.
            error = new FaceVerificationError();
        }

        return new ImageOp(cmd, error, res.value, 15);
    }

    /**
     * Fails fast with NoSessionException when setSession was never called, or when the client has
     * no host2 value. Otherwise it wraps the codec's getPublicKey result for that value.
     */
    public FetchRequest getSessionToken() throws NoSessionException {
        ApiClient client = this.client;
        if (client == null || client.getHost2() == null) {
            throw new NoSessionException();
        }
        String token = this.client.getHost2();
        String hashScope = this.codec.getPublicKey(token);
        return new FetchRequest(hashScope);
    }

    /**
     * Runs the same checks and the same codec call as getSessionToken.
     */
    public FetchRequest getAuthToken() throws NoSessionException {
        ApiClient client = this.client;
        if (client == null || client.getHost2() == null) {
            throw new NoSessionException();
        }
        String token = this.client.getHost2();
        String hashScope = this.codec.getPublicKey(token);
        return new FetchRequest(hashScope);
    }

    /**
     * det.first is the oneTimeKey, det.second the challengeCode, and det.third a list of
     * DocumentPair. Each pair adds a file part, then a field part. Example: two pairs give six
     * parts: file, field, file, field, oneTimeKey, challengeCode. A 201 response is required, and
     * the response is returned unparsed.
     */
    public FlowState uploadFaceImage(DispatchTask det) throws ApiException {
        final HttpRequestSpec spec;
        ArrayList<ResultData> parts = new ArrayList<>();

        // The unchecked casts here and on first and second fail with ClassCastException if det
        // holds other types.
        for (DocumentPair a : (ArrayList<DocumentPair>) det.third) {
            ImageFile m = a.documentInfo;
            ResultData p = new ResultData();
            p.label = m.name;
            p.description = m.fileName;
            p.payload = m.data;
            parts.add(p);
            ResultData p2 = new ResultData();
            FormField s = a.imageData;
            p2.label = s.name;
            p2.payload = s.value;
            parts.add(p2);
        }

        ResultData p3 = new ResultData();
        p3.label = "oneTimeKey";
        p3.payload = (String) det.first;
        parts.add(p3);
        ResultData p4 = new ResultData();
        p4.label = "challengeCode";
        p4.payload = (String) det.second;
        parts.add(p4);

        spec = this.requestFactory.buildMultipartRequest(FaceEndpoint.FACE_IMAGE, this.client.buildHeaders(this.sessionId, "1.0.0"), parts);
        FlowState res = this.client.execute(spec);

        if (res.value != 201) {
            throw new ApiException((String) res.payload, res.value);
        }

        return res;
    }

    public FlowState checkJpkiVerification() throws ApiException, JsonParseException2 {
        final HttpRequestSpec spec;

        spec = this.requestFactory.buildJsonRequest(ApiEndpoint.JPKI_VERIFICATION, this.client.buildHeaders(this.sessionId, "1.0.0"), null);

        Object cmd = null;
        FlowState res = this.client.execute(spec);
        String err = (String) res.payload;
        if (res.value != 200) {
            throw new ApiException(err, res.value);
        }

        // Only an active response is parsed for fields. verificationStatus is required, so a
        // missing or non-integer value throws JsonParseException2, while the string fields are
        // read optionally.
        if (res.isActive()) {
            CallbackDispatcher f = ChipDependencies.parseJson(err);
            JSONObject obj = (JSONObject) f.target;

            int ret;
            try {
                ret = obj.getInt("verificationStatus");
            } catch (JSONException e) {
                throw new JsonParseException2(e);
            }

            String uid = f.optJsonString("uid");
            String asof = f.optJsonString("asof");
            String notBefore = f.optJsonString("notBefore");
            String notAfter = f.optJsonString("notAfter");
            String issuerDn = f.optJsonString("issuerDn");
            String signatureId = f.optJsonString("signatureId");

            Object value = obj.isNull("revokedReason") ? null : obj.opt("revokedReason");

            // As with the other integer fields, any non-Integer revokedReason becomes null.
            Integer revokedReason = value instanceof Integer ? (Integer) value : null;

            cmd = new Mode(ret, uid, asof, notBefore, notAfter, issuerDn, signatureId, revokedReason);
        } else {
            CallbackDispatcher a = ChipDependencies.parseJson(err);
            a.optJsonString("error_code");
            a.optJsonString("error_message");
        }

        // The FlowState carries the Mode on success or null otherwise, the status and the constant
        // 7.
        return new FlowState(cmd, res.value, 7);
    }

    /**
     * Sends the part list with header version "2.0.0". No status check is made: an active response
     * yields an empty MyNumberCardIcResult, and any other response yields an error built from
     * error_code and error_message. The returned holder also keeps the status and the raw payload.
     */
    public MessengerIpcClient submitMyNumberCardIcMyNumber(ForceLockDeviceUseCase nom) throws JsonParseException2 {
        final HttpRequestSpec spec;

        ArrayList<ResultData> mutableListOf = new ArrayList<>();
        // Each entry adds two parts in order: a file part (label, file name, bytes) and then its
        // form field. Example: three entries plus the trailing key and code give eight parts.
        for (ProgressWidget item : (ArrayList<ProgressWidget>) nom.parts) {
            ResultData rd = new ResultData();
            DispatchTask file = item.file;
            rd.label = (String) file.first;
            rd.description = (String) file.second;
            rd.payload = (byte[]) file.third;
            mutableListOf.add(rd);
            rd = new ResultData();
            CommandSource2 field = item.field;
            rd.label = field.key;
            rd.payload = field.value;
            mutableListOf.add(rd);
        }

        ResultData rd = new ResultData();
        rd.label = ONE_TIME_KEY;
        rd.payload = (String) nom.oneTimeKey;
        mutableListOf.add(rd);
        rd = new ResultData();
        rd.label = CHALLENGE_CODE;
        rd.payload = (String) nom.challengeCode;
        mutableListOf.add(rd);
        spec = this.requestFactory.buildMultipartRequest(ApiEndpoint.DOC_MY_NUMBER_CARD_IC_MY_NUMBER, this.client.buildHeaders(this.sessionId, "2.0.0"), mutableListOf);
        FlowState res = this.client.execute(spec);
        MyNumberCardIcResult result = null;
        String payload = (String) res.payload;
        CommandSource2 error;
        if (res.isActive()) {
            result = new MyNumberCardIcResult();
            error = null;
        } else {
            CallbackDispatcher doc = ChipDependencies.parseJson(payload);
            error = new CommandSource2(doc.optJsonString("error_code"), doc.optJsonString("error_message"));
        }

        return new MessengerIpcClient(res.value, result, error, payload);
    }

    /**
     * Builds the same part layout as the other submissions but sends header version "1.0.0". On an
     * active response it reads personal fields: name, birthDate, address, sex, isMovedAbroad and
     * the foreigner judgment through getJsonString, and the rest through optJsonString.
     */
    public MessengerIpcClient submitJpkiSignature(ForceLockDeviceUseCase nom) throws JsonParseException2 {
        final HttpRequestSpec spec;

        ArrayList<ResultData> mutableListOf = new ArrayList<>();
        for (ProgressWidget item : (ArrayList<ProgressWidget>) nom.parts) {
            ResultData rd = new ResultData();
            DispatchTask file = item.file;
            rd.label = (String) file.first;
            rd.description = (String) file.second;
            rd.payload = (byte[]) file.third;
            mutableListOf.add(rd);
            rd = new ResultData();
            CommandSource2 field = item.field;
            rd.label = field.key;
            rd.payload = field.value;
            mutableListOf.add(rd);
        }

        ResultData rd = new ResultData();
        rd.label = ONE_TIME_KEY;
        rd.payload = (String) nom.oneTimeKey;
        mutableListOf.add(rd);
        rd = new ResultData();
        rd.label = CHALLENGE_CODE;
        rd.payload = (String) nom.challengeCode;
        mutableListOf.add(rd);
        spec = this.requestFactory.buildMultipartRequest(ApiEndpoint.JPKI_MY_NUMBER_CARD_SIGNATURE, this.client.buildHeaders(this.sessionId, "1.0.0"), mutableListOf);
        FlowState re = this.client.execute(spec);
        JpkiSignatureInfo cmd = null;
        String payload = (String) re.payload;
        CommandSource2 error;
        if (re.isActive()) {
            CallbackDispatcher val1 = ChipDependencies.parseJson(payload);
            ApiClient name = ApiClient.fromToken(val1.getJsonString("name"));
            ApiClient previousName = ApiClient.fromToken(val1.optJsonString("previousName"));
            ApiClient birthDate = ApiClient.fromToken(val1.getJsonString("birthDate"));
            ApiClient address = ApiClient.fromToken(val1.getJsonString("address"));
            ApiClient sex = ApiClient.fromToken(val1.getJsonString("sex"));
            ApiClient zipCode = ApiClient.fromToken(val1.optJsonString("zipCode"));
            String judgment = val1.getJsonString("japaneseForeignerJudgment");
            // The judgment uses the two-argument constructor instead of fromToken, and only when
            // the string is non-null. A null string leaves the field null.
            ApiClient foreignerJudgment = judgment == null ? null : new ApiClient(judgment, 4);
            ApiClient lastNameKana = ApiClient.fromToken(val1.optJsonString("lastNameKanaCandidates"));
            ApiClient firstNameKana = ApiClient.fromToken(val1.optJsonString("firstNameKanaCandidates"));
            ApiClient previousLastNameKana = ApiClient.fromToken(val1.optJsonString("previousLastNameKanaCandidates"));
            ApiClient lastNameHalfWidthKana = ApiClient.fromToken(val1.optJsonString("lastNameHalfWidthKanaCandidates"));
            ApiClient firstNameHalfWidthKana = ApiClient.fromToken(val1.optJsonString("firstNameHalfWidthKanaCandidates"));
            ApiClient previousLastNameHalfWidthKana = ApiClient.fromToken(val1.optJsonString("previousLastNameHalfWidthKanaCandidates"));
            ApiClient movedAbroad = ApiClient.fromToken(val1.getJsonString("isMovedAbroad"));
            ApiClient plannedAbroadMoveDate = ApiClient.fromToken(val1.optJsonString("plannedAbroadMoveDate"));

            cmd = new JpkiSignatureInfo(name, previousName, birthDate, address, sex, zipCode, foreignerJudgment, lastNameKana, firstNameKana, previousLastNameKana, lastNameHalfWidthKana, firstNameHalfWidthKana, previousLastNameHalfWidthKana, movedAbroad, plannedAbroadMoveDate);
            error = null;
        } else {
            CallbackDispatcher val4 = ChipDependencies.parseJson(payload);
            error = new CommandSource2(val4.optJsonString("error_code"), val4.optJsonString("error_message"));
        }
        return new MessengerIpcClient(re.value, cmd, error, payload);
    }

    /**
     * Sends the parts with header version "2.0.0" and maps an active response into
     * DriversLicenseInfo. The three flags nameChanged, addressChanged and
     * japaneseForeignerJudgment go through the two-argument constructor when non-null. The other
     * fields go through fromToken.
     */
    public MessengerIpcClient submitDriversLicense(ForceLockDeviceUseCase nom) throws JsonParseException2 {
        final HttpRequestSpec spec;

        ArrayList<ResultData> mutableListOf = new ArrayList<>();
        for (ProgressWidget item : (ArrayList<ProgressWidget>) nom.parts) {
            ResultData l = new ResultData();
            DispatchTask file = item.file;
            l.label = (String) file.first;
            l.description = (String) file.second;
            l.payload = (byte[]) file.third;
            mutableListOf.add(l);
            l = new ResultData();
            CommandSource2 field = item.field;
            l.label = field.key;
            l.payload = field.value;
            mutableListOf.add(l);
        }

        ResultData rd = new ResultData();
        rd.label = ONE_TIME_KEY;
        rd.payload = (String) nom.oneTimeKey;
        mutableListOf.add(rd);
        rd = new ResultData();
        rd.label = CHALLENGE_CODE;
        rd.payload = (String) nom.challengeCode;
        mutableListOf.add(rd);
        spec = this.requestFactory.buildMultipartRequest(DocumentType.DOC_DRIVERS_LICENSE_IC, this.client.buildHeaders(this.sessionId, "2.0.0"), mutableListOf);
        FlowState xt = this.client.execute(spec);
        DriversLicenseInfo xl = null;
        String payload = (String) xt.payload;
        CommandSource2 error;
        if (xt.isActive()) {
            CallbackDispatcher doc = ChipDependencies.parseJson(payload);

            ApiClient name = ApiClient.fromToken(doc.getJsonString("name"));
            ApiClient prevName = ApiClient.fromToken(doc.optJsonString("previousName"));
            ApiClient nameKana = ApiClient.fromToken(doc.getJsonString("nameKana"));
            ApiClient birhday = ApiClient.fromToken(doc.getJsonString("birthDate"));
            ApiClient address = ApiClient.fromToken(doc.getJsonString("address"));
            ApiClient expire = ApiClient.fromToken(doc.getJsonString("expireDate"));
            ApiClient zipCode = ApiClient.fromToken(doc.optJsonString("zipCode"));

            String nameChangeBool = doc.getJsonString("nameChanged");
            ApiClient nameChange = nameChangeBool == null ? null : new ApiClient(nameChangeBool, 4);

            String addressChangebool = doc.getJsonString("addressChanged");
            ApiClient addressChange = addressChangebool == null ? null : new ApiClient(addressChangebool, 4);

            String nameForJapaneseHostBool = doc.getJsonString("japaneseForeignerJudgment");
            ApiClient nameForJapaneseHost = nameForJapaneseHostBool == null ? null : new ApiClient(nameForJapaneseHostBool, 4);

            ApiClient nameKanaHalfWitdh = ApiClient.fromToken(doc.getJsonString("nameHalfWidthKana"));

            xl = new DriversLicenseInfo(name, prevName, nameKana, birhday, address, expire, zipCode, nameChange, addressChange, nameForJapaneseHost, nameKanaHalfWitdh);
            error = null;
        } else {
            CallbackDispatcher doc = ChipDependencies.parseJson(payload);
            error = new CommandSource2(doc.optJsonString("error_code"), doc.optJsonString("error_message"));
        }

        return new MessengerIpcClient(xt.value, xl, error, payload);
    }

    /**
     * Same request shape and header version as submitMyNumberCardIcMyNumber, but an active
     * response is parsed into MyNumberCardInfo using the same field set and required/optional
     * split as submitJpkiSignature.
     */
    public MessengerIpcClient submitMyNumberCardIc(ForceLockDeviceUseCase nom) throws JsonParseException2 {
        final HttpRequestSpec spec;

        ArrayList<ResultData> mutableListOf = new ArrayList<>();
        for (ProgressWidget item : (ArrayList<ProgressWidget>) nom.parts) {
            ResultData part1 = new ResultData();
            DispatchTask file = item.file;
            part1.label = (String) file.first;
            part1.description = (String) file.second;
            part1.payload = (byte[]) file.third;
            mutableListOf.add(part1);
            part1 = new ResultData();
            CommandSource2 field = item.field;
            part1.label = field.key;
            part1.payload = field.value;
            mutableListOf.add(part1);
        }

        ResultData rd = new ResultData();
        rd.label = ONE_TIME_KEY;
        rd.payload = (String) nom.oneTimeKey;
        mutableListOf.add(rd);
        rd = new ResultData();
        rd.label = CHALLENGE_CODE;
        rd.payload = (String) nom.challengeCode;
        mutableListOf.add(rd);
        spec = this.requestFactory.buildMultipartRequest(DocumentType.DOC_MY_NUMBER_CARD_IC, this.client.buildHeaders(this.sessionId, "2.0.0"), mutableListOf);
        FlowState fstate = this.client.execute(spec);
        MyNumberCardInfo my = null;
        String payload = (String) fstate.payload;
        CommandSource2 error;
        if (fstate.isActive()) {
            CallbackDispatcher a = ChipDependencies.parseJson(payload);
            ApiClient name = ApiClient.fromToken(a.getJsonString("name"));
            ApiClient previousName = ApiClient.fromToken(a.optJsonString("previousName"));
            ApiClient birthDate = ApiClient.fromToken(a.getJsonString("birthDate"));
            ApiClient address = ApiClient.fromToken(a.getJsonString("address"));
            ApiClient sex = ApiClient.fromToken(a.getJsonString("sex"));
            ApiClient zipCode = ApiClient.fromToken(a.optJsonString("zipCode"));
            String judgment = a.getJsonString("japaneseForeignerJudgment");
            ApiClient foreignerJudgment = judgment == null ? null : new ApiClient(judgment, 4);
            ApiClient lastNameKana = ApiClient.fromToken(a.optJsonString("lastNameKanaCandidates"));
            ApiClient firstNameKana = ApiClient.fromToken(a.optJsonString("firstNameKanaCandidates"));
            ApiClient previousLastNameKana = ApiClient.fromToken(a.optJsonString("previousLastNameKanaCandidates"));
            ApiClient lastNameHalfWidthKana = ApiClient.fromToken(a.optJsonString("lastNameHalfWidthKanaCandidates"));
            ApiClient firstNameHalfWidthKana = ApiClient.fromToken(a.optJsonString("firstNameHalfWidthKanaCandidates"));
            ApiClient previousLastNameHalfWidthKana = ApiClient.fromToken(a.optJsonString("previousLastNameHalfWidthKanaCandidates"));
            ApiClient movedAbroad = ApiClient.fromToken(a.getJsonString("isMovedAbroad"));
            ApiClient plannedAbroadMoveDate = ApiClient.fromToken(a.optJsonString("plannedAbroadMoveDate"));
            my = new MyNumberCardInfo(name, previousName, birthDate, address, sex, zipCode, foreignerJudgment, lastNameKana, firstNameKana, previousLastNameKana, lastNameHalfWidthKana, firstNameHalfWidthKana, previousLastNameHalfWidthKana, movedAbroad, plannedAbroadMoveDate);
            error = null;
        } else {
            CallbackDispatcher a = ChipDependencies.parseJson(payload);
            error = new CommandSource2(a.optJsonString("error_code"), a.optJsonString("error_message"));
        }
        return new MessengerIpcClient(fstate.value, my, error, payload);
    }

    /**
     * Sends the parts with header version "2.0.0". An active response carries no parsed data, just
     * a freshly constructed ChipFlowStateMapper. An inactive one gets the error_code and
     * error_message pair.
     */
    public MessengerIpcClient submitResidenceCard(ForceLockDeviceUseCase nom) throws JsonParseException2 {
        final HttpRequestSpec spec;

        ArrayList<ResultData> mutableListOf = new ArrayList<>();
        for (ProgressWidget item : (ArrayList<ProgressWidget>) nom.parts) {
            ResultData part2 = new ResultData();
            DispatchTask file = item.file;
            part2.label = (String) file.first;
            part2.description = (String) file.second;
            part2.payload = (byte[]) file.third;
            mutableListOf.add(part2);
            part2 = new ResultData();
            CommandSource2 field = item.field;
            part2.label = field.key;
            part2.payload = field.value;
            mutableListOf.add(part2);
        }

        ResultData rd = new ResultData();
        rd.label = ONE_TIME_KEY;
        rd.payload = (String) nom.oneTimeKey;
        mutableListOf.add(rd);
        rd = new ResultData();
        rd.label = CHALLENGE_CODE;
        rd.payload = (String) nom.challengeCode;
        mutableListOf.add(rd);
        spec = this.requestFactory.buildMultipartRequest(DocumentType.DOC_RESIDENCE_CARD_IC, this.client.buildHeaders(this.sessionId, "2.0.0"), mutableListOf);
        FlowState my = this.client.execute(spec);
        ChipFlowStateMapper cmd = null;
        String payload = (String) my.payload;
        CommandSource2 error;
        if (my.isActive()) {
            cmd = new ChipFlowStateMapper();
            error = null;
        } else {
            CallbackDispatcher err = ChipDependencies.parseJson(payload);
            error = new CommandSource2(err.optJsonString("error_code"), err.optJsonString("error_message"));
        }
        return new MessengerIpcClient(my.value, cmd, error, payload);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as is, whether
        // checked or not. The RuntimeException return type is never produced; it only lets callers
        // write throw sneakyThrow(t) so the compiler treats the path as ending.
        throw (T) thrown;
    }

    /**
     * Labels for the two trailing parts of the five ProgressWidget submissions. uploadDocImage and
     * uploadFaceImage write the same text as literals.
     */
    private static final String ONE_TIME_KEY = "oneTimeKey";
    private static final String CHALLENGE_CODE = "challengeCode";
}
