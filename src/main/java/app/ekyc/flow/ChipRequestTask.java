/*
 * Runs one backend submission per subscription. It fetches an auth token, a salt and a fresh
 * crypto object, builds the request from the controller and screen state, and emits a result
 * carrying header info taken from the response. A 201 status emits at once. Any other status emits
 * only when ChipStatusCodes recognises the header info, and otherwise becomes an ApiException that
 * the controller maps to a failure. Errors never pass through emit; they go straight to the
 * emitter's target callback.
 */
package app.ekyc.flow;

import app.ekyc.activation.ActivationStep;
import app.ekyc.chip.ChipController;
import app.media2.MessengerIpcClient;
import app.ekyc.screen.ScreenState;
import asia.liquidinc.ekyc.repackage.ApiException;
import asia.liquidinc.ekyc.repackage.ConfigException;
import asia.liquidinc.ekyc.repackage.CryptoException;
import asia.liquidinc.ekyc.repackage.HttpException;
import asia.liquidinc.ekyc.repackage.JsonParseException2;
import asia.liquidinc.ekyc.repackage.NetworkException;
import asia.liquidinc.ekyc.repackage.NoSessionException;
import asia.liquidinc.ekyc.repackage.TimeoutException2;
import asia.liquidinc.ekyc.repackage.ValidationException;
import asia.liquidinc.ekyc.repackage.WrappedException;

import java.io.IOException;

/**
 * Forwards the gathered chip session to the backend and emits the outcome.
 * Kind 0 submits the card number, any other kind the JPKI signature.
 */
public final class ChipRequestTask implements EmitterSource {
    public final int kind;
    public final ChipController client;
    public final ScreenState callback;

    public ChipRequestTask(ChipController client, ScreenState callback, int kind) {
        this.kind = kind;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void subscribe(ResultEmitter emitter) {
        if (kind == 0) {
            submitMyNumber(client, callback, emitter);
        } else {
            submitJpki(client, callback, emitter);
        }
    }

    private static void submitMyNumber(ChipController client, ScreenState callback, ResultEmitter emitter) {
        // Errors are delivered by calling onError2 on the emitter's target cast to
        // ResultCallback2, not through the emitter itself.
        ResultCallback2 cb = (ResultCallback2) emitter.target;
        DocumentVerificationApi api = (DocumentVerificationApi) client.api;
        try {
            KycCallbackHandler token = api.getAuthToken();
            byte[] salt = client.getSalt();
            // A new crypto object is created for each submission and passed into the request
            // builder.
            TermsOfUseStepRunner crypto = KycCallbackHandler.createCrypto();
            MessengerIpcClient resp = api.submitMyNumberCardWithNumber(client.buildRequest(token, crypto, salt, callback));
            StringPair2 headers = (StringPair2) resp.callback;
            Worker headerInfo;
            // Missing response headers leave headerInfo null; otherwise the header pair becomes
            // Worker(7, first, second).
            if (headers == null) {
                headerInfo = null;
            } else {
                String first = headers.first;
                String second = headers.second;
                headerInfo = new Worker(7, first, second);
            }
            int i = resp.size;
            String str = (String) resp.message;
            ChipSessionData sessionData = new ChipSessionData(callback, headerInfo);
            // Status 201 emits directly. With status 409, the result is emitted only when
            // ChipStatusCodes.lookup finds the header info; otherwise ApiException(message, 409)
            // is thrown and the ApiException catch converts it with client.toFailure.
            if (i == 201) {
                emitter.emit(sessionData);
            } else {
                if (ChipStatusCodes.lookup(headerInfo) == null) {
                    throw new ApiException(str, i);
                }
                emitter.emit(sessionData);
            }
        } catch (IOException | JsonParseException2 | NetworkException | HttpException e) {
            // Transport, parsing and HTTP errors are wrapped unchanged in WrappedException, and
            // the next catch does the same for session, validation, timeout, crypto and config
            // errors.
            cb.onError2(new WrappedException((java.lang.Throwable) e));
        } catch (NoSessionException | ValidationException | TimeoutException2 | CryptoException | ConfigException e) {
            cb.onError2(new WrappedException((java.lang.Throwable) e));
        } catch (ApiException e) {
            // Only ApiException, including the one thrown above for an unrecognised status, goes
            // through the controller's failure mapping.
            cb.onError2(client.toFailure(e));
        }
    }

    /**
     * Follows the same flow as submitMyNumber, except the request is signed and the emitted
     * SessionPairResult carries the JpkiSignatureInfo from wrapResult instead of the screen state.
     */
    private static void submitJpki(ChipController client, ScreenState callback, ResultEmitter emitter) {
        ResultCallback2 cb = (ResultCallback2) emitter.target;
        DocumentVerificationApi api = (DocumentVerificationApi) client.api;
        try {
            KycCallbackHandler token = api.getAuthToken();
            byte[] salt = client.getSalt();
            TermsOfUseStepRunner crypto = KycCallbackHandler.createCrypto();
            // The verifier is built over the same crypto object that buildSignedRequest receives,
            // and it is handed to wrapResult with the response body.
            ActivationStep verifier = new ActivationStep(29, client, crypto);
            MessengerIpcClient resp = api.submitJpkiSignature(client.buildSignedRequest(token, crypto, salt, callback));
            JpkiSignatureInfo sigResp = ChipController.wrapResult((JpkiSignatureResponse) resp.target, verifier);
            StringPair2 headers = (StringPair2) resp.callback;
            Worker headerInfo;
            if (headers == null) {
                headerInfo = null;
            } else {
                String first = headers.first;
                String second = headers.second;
                headerInfo = new Worker(7, first, second);
            }
            int i = resp.size;
            String str = (String) resp.message;
            SessionPairResult pair = new SessionPairResult(sigResp, headerInfo);
            if (i == 201) {
                emitter.emit(pair);
            } else {
                if (ChipStatusCodes.lookup(headerInfo) == null) {
                    throw new ApiException(str, i);
                }
                emitter.emit(pair);
            }
        } catch (IOException | JsonParseException2 | NetworkException | HttpException e) {
            cb.onError2(new WrappedException((java.lang.Throwable) e));
        } catch (NoSessionException | ValidationException | TimeoutException2 | CryptoException | ConfigException e) {
            cb.onError2(new WrappedException((java.lang.Throwable) e));
        } catch (ApiException e) {
            cb.onError2(client.toFailure(e));
        }
    }
}
