/*
 * Judges a captured card frame in two ways: where the detected card or face region lies relative
 * to the on-screen card guide, and whether a cropped patch of the card is sharp, glare-free and
 * bright enough. checkPosition picks a region check from the card side. Both region checks run the
 * card detector on the capture bitmap, keep the best match through findBestMatch, and test it
 * against a padded rectangle and an inner rectangle. evaluateImages crops, greyscales and measures
 * the card patch, stores the resulting levels in fields, and returns the first failing result
 * code. Working lists and rectangles are instance fields reused across calls.
 */
package app.ekyc.flow;

import android.graphics.Bitmap;
import android.graphics.RectF;

import app.ride.TaskHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class QualityAnalyzer {
    public final CardDetector imageExtractor;
    public final ChipErrorMapper imageCropper;
    public final ImageScaler imageScaler;
    public final ShareTextBuilder imageFilter;
    public final ChipFlowStateMapper analysisLogger;
    /**
     * Levels from the last evaluateImages call, each from 1 (worst) to 3 (best); sizeLevel holds
     * the brightness label.
     */
    public int sizeLevel;
    public int glareLevel;
    public int blurLevel;
    public double meanBrightness;
    /**
     * Reused by findBestMatch, which clears it at the start of each call.
     */
    public final ArrayList candidates = new ArrayList();
    public final MultiComparator matchComparator = new MultiComparator(0);
    /**
     * Scratch rectangles shared by both region checks and reset with setEmpty on each call:
     * frameBounds is the whole capture bitmap, expandedBounds the padded card guide, and
     * innerBounds the central area a match must cover.
     */
    public final RectF frameBounds = new RectF();
    public final RectF expandedBounds = new RectF();
    public final RectF innerBounds = new RectF();

    public QualityAnalyzer(CardDetector mlkitImageAnalyzer, ChipErrorMapper readPositionDetector, ImageScaler readPositionChecker, ShareTextBuilder readPositionProofPhotoImageCreator, ChipFlowStateMapper readPositionMatchingLogger) {
        this.imageExtractor = mlkitImageAnalyzer;
        this.imageCropper = readPositionDetector;
        this.imageScaler = readPositionChecker;
        this.imageFilter = readPositionProofPhotoImageCreator;
        this.analysisLogger = readPositionMatchingLogger;
    }

    /**
     * Maps the converted code to a side value: 0 gives 3, 1 gives 2, 2 gives 1, and anything else
     * gives 0.
     */
    public static int classifySide(int i) {
        int type = ChipStatusCodes.toType(i);
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    return 0;
                }
                return 1;
            }
            return 2;
        }
        return 3;
    }

    /**
     * Expresses intRect2 relative to intRect's origin and scales it by f, truncating to int.
     * Example: f 2, origin (10, 20) and rect (30, 50, 100, 60) give (40, 60, 200, 120).
     */
    public static IntRect scaleRect(float f, IntRect intRect, IntRect intRect2) {
        return new IntRect((int) ((intRect2.x - intRect.x) * f), (int) ((intRect2.y - intRect.y) * f), (int) (intRect2.width * f), (int) (intRect2.height * f));
    }

    /**
     * Label 3 is always accepted, label 2 only when not strict, and label 1 never.
     */
    public static boolean isAccepted(int qualityLabel, boolean bl) {
        if (bl) {
            return qualityLabel == 3;
        }
        return qualityLabel == 3 || qualityLabel == 2;
    }

    // Returns 2 when nothing matched, 4 when the match leaves the padded card frame,
    // 3 when it does not cover the inner area of the image, otherwise 1.
    public final int checkFaceRegion(int matchingMode, DetectionSource readPositionDetectionInfo) {
        List<OverlayState> recognizedRegions = this.imageExtractor.recognizeImage((Bitmap) readPositionDetectionInfo.captureSize.bitmap);
        OverlayState firstRegion = findBestMatch(matchingMode, recognizedRegions);

        // No qualifying detection gives result 2 before any geometry is computed.
        if (firstRegion == null) {
            return 2;
        }

        this.frameBounds.setEmpty();
        this.expandedBounds.setEmpty();
        this.innerBounds.setEmpty();
        this.frameBounds.set(0.0f, 0.0f, ((Bitmap) readPositionDetectionInfo.captureSize.bitmap).getWidth(), ((Bitmap) readPositionDetectionInfo.captureSize.bitmap).getHeight());
        int imgW = ((Bitmap) readPositionDetectionInfo.captureSize.bitmap).getWidth();
        int imgH = ((Bitmap) readPositionDetectionInfo.captureSize.bitmap).getHeight();
        // The card guide is converted into capture-bitmap coordinates; its top is measured from
        // the trim frame's top, while its left is not offset.
        float scale = readPositionDetectionInfo.scaleScreenToCapture * readPositionDetectionInfo.scaleCaptureToTfliteInput;
        float left = readPositionDetectionInfo.cardFrameRect.x * scale;
        float top = (readPositionDetectionInfo.cardFrameRect.y - readPositionDetectionInfo.trimFrameRect.y) * scale;
        float right = (readPositionDetectionInfo.cardFrameRect.width * scale) + left;
        float bottom = (readPositionDetectionInfo.cardFrameRect.height * scale) + top;
        // Keep only the middle 66.7% of the card frame height
        float inset = ((bottom - top) - ((bottom - top) * 0.667f)) / 2.0f;
        // Example: a guide 300 tall gives an inset of (300 − 200.1) / 2 = 49.95 at top and bottom.
        float paddingVertical = top + inset;
        float paddingHorizontal = bottom - inset;
        this.imageScaler.getClass();
        // Padding is 5% of the bitmap size on each side, e.g. 50 and 40 for a 1000 × 800 bitmap; a
        // zero pad, which only a zero-size bitmap gives, leaves the edges unpadded.
        float padV = imgW * 0.05f;
        float padH = imgH * 0.05f;

        this.expandedBounds.set(padV != 0.0f ? left - padV : left,
                padH != 0.0f ? paddingVertical - padH : paddingVertical,
                padV != 0.0f ? padV + right : right,
                padH != 0.0f ? padH + paddingHorizontal : paddingHorizontal);

        // The inner area sits 20% in from every edge and is also trimmed vertically to the same
        // 66.7% band; for a 1000 × 800 bitmap it is (200, 293.2, 800, 506.8).
        float width = this.frameBounds.width() * 0.2f;
        float height = this.frameBounds.height() * 0.2f;
        float innerInset = (this.frameBounds.height() - this.frameBounds.height() * 0.667f) / 2.0f;
        this.innerBounds.set(this.frameBounds.left + width, this.frameBounds.top + height + innerInset, this.frameBounds.right - width, this.frameBounds.bottom - height - innerInset);

        // A match must fit inside the padded guide and also fully cover the inner area; failing
        // the first test gives 4 even if the second also fails.
        boolean containsScanned = this.expandedBounds.contains(firstRegion.bounds);
        boolean containsOverlay = firstRegion.bounds.contains(this.innerBounds);

        firstRegion.bounds.toString();
        this.analysisLogger.getClass();
        this.expandedBounds.toString();
        Objects.toString(this.innerBounds);

        return !containsScanned ? 4 : !containsOverlay ? 3 : 1;
    }

    /**
     * Side ordinals 0 and 2 run the document check with labels 6 and 7, ordinal 1 runs the face
     * check with label 6, and any other side returns 0 without analysis.
     */
    public final int checkPosition(CardSide readPositionState, DetectionSource readPositionDetectionInfo) {
        switch (readPositionState.ordinal()) {
            case 0:
                return checkDocumentRegion(6, readPositionDetectionInfo);
            case 1:
                return checkFaceRegion(6, readPositionDetectionInfo);
            case 2:
                return checkDocumentRegion(7, readPositionDetectionInfo);
            default:
                return 0;
        }
    }

    public final int evaluateImages(DetectionSource readPositionDetectionInfo, boolean strictMode) {
        // Maps the card guide into each bitmap, using that bitmap's width over the trim frame
        // width as the scale.
        IntRect cropRect = scaleRect(((Bitmap) readPositionDetectionInfo.screenSize.bitmap).getWidth() / (1.0f * readPositionDetectionInfo.trimFrameRect.width), readPositionDetectionInfo.trimFrameRect, readPositionDetectionInfo.cardFrameRect);
        IntRect cropRectCap = scaleRect(((Bitmap) readPositionDetectionInfo.captureSize.bitmap).getWidth() / (1.0f * readPositionDetectionInfo.trimFrameRect.width), readPositionDetectionInfo.trimFrameRect, readPositionDetectionInfo.cardFrameRect);

        this.imageFilter.getClass();
        Bitmap.createBitmap((Bitmap) readPositionDetectionInfo.screenSize.bitmap, cropRect.x, cropRect.y, cropRect.width, cropRect.height, null, false);
        Bitmap proofCropCap = Bitmap.createBitmap((Bitmap) readPositionDetectionInfo.captureSize.bitmap, cropRectCap.x, cropRectCap.y, cropRectCap.width, cropRectCap.height, null, false);

        // Internal cropping for check
        this.imageCropper.getClass();
        // Keeps the central 80% with a 10% margin on each side; a 500 × 300 crop becomes 400 × 240
        // starting at (50, 30).
        int cropW = (int) (proofCropCap.getWidth() * 0.8);
        int cropH = (int) (proofCropCap.getHeight() * 0.8);
        int offsetX = (int) (proofCropCap.getWidth() * 0.1);
        int offsetY = (int) (proofCropCap.getHeight() * 0.1);
        Bitmap internalCrop = Bitmap.createBitmap(proofCropCap, offsetX, offsetY, cropW, cropH);

        int w = internalCrop.getWidth();
        int h = internalCrop.getHeight();
        int[] pixels = new int[w * h];
        internalCrop.getPixels(pixels, 0, w, 0, 0, w, h);
        // Pixels are boxed into Integers because NumberList is built here from an Integer array;
        // grayscale conversion follows.
        Integer[] pixelObjects = new Integer[pixels.length];
        for (int i = 0; i < pixels.length; i++) pixelObjects[i] = pixels[i];

        NumberList np = ImageMatrixOps.toGrayscale(new NumberList(w, h, pixelObjects));

        double varianceLaplacian = ChipStatusCodes.measureBlur(np);
        double glare = ChipStatusCodes.measureGlare(np);
        double brightness = ChipStatusCodes.measureBrightness(np);
        TaskHolder stats = ChipStatusCodes.computeStatistics(np);

        int blurLabel = 0;
        int glareLabel = 0;
        int brightnessLabel = 0;

        // Blur label from the blur measure: below 0.43 gives 1, below 0.53 gives 2, otherwise 3;
        // e.g. 0.5 gives 2.
        if (varianceLaplacian < 0.43) blurLabel = 1;
        else if (varianceLaplacian < 0.53) blurLabel = 2;
        else blurLabel = 3;

        // Brightness label: below 1500 gives 1, below 5000 gives 2, otherwise 3.
        if (brightness < 1500) brightnessLabel = 1;
        else if (brightness < 5000) brightnessLabel = 2;
        else brightnessLabel = 3;

        // With non-short-circuit & and |, the second test reads as glare > 0.005 OR both
        // statistics above their limits, because & binds tighter than |. Label 1 needs all three
        // limits exceeded.
        if (glare > 0.01 & ((Double) stats.first).doubleValue() > 0.003 & ((Double) stats.second).doubleValue() > 1.0) {
            glareLabel = 1;
        } else if (glare > 0.005 | ((Double) stats.first).doubleValue() > 0.003 & ((Double) stats.second).doubleValue() > 1.0) {
            glareLabel = 2;
        } else {
            glareLabel = 3;
        }

        // Levels are stored before the acceptance checks, so a rejected frame still leaves its
        // measurements readable.
        this.meanBrightness = brightness;
        this.blurLevel = blurLabel;
        this.sizeLevel = brightnessLabel;
        this.glareLevel = glareLabel;
        // Checks run blur, then glare, then brightness, returning 5, 6 or 7 for the first rejected
        // label and 1 when all pass; e.g. blur label 2 in strict mode returns 5 whatever the other
        // labels are.
        boolean isBlurAccepted = isAccepted(blurLabel, strictMode);
        ChipFlowStateMapper readPositionMatchingLogger = this.analysisLogger;
        if (!isBlurAccepted) {
            readPositionMatchingLogger.getClass();
            return 5;
        }
        boolean isGlareAccepted = isAccepted(glareLabel, strictMode);
        if (!isGlareAccepted) {
            readPositionMatchingLogger.getClass();
            return 6;
        }
        boolean isBrightnessAccepted = isAccepted(brightnessLabel, strictMode);
        if (!isBrightnessAccepted) {
            readPositionMatchingLogger.getClass();
            return 7;
        }
        readPositionMatchingLogger.getClass();
        return 1;
    }

    // Picks the best detection with the given label whose score is above 0.5.
    public final OverlayState findBestMatch(int matchingMode, List recognizedRegions) {
        // Null or empty input yields null.
        if (recognizedRegions != null && recognizedRegions.size() != 0) {
            this.candidates.clear();
            Iterator it = recognizedRegions.iterator();
            while (it.hasNext()) {
                OverlayState next = (OverlayState) it.next();
                ChipFlowStateMapper analyzer2 = this.analysisLogger;
                // Candidates need the requested mode and a progress strictly above 0.5; exactly
                // 0.5 is dropped.
                if (next.mode != matchingMode) {
                    analyzer2.getClass();
                } else {
                    this.imageScaler.getClass();
                    if (next.progress <= 0.5f) {
                        analyzer2.getClass();
                    } else {
                        this.candidates.add(next);
                    }
                }
            }
            if (this.candidates.size() == 0) {
                return null;
            }
            // A single candidate skips sorting; otherwise the first element in matchComparator
            // order wins.
            if (this.candidates.size() == 1) {
                return (OverlayState) this.candidates.get(0);
            }
            Collections.sort(this.candidates, this.matchComparator);
            return (OverlayState) this.candidates.get(0);
        }
        return null;
    }

    // Same result codes as checkFaceRegion, using the full card frame height.
    public final int checkDocumentRegion(int matchingMode, DetectionSource readPositionDetectionInfo) {
        List<OverlayState> recognizedRegions = this.imageExtractor.recognizeImage((Bitmap) readPositionDetectionInfo.captureSize.bitmap);
        OverlayState firstRegion = findBestMatch(matchingMode, recognizedRegions);
        if (firstRegion != null) {
            // Only this check records the match score on the detection info, and it does so before
            // the geometry test.
            readPositionDetectionInfo.confidence = firstRegion.progress;
        }
        if (firstRegion == null) {
            return 2;
        }

        this.frameBounds.setEmpty();
        this.expandedBounds.setEmpty();
        this.innerBounds.setEmpty();

        int imgW = ((Bitmap) readPositionDetectionInfo.captureSize.bitmap).getWidth();
        int imgH = ((Bitmap) readPositionDetectionInfo.captureSize.bitmap).getHeight();
        this.frameBounds.set(0.0f, 0.0f, imgW, imgH);

        float scale = readPositionDetectionInfo.scaleScreenToCapture * readPositionDetectionInfo.scaleCaptureToTfliteInput;
        float left = readPositionDetectionInfo.cardFrameRect.x * scale;
        float top = (readPositionDetectionInfo.cardFrameRect.y - readPositionDetectionInfo.trimFrameRect.y) * scale;
        float right = (readPositionDetectionInfo.cardFrameRect.width * scale) + left;
        float bottom = (readPositionDetectionInfo.cardFrameRect.height * scale) + top;

        float padV, padH, newLeft, newTop, newRight, newBottom;

        this.imageScaler.getClass();
        padV = imgW * 0.05f;
        padH = imgH * 0.05f;

        newLeft = padV != 0.0f ? left - padV : 0.0f;
        newTop = padH != 0.0f ? top - padH : 0.0f;
        newRight = padV != 0.0f ? padV + right : 0.0f;
        newBottom = padH != 0.0f ? padH + bottom : 0.0f;
        this.expandedBounds.set(newLeft, newTop, newRight, newBottom);

        // The inner area sits 20% in from each edge with no extra vertical trim; for a 1000 × 800
        // bitmap it is (200, 160, 800, 640).
        float width = this.frameBounds.width() * 0.2f;
        float height = this.frameBounds.height() * 0.2f;
        this.innerBounds.set(this.frameBounds.left + width, this.frameBounds.top + height, this.frameBounds.right - width, this.frameBounds.bottom - height);

        boolean containsScanned = this.expandedBounds.contains(firstRegion.bounds);
        boolean containsOverlay = firstRegion.bounds.contains(this.innerBounds);

        firstRegion.bounds.toString();
        this.analysisLogger.getClass();
        this.expandedBounds.toString();
        Objects.toString(this.innerBounds);

        return !containsScanned ? 4 : !containsOverlay ? 3 : 1;
    }
}
