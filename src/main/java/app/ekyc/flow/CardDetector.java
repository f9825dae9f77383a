/*
 * Runs a TensorFlow Lite detection model on 300 by 300 bitmaps and returns up to ten detections as
 * OverlayState objects holding a mode, a progress value and pixel bounds. loadModel must run
 * first, because it maps the model, creates the interpreter and allocates the input buffer and
 * output arrays; until then recognizeImage returns an empty list. Every call reuses the same
 * buffers, pools and result list, so a returned list is overwritten by the next call and callers
 * must copy what they keep.
 */
package app.ekyc.flow;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.RectF;

import crypto.math.ImageOp;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class CardDetector {
    public int[] pixels;
    public float[][][] boxes;
    public float[][] scores;
    public float[][] classes;
    public float[] numDetections;
    public ByteBuffer inputBuffer;
    public org.tensorflow.lite.a_2 interpreter;
    public boolean notReady = true;
    public final HashMap<Integer, Object> outputs = new HashMap<>();
    public final ArrayList<OverlayState> results;
    public final ViewList<RectF> rectPool;
    public final ViewList<OverlayState> recognitionPool;
    public final Context context;

    public CardDetector(Context context) {
        ArrayList<OverlayState> arrayList = new ArrayList<>(10);
        this.results = arrayList;
        ViewList<RectF> viewList = new ViewList<>(10);
        RectF[] rectFArr = new RectF[10];
        // each pool slot needs its own instance so results don't share state
        for (int index = 0; index < rectFArr.length; index++) {
            rectFArr[index] = new RectF();
        }
        viewList.addAll(Arrays.asList(rectFArr));
        this.rectPool = viewList;
        ViewList<OverlayState> viewList2 = new ViewList<>(10);
        OverlayState[] overlayStateArr = new OverlayState[10];
        for (int index = 0; index < overlayStateArr.length; index++) {
            OverlayState overlayState = new OverlayState();
            overlayState.mode = 0;
            overlayState.progress = 0.0f;
            overlayState.bounds = null;
            overlayStateArr[index] = overlayState;
        }
        viewList2.addAll(Arrays.asList(overlayStateArr));
        this.recognitionPool = viewList2;
        this.context = context;
    }

    public final List<OverlayState> recognizeImage(Bitmap bitmap) {
        if (this.notReady) {
            return Collections.emptyList();
        }
        // Outputs are zeroed so nothing from the previous frame survives where the model fills
        // fewer entries.
        for (int i2 = 0; i2 < 10; i2++) {
            float[] fArr = this.boxes[0][i2];

            fArr[0] = 0.0f;
            fArr[1] = 0.0f;
            fArr[2] = 0.0f;
            fArr[3] = 0.0f;
            this.scores[0][i2] = 0.0f;
            this.classes[0][i2] = 0.0f;
        }
        this.numDetections[0] = 0.0f;
        int[] iArr = this.pixels;
        // 90000 is 300 times 300. The bitmap must be exactly 300 by 300, because the copy uses the
        // bitmap's own size while the loop below reads 300 rows of 300.
        if (iArr == null || iArr.length != 90000) {
            this.pixels = new int[90000];
        }
        bitmap.getPixels(this.pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        this.inputBuffer.rewind();
        for (int i3 = 0; i3 < 300; i3++) {
            for (int i4 = 0; i4 < 300; i4++) {
                int i5 = this.pixels[(i3 * 300) + i4];
                // Each channel, in red, green, blue order, becomes (c - 128) / 128: 255 gives
                // 0.9921875 and 0 gives -1. Three 4-byte floats per pixel fill 300 x 300 x 12 =
                // 1080000 bytes.
                this.inputBuffer.putFloat((((i5 >> 16) & 255) - 128.0f) / 128.0f);
                this.inputBuffer.putFloat((((i5 >> 8) & 255) - 128.0f) / 128.0f);
                this.inputBuffer.putFloat(((i5 & 255) - 128.0f) / 128.0f);
            }
        }
        Object[] inputs = {this.inputBuffer};
        HashMap<Integer, Object> outputs = this.outputs;
        outputs.clear();
        outputs.put(0, this.boxes);
        outputs.put(1, this.scores);
        outputs.put(2, this.classes);
        outputs.put(3, this.numDetections);
        this.interpreter.l(inputs, outputs);
        int i6 = (int) this.numDetections[0];
        if (i6 == 0) {
            return Collections.emptyList();
        }
        this.results.clear();
        int length = ChipStatusCodes.codes(7).length;
        int i = 0;
        while (i < i6 && i < this.recognitionPool.size()) {
            RectF rectF = this.rectPool.get(i);
            float[] box = this.boxes[0][i];
            // Box entries are fractions in top, left, bottom, right order; [0.1, 0.2, 0.5, 0.8]
            // becomes RectF(60, 30, 240, 150).
            rectF.set(box[1] * 300, box[0] * 300, box[3] * 300, box[2] * 300);
            // The value from the array named scores is truncated and raised by one. Results above
            // the count from ChipStatusCodes.codes(7) or below 0 fall back to 0.
            int i7 = ((int) this.scores[0][i]) + 1;
            if (i7 > length || i7 < 0) {
                i7 = 0;
            }
            OverlayState overlayState = this.recognitionPool.get(i);
            overlayState.mode = 0;
            overlayState.progress = 0.0f;
            overlayState.bounds = null;
            Float f = this.classes[0][i];
            // Codes 1 to 6 map to modes 2 to 7; for example, 2.0 gives code 3 and mode 4. Every
            // other code gives mode 1. The value from the array named classes becomes progress.
            overlayState.mode = i7 != 1 ? i7 != 2 ? i7 != 3 ? i7 != 4 ? i7 != 5 ? i7 != 6 ? 1 : 7 : 6 : 5 : 4 : 3 : 2;
            overlayState.progress = f;
            overlayState.bounds = rectF;
            this.results.add(overlayState);
            i++;
        }
        return this.results;
    }

    public final void loadModel() throws IOException {
        try (AssetFileDescriptor openFd = this.context.getAssets().openFd("ekyc/card.tflite");
             FileInputStream fileInputStream = new FileInputStream(openFd.getFileDescriptor())) {
            FileChannel channel = fileInputStream.getChannel();
            // The model is mapped read-only at the asset's own offset and length. The mapping
            // stays valid after the try block closes the stream and channel.
            MappedByteBuffer byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, openFd.getStartOffset(), openFd.getDeclaredLength());
            ImageOp imageOp = new ImageOp('\0', 22);
            imageOp.threadCount = 4;
            this.interpreter = new org.tensorflow.lite.a_2(byteBuffer, imageOp);
        }

        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(1080000);
        this.inputBuffer = allocateDirect;
        allocateDirect.order(ByteOrder.nativeOrder());

        this.boxes = new float[1][10][4];
        this.scores = new float[1][10];
        this.classes = new float[1][10];
        this.numDetections = new float[1];
        // Cleared last, so recognizeImage runs only once the buffer and output arrays exist.
        this.notReady = false;
    }
}
