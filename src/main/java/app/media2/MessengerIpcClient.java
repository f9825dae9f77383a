/*
 * A multipurpose object whose four loosely typed fields (target, buffer, size, callback) take a
 * different meaning for each constructor, and whose methods cast those fields to the types that
 * meaning requires, so a method works only on an instance built by its matching constructor. The
 * roles are an HMAC over a hash function, a tag computer over a per-thread JCE Mac, a counter-mode
 * key derivation, a lock-guarded deque, a translator between integer codes and an Android Paint, a
 * lazily created singleton that queues requests onto a messenger connection, callbacks that drive
 * verification upload steps, a builder for sensor-data JSON, a background video task, and a writer
 * that splits stream and connection flow-control windows. Within a role the call order matters:
 * the HMAC and KDF need init before any output, and the HMAC's reset re-absorbs the inner pad kept
 * in buffer. Calling a method on an instance of another role typically fails at a cast.
 */
package app.media2;

import crypto.math.DialogSpec;

import auth.phone.GetNearByPortsUseCase;

import app.ekyc.reader.NamedThreadFactory;

import crypto.DerivationFunction;
import crypto.Digest;
import crypto.MacFunction;

import io.HashFunction;

import util.SingletonMap;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import asia.liquidinc.ekyc.repackage.Mh_2;
import asia.liquidinc.ekyc.repackage.Qm_2;
import asia.liquidinc.ekyc.repackage.tt;
import asia.liquidinc.ekyc.repackage.uo;
import asia.liquidinc.ekyc.repackage.zd;

import transport.FlowStream;
import transport.FrameWriter;
import transport.StreamRegistry;

import bytes.DataBuffer;

import com.google.android.gms.internal.cloudmessaging.zze;
import com.google.android.gms.tasks.Task;

import params.RideUseCases;
import params.ContextWrapper2;

import graphics.ProgressWidget;
import graphics.GraphicsUtils;
import graphics.PaintCompat;

import ride.ChipController;

import kyc.VerificationPayload;
import app.ekyc.flow.LabelValue;
import app.ekyc.flow.TaskDispatcher;
import app.ekyc.flow.ChipPinPolicy;
import app.ekyc.flow.VerificationErrorCode;
import app.ekyc.flow.DeviceInfoProvider;
import app.ekyc.flow.DocumentMethodTable;
import app.ekyc.flow.CardFlagHolder;
import app.ekyc.flow.KycCallbackHandler;
import kyc.KycSession;
import app.ekyc.flow.ResultForwarder;
import app.ekyc.flow.ErrorCodeMapper;
import app.ekyc.flow.SessionMode;
import app.ekyc.flow.ChipStyles;
import app.ekyc.flow.NamedValue;
import app.ekyc.flow.ResultCallback3;
import app.ekyc.flow.CaptureStep;
import app.ekyc.flow.Vec3;
import app.ekyc.flow.ChipDependencies;
import app.ekyc.flow.DocumentVerificationApi;
import app.ekyc.flow.SensorCallback;
import app.ekyc.flow.VerificationUtils;
import app.ekyc.flow.ResourceHub;
import app.ekyc.flow.CallbackDispatcher;
import app.ekyc.flow.IndexedValue2;
import app.ekyc.flow.BackgroundPoster;
import app.ekyc.flow.TaskHolder;
import kyc.Observable;
import app.ekyc.flow.ScanSide;

import app.appearance.flow.ServiceHolder;

import app.capture.session.CaptureSession;

import app.ekyc.reader.ReaderStateHandler;

import tasks.TaskRunnable;

import prf.PseudoRandomFunction;

import pool.ObjectFactory;

import config.SessionConfig;

import events.EventSink;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import state.StateUpdate;

import org.bouncycastle.crypto.OutputLengthException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several unrelated interfaces at once; each interface's methods read the fields in the
 * layout of one constructor, e.g. the MacFunction methods expect a HashFunction in target and
 * 64-byte pads in buffer and callback.
 */
public class MessengerIpcClient implements MacFunction, DerivationFunction, ProgressWidget, SensorCallback, ResultCallback3, PseudoRandomFunction {
    /**
     * Set lazily by getInstance and returned to every later caller; it is read and written only
     * under the class monitor.
     */
    public static MessengerIpcClient instance;
    public static HandlerThread handlerThread;
    public static Handler handler;
    /**
     * Generic slots whose types depend on the constructor used: target holds the main
     * collaborator, buffer a second object, size a length, mode or index, and callback a third
     * object.
     */
    public Object target;
    public Object buffer;
    public int size;
    public Object callback;

    /**
     * Stores its arguments: size takes value, target and buffer the two objects, and callback the
     * string.
     */
    public MessengerIpcClient(int value, Object first, Object second, String text) {
        this.target = first;
        this.buffer = second;
        this.size = value;
        this.callback = text;
    }

    /**
     * Returns the first length bytes of the MAC of data, computed by the Mac that the thread-local
     * in target holds for the calling thread, so threads do not share Mac state. length may not
     * exceed size, the full tag length set by the String constructor: for HMACSHA256 (size 32) a
     * length of 16 returns 16 bytes, while 40 throws. Mac.doFinal also resets that Mac, so the
     * next call starts a fresh message.
     */
    @Override
    public byte[] computeTag(byte[] data, int length) throws InvalidAlgorithmParameterException {
        if (length > this.size) {
            throw new InvalidAlgorithmParameterException("tag size too big");
        }
        ThreadLocal threadLocal = (jce.ThreadLocalMac) this.target;
        ((Mac) threadLocal.get()).update(data);
        return Arrays.copyOf(((Mac) threadLocal.get()).doFinal(), length);
    }

    /**
     * Keys the HMAC in the standard way, with buffer and callback as the 64-byte inner and outer
     * pads made by the HashFunction constructor. A key over 64 bytes is first hashed into the
     * start of the pad and the bytes from size onward are zeroed, so a 100-byte key with a 32-byte
     * digest leaves 32 hash bytes then 32 zeros. A shorter key is copied and zero-filled. The
     * reset first drops any earlier digest state.
     */
    @Override
    public void init(crypto.CipherParameters parameters) {
        HashFunction digest = (HashFunction) this.target;
        digest.reset();
        byte[] key = ((ContextWrapper2) parameters).key;
        byte[] inputPad = (byte[]) this.buffer;
        if (key.length > 64) {
            digest.update(key, 0, key.length);
            digest.doFinal(inputPad, 0);
            for (int i = this.size; i < inputPad.length; i++) {
                inputPad[i] = 0;
            }
        } else {
            System.arraycopy(key, 0, inputPad, 0, key.length);
            for (int i = key.length; i < inputPad.length; i++) {
                inputPad[i] = 0;
            }
        }
        // The outer pad is copied from the padded key before the inner XOR runs, so both pads
        // derive from the same key bytes; doFinal reads it from callback.
        byte[] outputPad = new byte[inputPad.length];
        System.arraycopy(inputPad, 0, outputPad, 0, inputPad.length);
        this.callback = outputPad;
        // HMAC inner (0x36) and outer (0x5c) pads
        for (int i = 0; i < inputPad.length; i++) {
            inputPad[i] ^= 0x36;
        }
        for (int i = 0; i < outputPad.length; i++) {
            outputPad[i] ^= 0x5c;
        }
        // The inner pad is absorbed now, so later updates hash after it; buffer keeps the XORed
        // inner pad so reset can repeat this step.
        digest.update(inputPad, 0, inputPad.length);
    }

    @Override
    public void update(byte b) {
        ((HashFunction) this.target).update(b);
    }

    /**
     * Finishes the inner hash into a size-byte array, then hashes the outer pad followed by that
     * inner hash into out at outOff and returns what the digest's doFinal returns. The reset
     * afterwards re-primes the inner pad, so the same key can MAC the next message without another
     * init.
     */
    @Override
    public int doFinal(byte[] out, int outOff) {
        byte[] innerHash = new byte[this.size];
        ((HashFunction) this.target).doFinal(innerHash, 0);
        ((HashFunction) this.target).update((byte[]) this.callback, 0, ((byte[]) this.callback).length);
        ((HashFunction) this.target).update(innerHash, 0, innerHash.length);
        int doFinal = ((HashFunction) this.target).doFinal(out, outOff);
        reset();
        return doFinal;
    }

    public MessengerIpcClient(int value, String text, handlers.ResultHandler handler, GetNearByPortsUseCase getNearByPortsUseCase) {
        this.size = value;
        this.target = text;
        this.buffer = handler;
        this.callback = getNearByPortsUseCase;
    }

    /**
     * KDF layout: target is the digest and size its output length, which generateBytes uses as the
     * block size; init must supply the secret and iv before any output.
     */
    public MessengerIpcClient(Digest digest) {
        this.target = digest;
        this.size = ((Digest) this.target).getDigestSize();
    }

    /**
     * Returns the HMAC to its state right after init by clearing the digest and re-absorbing the
     * XORed inner pad held in buffer. Called before init, it absorbs the zeroed 64-byte array from
     * the constructor.
     */
    @Override
    public void reset() {
        ((HashFunction) this.target).reset();
        ((HashFunction) this.target).update((byte[]) this.buffer, 0, ((byte[]) this.buffer).length);
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        ((HashFunction) this.target).update(in, inOff, len);
    }

    /**
     * Appends /HMAC to the digest's own name, e.g. SHA-256/HMAC for a digest reporting SHA-256.
     */
    @Override
    public String getAlgorithmName() {
        return ((HashFunction) this.target).getAlgorithmName() + "/HMAC";
    }

    /**
     * The MAC length equals the digest output length, because the last step is a single digest of
     * the outer pad and the inner hash.
     */
    @Override
    public int getMacSize() {
        return this.size;
    }

    /**
     * Accepts only RideUseCases parameters, and other types throw before any field changes. The
     * shared secret goes to buffer and the iv to callback, and generateBytes hashes both after
     * each counter.
     */
    @Override
    public void init(crypto.DerivationParameters parameters) {
        if (!(parameters instanceof RideUseCases)) {
            throw new IllegalArgumentException("KDF parameters required for generator");
        }
        RideUseCases kdfParameters = (RideUseCases) parameters;
        this.buffer = kdfParameters.sharedSecret;
        this.callback = kdfParameters.iv;
    }

    // Counter-mode KDF: each block is digest(counter || shared secret || iv)
    @Override
    public int generateBytes(byte[] out, int outOff, int length) {
        // Same test as outOff + length > out.length: a request that would write past the end of
        // out is rejected before any hashing.
        if (out.length - length < outOff) {
            throw new OutputLengthException("output buffer too small");
        }
        int digestSize = this.size;
        byte[] block = new byte[digestSize];
        byte[] counterBytes = new byte[4];
        // Counters start at 1 and each block uses the next value.
        int counter = 1;
        int offset = 0;
        ((Digest) this.target).reset();
        // Full blocks are written only when more than one block is needed. With digestSize 32 and
        // length 80, length / digestSize is 2: counters 1 and 2 fill bytes 0 to 63, and the loop
        // exits with counter 3 and offset 64.
        if (length > digestSize) {
            while (true) {
                writeIntBigEndian(counterBytes, counter);
                ((Digest) this.target).update(counterBytes, 0, 4);
                ((Digest) this.target).update((byte[]) this.buffer, 0, ((byte[]) this.buffer).length);
                ((Digest) this.target).update((byte[]) this.callback, 0, ((byte[]) this.callback).length);
                ((Digest) this.target).doFinal(block, 0);
                System.arraycopy(block, 0, out, outOff + offset, digestSize);
                offset += digestSize;
                int nextCounter = counter + 1;
                // Stops after block number length / digestSize, but still advances counter so the
                // tail block gets a new counter value.
                if (counter >= length / digestSize) {
                    counter = nextCounter;
                    break;
                }
                counter = nextCounter;
            }
        }
        // Writes the partial last block, or the only block when length is at most digestSize. For
        // length 80 this is counter 3 copying 16 bytes, and length 32 copies one full block with
        // counter 1. When length is an exact multiple above one block, offset already equals
        // length and nothing more is hashed; length 0 writes nothing.
        if (offset < length) {
            writeIntBigEndian(counterBytes, counter);
            ((Digest) this.target).update(counterBytes, 0, 4);
            ((Digest) this.target).update((byte[]) this.buffer, 0, ((byte[]) this.buffer).length);
            ((Digest) this.target).update((byte[]) this.callback, 0, ((byte[]) this.callback).length);
            ((Digest) this.target).doFinal(block, 0);
            System.arraycopy(block, 0, out, outOff + offset, length - offset);
        }
        return length;
    }

    /**
     * Encodes value most significant byte first into out[0..3], e.g. counter 3 becomes 00 00 00
     * 03; out needs at least four bytes.
     */
    public static void writeIntBigEndian(byte[] out, int value) {
        out[0] = (byte) (value >>> 24);
        out[1] = (byte) (value >>> 16);
        out[2] = (byte) (value >>> 8);
        out[3] = (byte) (value >>> 0);
    }

    /**
     * HMAC layout: buffer and callback become the 64-byte inner and outer pads, which fixes the
     * block size at 64 bytes, and size is the digest output length used for the inner hash and by
     * getMacSize.
     */
    public MessengerIpcClient(HashFunction digest) {
        this.buffer = new byte[64];
        this.callback = new byte[64];
        this.target = digest;
        this.size = digest.getDigestSize();
    }

    /**
     * Pool layout: target is an ArrayDeque sized to capacity, buffer a private lock object that
     * the deque methods synchronize on, and callback the factory.
     */
    public MessengerIpcClient(int capacity, ObjectFactory factory) {
        this.buffer = new Object();
        this.size = capacity;
        this.target = new ArrayDeque<>(capacity);
        this.callback = factory;
    }

    /**
     * Takes the newest element under the lock; on an empty deque ArrayDeque.removeLast throws
     * NoSuchElementException.
     */
    public Object removeLast2() {
        Object removeLast;
        Object lock = this.buffer;
        synchronized (lock) {
            removeLast = ((ArrayDeque) this.target).removeLast();
        }
        return removeLast;
    }

    /**
     * Paint layout: size caches the last blend mode given to setStyleFlag, starting at 3, so a
     * repeated mode skips the Paint update.
     */
    public MessengerIpcClient(Paint paint) {
        this.target = paint;
        this.size = 3;
    }

    /**
     * Maps the Paint's cap to the codes setStrokeCap2 accepts: ROUND 1, SQUARE 2, anything else
     * (BUTT) 0.
     */
    public int getStrokeCapValue() {
        Paint.Cap strokeCap = ((Paint) this.target).getStrokeCap();
        if (strokeCap == Paint.Cap.ROUND) {
            return 1;
        }
        return strokeCap == Paint.Cap.SQUARE ? 2 : 0;
    }

    /**
     * Maps the join the same way, ROUND 1, BEVEL 2 and otherwise (MITER) 0, matching
     * setStrokeJoin2.
     */
    public int getStrokeJoinValue() {
        Paint.Join strokeJoin = ((Paint) this.target).getStrokeJoin();
        if (strokeJoin == Paint.Join.ROUND) {
            return 1;
        }
        return strokeJoin == Paint.Join.BEVEL ? 2 : 0;
    }

    /**
     * Checks emptiness under the same lock object that removeLast2 uses.
     */
    public boolean isQueueEmpty() {
        boolean isEmpty;
        Object lock = this.buffer;
        synchronized (lock) {
            isEmpty = ((ArrayDeque) this.target).isEmpty();
        }
        return isEmpty;
    }

    /**
     * Verification-step layout: target is the session, buffer the payload, size the mode and
     * callback the controller. A null session reports Qm_2 to the dispatcher's callback and
     * returns without touching the API. Otherwise the API is prepared with the session token and
     * device info, and then the mode picks the capture step.
     */
    @Override
    public void onUpdate(CallbackDispatcher callbackDispatcher) {
        ChipController controller = (ChipController) this.callback;
        ResultCallback3 resultCallback = (ResultCallback3) callbackDispatcher.callback;
        KycSession session = (KycSession) this.target;
        if (session == null) {
            resultCallback.onError2(new Qm_2());
            return;
        }
        try {
            ((DocumentVerificationApi) controller.api).prepare(session.token, DeviceInfoProvider.getDeviceInfo());
            DocumentVerificationApi api = (DocumentVerificationApi) controller.api;
            int mode = this.size;
            // Index 0 selects WA and index 1 selects WA_FACE_JPKI. Any other index throws
            // IllegalStateException, which none of the catch clauses handle, so it reaches the
            // caller; its message names mode 1 as COMPLY_WA, 2 as FACE_JPKI and others as null.
            int index = ChipStyles.indexOf(mode);
            CaptureStep captureStep;
            if (index != 0) {
                if (index != 1) {
                    throw new IllegalStateException("Unexpected value: "
                            .concat(mode != 1 ? mode != 2 ? "null" : "FACE_JPKI" : "COMPLY_WA"));
                }
                captureStep = CaptureStep.WA_FACE_JPKI;
            } else {
                captureStep = CaptureStep.WA;
            }
            NamedValue request = DocumentMethodTable.create(captureStep, (VerificationPayload) this.buffer);
            IndexedValue2 response = ChipController.readResponse(controller, api.submit(new CardFlagHolder(request)));
            int code = response.code;
            // Only status 201 counts as success and continues through onStepDone; any other code
            // becomes an Mh_2 carrying the server message and that code.
            if (code == 201) {
                resultCallback.onStepDone();
                return;
            }
            resultCallback.onError2(new Mh_2((String) response.response.message, code));
        } catch (IOException | uo | zd | tt e) {
            resultCallback.onError2(e);
        } catch (Mh_2 e) {
            resultCallback.onError2(controller.toApiError(e));
        }
    }

    /**
     * For each update, looks up its key in the map held in buffer; a key with no entry is skipped
     * and its update is not stored. Every observer of a known key is called, even after one has
     * reported a change, and the update then becomes the entry's latest. Listeners are told once
     * at the end, and only if at least one observer returned true, so a batch of ten changing
     * updates causes one notification.
     */
    public void updateStates(List list) {
        boolean changed = false;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            StateUpdate update = (StateUpdate) it.next();
            state.StateKey key = update.key;
            state.StateEntry entry = (state.StateEntry) ((HashMap) this.buffer).get(key);
            if (entry != null) {
                Iterator it2 = entry.observers.iterator();
                while (it2.hasNext()) {
                    if (((state.StateObserver) it2.next()).onStateChanged(update)) {
                        changed = true;
                    }
                }
                entry.latest = update;
            }
        }
        if (changed) {
            notifyListeners();
        }
    }

    /**
     * Calls each listener in the set held in callback with two null arguments, so no detail of the
     * change is passed.
     */
    public void notifyListeners() {
        Iterator it = ((HashSet) this.callback).iterator();
        while (it.hasNext()) {
            ((listeners.ChangeListener) it.next()).onChanged(null, null);
        }
    }

    /**
     * Scales alpha in 0..1 to the Paint's 0..255 with Math.rint, which rounds halves to even: 0.5
     * gives 127.5 and then 128. Values outside 0..1 are not clamped here.
     */
    public void setAlpha2(float alpha) {
        ((Paint) this.target).setAlpha((int) ((float) Math.rint((double) (alpha * 255.0f))));
    }

    /**
     * Touches the Paint only when the mode differs from the cached one, and then caches the new
     * mode.
     */
    public void setStyleFlag(int mode) {
        if (!GraphicsUtils.blendModeEquals(this.size, mode)) {
            this.size = mode;
            PaintCompat.INSTANCE.setBlendMode((Paint) this.target, mode);
        }
    }

    /**
     * Converts the packed long color to an ARGB int through GraphicsUtils before setting it.
     */
    public void setColor2(long color) {
        ((Paint) this.target).setColor(GraphicsUtils.toArgb(color));
    }

    /**
     * Keeps the holder in callback and gives the Paint its native filter; a null holder clears the
     * filter.
     */
    public void setColorFilter2(graphics.ColorFilterHolder filterHolder) {
        this.callback = filterHolder;
        ((Paint) this.target).setColorFilter(filterHolder != null ? filterHolder.nativeFilter : null);
    }

    /**
     * Bitmap filtering is on for every quality code except 0.
     */
    public void setFilterBitmap2(int quality) {
        ((Paint) this.target).setFilterBitmap(!GraphicsUtils.filterQualityEquals(quality, 0));
    }

    /**
     * The shader is also kept in buffer, and null clears it on the Paint.
     */
    public void setShader2(Shader shader) {
        this.buffer = shader;
        ((Paint) this.target).setShader(shader);
    }

    /**
     * Cap codes: 2 is SQUARE, 1 is ROUND, and 0 or any unknown code is BUTT.
     */
    public void setStrokeCap2(int cap) {
        ((Paint) this.target).setStrokeCap(GraphicsUtils.strokeCapEquals(cap, 2) ? Paint.Cap.SQUARE : GraphicsUtils.strokeCapEquals(cap, 1) ? Paint.Cap.ROUND : GraphicsUtils.strokeCapEquals(cap, 0) ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    /**
     * Join codes: 0 is MITER, 2 is BEVEL, 1 is ROUND, and any unknown code is MITER.
     */
    public void setStrokeJoin2(int join) {
        ((Paint) this.target).setStrokeJoin(GraphicsUtils.strokeJoinEquals(join, 0) ? Paint.Join.MITER : GraphicsUtils.strokeJoinEquals(join, 2) ? Paint.Join.BEVEL : GraphicsUtils.strokeJoinEquals(join, 1) ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    public void setStrokeWidth2(float width) {
        ((Paint) this.target).setStrokeWidth(width);
    }

    /**
     * Style code 1 strokes; every other value, 0 included, fills.
     */
    public void setStyle2(int style) {
        ((Paint) this.target).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    /**
     * Tag layout: target is a thread-local of Macs, buffer the algorithm name, callback the key
     * spec and size the full tag length in bytes. It refuses to build when
     * SingletonMap.isAvailable(2) is false, then rejects keys under 16 bytes. Names must match
     * exactly, so HMACSHA256 gives size 32 while HmacSHA256 throws NoSuchAlgorithmException.
     */
    public MessengerIpcClient(String algorithm, SecretKeySpec keySpec) throws GeneralSecurityException {
        ThreadLocal threadLocal = new jce.ThreadLocalMac(this);
        this.target = threadLocal;
        if (!SingletonMap.isAvailable(2)) {
            throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
        this.buffer = algorithm;
        this.callback = keySpec;
        if (keySpec.getEncoded().length < 16) {
            throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
        }
        switch (algorithm) {
            case "HMACSHA1":
                this.size = 20;
                break;
            case "HMACSHA224":
                this.size = 28;
                break;
            case "HMACSHA256":
                this.size = 32;
                break;
            case "HMACSHA384":
                this.size = 48;
                break;
            case "HMACSHA512":
                this.size = 64;
                break;
            default:
                throw new NoSuchAlgorithmException("unknown Hmac algorithm: ".concat(algorithm));
        }
        // ThreadLocal.get creates the calling thread's initial value when none exists, so that
        // work happens during construction, after the fields are set.
        threadLocal.get();
    }

    /**
     * Synchronized so that only one thread at a time can replace the connection. Logging happens
     * only when the MessengerIpcClient tag is loggable at level 3 (Log.DEBUG). If the current
     * connection refuses the request, a fresh MessengerConnection becomes current and receives it,
     * and in either case the caller gets the Task of the request's completion source.
     */
    public synchronized Task enqueue(ChipResultStore chipResultStore) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(chipResultStore.toString()));
        }
        if (!((MessengerConnection) this.callback).tryEnqueue(chipResultStore)) {
            this.callback = new MessengerConnection(this);
            ((MessengerConnection) this.callback).tryEnqueue(chipResultStore);
        }
        return chipResultStore.taskCompletionSource.getTask();
    }

    /**
     * Sensor layout: target is the session, buffer a text passed into the result, callback the
     * list of samples and size the accelerometer status. Each sample becomes one array holding the
     * timestamp, the interval, three rounded accelerometer values, three gyroscope values, three
     * magnetometer values, the orientation and the activity.
     */
    public ResourceHub createSensorRequest() throws JSONException {
        JSONArray sensorData = new JSONArray();
        Iterator iterator = ((ArrayList) this.callback).iterator();
        while (iterator.hasNext()) {
            ChipPinPolicy sample = (ChipPinPolicy) iterator.next();
            JSONArray entry = new JSONArray().put(sample.timestamp).put(sample.interval);
            Vec3 accelerometer = sample.accelerometer;
            List accelerometerValues = Arrays.asList(new Float[] {
                    ChipPinPolicy.roundValue(accelerometer.x),
                    ChipPinPolicy.roundValue(accelerometer.y),
                    ChipPinPolicy.roundValue(accelerometer.z)});
            entry = entry.put(new JSONArray(accelerometerValues));
            Vec3 gyroscope = sample.gyroscope;
            List gyroscopeValues = Arrays.asList(new Float[] {
                    ChipPinPolicy.roundValue(gyroscope.x),
                    ChipPinPolicy.roundValue(gyroscope.y),
                    ChipPinPolicy.roundValue(gyroscope.z)});
            entry = entry.put(new JSONArray(gyroscopeValues));
            Vec3 magnetometer = sample.magnetometer;
            List magnetometerValues = Arrays.asList(new Float[] {
                    ChipPinPolicy.roundValue(magnetometer.x),
                    ChipPinPolicy.roundValue(magnetometer.y),
                    ChipPinPolicy.roundValue(magnetometer.z)});
            entry = entry.put(new JSONArray(magnetometerValues));
            // Orientation must be 1 to 8 and is copied as is; any other value reaches throw null,
            // which raises a NullPointerException and aborts the whole request.
            int orientation;
            switch (sample.orientation) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    orientation = sample.orientation;
                    break;
                default:
                    throw null;
            }
            entry = entry.put(orientation);
            // Activity 1 to 9 is copied and 10 is sent as -1; anything else throws a
            // NullPointerException, as in the orientation check.
            int activity;
            switch (sample.activity) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    activity = sample.activity;
                    break;
                case 10:
                    activity = -1;
                    break;
                default:
                    throw null;
            }
            sensorData.put(entry.put(activity));
        }
        JSONObject object = new JSONObject().put("sensorVersion", "1.0.0").put("sensorData", sensorData);
        // Size 1 and size 2 give status 1 and 2, size 3 keeps the default 3, and any other size
        // throws a NullPointerException after all samples are built.
        int status = 3;
        int mode = this.size;
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    throw null;
                }
            } else {
                status = 2;
            }
        } else {
            status = 1;
        }
        String body = object.put("accelerometerStatus", status).toString();
        KycSession session = (KycSession) this.target;
        String text = (String) this.buffer;
        // The result pairs the session and the text from buffer with the JSON string of version,
        // samples and status.
        return new ResourceHub(session, text, body);
    }

    /**
     * Video-task layout: target is a Context, buffer an ExecutorService, size a running flag and
     * callback the task's Future. The flag is set under this object's lock before submission, and
     * the new Future replaces any earlier one without cancelling it.
     */
    public void startRunning() {
        synchronized (this) {
            this.size = 1;
        }
        this.callback = ((ExecutorService) this.buffer).submit(new TaskRunnable(this, 28));
    }

    /**
     * Interrupts the task if it is still running, clears the running flag under the same lock as
     * startRunning, then deletes the temporary mp4 in the cache directory if it exists. With no
     * task started the Future is null, and only the flag and the file are handled.
     */
    public void deleteTempVideo() {
        Future<?> future = (Future) this.callback;
        if (!(future == null || future.isDone())) {
            future.cancel(true);
        }
        synchronized (this) {
            this.size = 0;
        }
        File file = new File(((Context) this.target).getCacheDir(), "liquidekycsdkvideotemp.mp4");
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Builds the single client on first call: one scheduled thread from NamedThreadFactory,
     * wrapped so callers cannot reconfigure the pool, a new MessengerConnection owned by this
     * client, and the application context rather than the caller's, so the long-lived instance
     * does not keep an Activity alive. Later calls return the same object and ignore their
     * context.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        MessengerIpcClient client;
        synchronized (MessengerIpcClient.class) {
            if (instance == null) {
                zze.zza();
                ScheduledExecutorService service = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient")));
                MessengerIpcClient messengerIpcClient = new MessengerIpcClient();
                messengerIpcClient.callback = new MessengerConnection(messengerIpcClient);
                messengerIpcClient.size = 1;
                messengerIpcClient.buffer = service;
                messengerIpcClient.target = context.getApplicationContext();
                instance = messengerIpcClient;
            }
            client = instance;
        }
        return client;
    }

    public MessengerIpcClient() {
    }

    /**
     * Side-upload layout: target lists the sides, size is the index of the side just finished,
     * buffer the reader handler and callback the session. While sides remain, it uploads the next
     * one and subscribes a new client holding that index, so sides go one at a time in list order;
     * once none remain, the result is submitted. With two sides and size 0, side 1 is uploaded,
     * and its callback, with size 1 and next 2, submits.
     */
    @Override
    public void onStepDone() {
        int next = this.size + 1;
        ArrayList arrayList = (ArrayList) this.target;
        int count = arrayList.size();
        ReaderStateHandler readerStateHandler = (ReaderStateHandler) this.buffer;
        CaptureSession session = (CaptureSession) this.callback;
        ServiceHolder serviceHolder = (ServiceHolder) session.serviceHolder;
        BackgroundPoster mainPoster = (BackgroundPoster) session.mainPoster;
        BackgroundPoster poster = (BackgroundPoster) session.frontPoster;
        if (next < count) {
            if (next < arrayList.size()) {
                ScanSide side = (ScanSide) arrayList.get(next);
                // Ordinal 1 uses the back poster and ordinal 2 the sign poster; other sides keep
                // the front poster.
                int ordinal = side.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        poster = (BackgroundPoster) session.signPoster;
                    }
                } else {
                    poster = (BackgroundPoster) session.backPoster;
                }
                ResourceHub resourceHub = new ResourceHub(serviceHolder, side, readerStateHandler);
                Observable observable = new ResultForwarder(resourceHub);
                // Each side upload is retried up to 3 times, 2000 ms apart, with ErrorCodeMapper
                // as the retry policy; the work runs on the side's poster and the results come
                // back on the main poster.
                observable.retryDelayMillis = 2000L;
                observable.maxRetries = 3;
                observable.retryPolicy = new ErrorCodeMapper();
                observable.subscribeOn(poster).observeOn(mainPoster).subscribe(new MessengerIpcClient(session, next, arrayList, readerStateHandler));
            } else {
                serviceHolder.submitResult(readerStateHandler, poster, mainPoster).then(new KycCallbackHandler(session, 28));
            }
        } else {
            // The final submission uses the front poster, since poster is only reassigned in the
            // branch above.
            serviceHolder.submitResult(readerStateHandler, poster, mainPoster).then(new KycCallbackHandler(session, 28));
        }
    }

    /**
     * Converts the failure to a legacy error code and reports it to the session's dispatcher, then
     * emits an exceedRetryLimit event whose name is code 20 appended to the session mode value.
     */
    @Override
    public void onError2(Throwable e) {
        Objects.toString(e);
        CaptureSession session = (CaptureSession) this.callback;
        VerificationErrorCode code = VerificationUtils.toLegacyErrorCode((Exception) e);
        ((TaskDispatcher) session.dispatcher).onStateError(code, e);
        int index = ChipStyles.indexOf(20);
        // The index for 20 chooses the label key: 3 gives errorCode, 19 gives error, and any other
        // index leaves the key null.
        String key = index != 3 ? index != 19 ? null : "error" : "errorCode";
        LabelValue labelValue = new LabelValue(key, "exceedRetryLimit");
        TaskHolder taskHolder = new TaskHolder(ChipDependencies.appendCode(20, new StringBuilder().append(((SessionMode) ((SessionConfig) session.config).mode).value)), labelValue);
        ((EventSink) session.eventSink).emit(taskHolder);
    }

    /**
     * Flow-control layout: target is the stream registry, buffer the frame writer and callback the
     * stream that holds the connection-level window. Data goes out directly only when nothing is
     * queued yet, so new bytes never overtake queued ones.
     */
    public void sendData(boolean endStream, FlowStream stream, DataBuffer source, boolean flush) {
        int min = Math.min(stream.window, ((FlowStream) stream.connection.flowWindow).window);
        DataBuffer pending = stream.pendingBuffer;
        boolean hasPending = pending.size > 0L;
        int size = (int) source.size;
        // The usable window is the smaller of the stream and connection windows. With windows 100
        // and 60 and 150 source bytes, 60 are written without the end flag and pending receives
        // whatever source still holds.
        if (!hasPending && min >= size) {
            stream.writeData(source, size, endStream);
        } else {
            if (!hasPending && min > 0) {
                stream.writeData(source, min, false);
            }
            pending.write(source, (int) source.size);
            // The OR keeps an end-of-stream already requested by an earlier call.
            stream.endStream = endStream | stream.endStream;
        }
        // An IOException from the flush is rethrown unchecked.
        if (flush) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                ((FrameWriter) this.buffer).flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * A null stream means a connection-level update: the shared window grows and distributeWindow
     * splits it across streams. Otherwise only that stream's window grows and its queued data is
     * flushed up to the smaller of the two windows, and the writer is flushed only when
     * flushPending left a nonzero count.
     */
    public void onWindowUpdate(FlowStream stream, int increment) {
        if (stream == null) {
            ((FlowStream) this.callback).increaseWindow(increment);
            distributeWindow();
        } else {
            stream.increaseWindow(increment);
            DialogSpec counter = new DialogSpec(4, false);
            stream.flushPending(Math.min(stream.window, ((FlowStream) stream.connection.flowWindow).window), counter);
            if (counter.count > 0) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    ((FrameWriter) this.buffer).flush();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    // Shares the connection window among the streams that still have pending data
    public void distributeWindow() {
        StreamRegistry registry = (StreamRegistry) this.target;
        FlowStream[] streams = registry.getStreams();
        // Shuffling the Arrays.asList view reorders the array itself, so streams get first claim
        // in random order and the extra from rounding the share up does not always go to the same
        // streams.
        Collections.shuffle(Arrays.asList(streams));
        int remaining = ((FlowStream) this.callback).window;
        int next;
        // Each round gives every waiting stream at most share = ceil(remaining / count), capped by
        // what it can still send: min(window, pending) minus its allocation so far. Streams still
        // wanting more are compacted to the front, and the next round uses their count. With 100
        // left and wants of 10, 80 and 80, round one gives 10, 34 and 34, and round two gives 11
        // and 11 from the remaining 22, ending at 10, 45 and 45.
        for (int length = streams.length; length > 0 && remaining > 0; length = next) {
            int share = (int) Math.ceil((float) remaining / length);
            next = 0;
            for (int i = 0; i < length && remaining > 0; i++) {
                FlowStream stream = streams[i];
                int window = stream.window;
                DataBuffer pending = stream.pendingBuffer;
                int min = Math.min(remaining, Math.min(Math.max(0, Math.min(window, (int) pending.size)) - stream.allocated, share));
                if (min > 0) {
                    stream.allocated += min;
                    remaining -= min;
                }
                if (Math.max(0, Math.min(stream.window, (int) pending.size)) - stream.allocated > 0) {
                    streams[next] = stream;
                    next++;
                }
            }
        }
        // Each stream then flushes exactly its allocation and resets it to 0, so the next
        // distribution starts from zero; the writer is flushed only if the counter recorded
        // output.
        DialogSpec counter = new DialogSpec(4, false);
        for (FlowStream stream : registry.getStreams()) {
            stream.flushPending(stream.allocated, counter);
            stream.allocated = 0;
        }
        if (counter.count > 0) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                ((FrameWriter) this.buffer).flush();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Builds the callback for the next side; index is the position in arrayList that this callback
     * treats as finished.
     */
    public MessengerIpcClient(CaptureSession captureSession, int index, ArrayList<ScanSide> arrayList, ReaderStateHandler readerStateHandler) {
        this.callback = captureSession;
        this.size = index;
        this.target = arrayList;
        this.buffer = readerStateHandler;
    }
}
