/*
 * Drives one Camera2 camera: choosing it by facing, setting up sizes, opening it, running a
 * preview that feeds both a display texture and a YUV ImageReader, and closing it. selectCamera
 * finds the camera, stores its characteristics and calls chooseSizes, which creates the
 * ImageReader and sets previewSize. openCamera takes the one-permit semaphore and asks
 * CameraManager to open the device with a CameraStateDispatcher. startPreview needs previewSize,
 * imageReader, characteristics and cameraDevice, so it runs after both. Failures become numeric
 * codes on the ProgressListener2 error callback instead of being thrown, apart from startPreview's
 * NoPreviewSizeException, and closeCamera takes the same permit before releasing session, device
 * and reader.
 */
package app.ekyc.flow;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.fragment.app.Fragment;

import asia.liquidinc.ekyc.repackage.CameraLockTimeoutException;
import asia.liquidinc.ekyc.repackage.NoCaptureSizeException;
import asia.liquidinc.ekyc.repackage.NoPreviewSizeException;
import asia.liquidinc.ekyc.repackage.NoSensorOrientationException;
import graphics.FrameBuffer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class CameraController {
    /**
     * Frame rates that setFpsRange accepts as a range's upper bound. contains compares boxed
     * Integers by value, so the order here does not matter; the order of the sorted ranges decides
     * which range wins.
     */
    public static final ArrayList preferredFpsList = new ArrayList(Arrays.asList(30, 15));
    public byte[] frameBuffer1;
    public byte[] frameBuffer2;
    public byte[] frameBuffer3;
    public final ChipFlowStateMapper logger;
    public final Object stateCallback;
    public final BackgroundPoster handlerSource;
    /**
     * One permit. openCamera takes it with a 2500 ms timeout and closeCamera waits for it with no
     * timeout, so a close cannot proceed while the permit from an open is still held.
     */
    public final Semaphore cameraLock;
    public final NamedTask threadHolder;
    public final Object errorCallback;
    public final Fragment fragment;
    public final FrameBuffer meteringState;
    public CameraDevice cameraDevice = null;
    public CameraCaptureSession captureSession = null;
    public CaptureRequest.Builder requestBuilder = null;
    public CaptureRequest captureRequest = null;
    public ImageReader imageReader = null;
    /**
     * Set only by chooseSizes; startPreview throws NoPreviewSizeException while it is null.
     */
    public Size previewSize;
    public int sensorOrientation;
    /**
     * Stored by selectCamera for the chosen camera and read by startPreview for its frame-rate
     * ranges.
     */
    public CameraCharacteristics characteristics;
    public boolean isOpening = false;
    public boolean isPreviewing = false;

    /**
     * The listeners are kept as given, and errorCallback is cast back to ProgressListener2 at each
     * use.
     */
    public CameraController(CaptureCallback captureCallback, ResultCallback4 resultCallback4, ProgressListener2 progressListener2, NamedTask namedTask, BackgroundPoster backgroundPoster, ChipFlowStateMapper stateMapper) {
        this.cameraLock = new Semaphore(1);
        this.frameBuffer1 = null;
        this.frameBuffer2 = null;
        this.frameBuffer3 = null;
        FrameBuffer frameBuffer = new FrameBuffer(6);
        frameBuffer.primary = 0;
        frameBuffer.secondary = 0;
        frameBuffer.tertiary = 0;
        this.meteringState = frameBuffer;
        // The capture callback must also be a Fragment, or this cast throws ClassCastException.
        // chooseSizes casts it back to CaptureCallback to report the preview size.
        this.fragment = (Fragment)captureCallback;
        this.stateCallback = resultCallback4;
        this.errorCallback = progressListener2;
        this.threadHolder = namedTask;
        this.handlerSource = backgroundPoster;
        this.logger = stateMapper;
    }

    /**
     * Fills a request with automatic control settings chosen from what the camera lists.
     * CONTROL_MODE 1 is CONTROL_MODE_AUTO.
     */
    public static void applyDefaultControls(CameraController cameraController, CameraCharacteristics cameraCharacteristics, CaptureRequest.Builder builder) {
        builder.set(CaptureRequest.CONTROL_MODE, 1);
        Float f = (Float)cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
        // A null or zero minimum focus distance marks a fixed-focus lens, so no AF mode is set at
        // all.
        if (f != null && f.floatValue() != 0.0F) {
            // AF mode 4 is continuous-picture focus and is used when the camera lists it;
            // otherwise mode 1, plain auto focus, is used.
            if (FlowFactory.containsInt(cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES), 4)) {
                builder.set(CaptureRequest.CONTROL_AF_MODE, 4);
            } else {
                builder.set(CaptureRequest.CONTROL_AF_MODE, 1);
            }
        }
        // AE mode 2 is auto exposure with auto flash. A camera that does not list it gets mode 1,
        // auto exposure without flash control.
        if (FlowFactory.containsInt(cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES), 2)) {
            builder.set(CaptureRequest.CONTROL_AE_MODE, 2);
        } else {
            builder.set(CaptureRequest.CONTROL_AE_MODE, 1);
        }
        // AWB mode 1 is auto white balance. When it is not listed, the builder keeps whatever its
        // template set.
        if (FlowFactory.containsInt(cameraCharacteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES), 1)) {
            builder.set(CaptureRequest.CONTROL_AWB_MODE, 1);
        }
    }

    /**
     * Waits for the permit, then closes session, device and reader and nulls each field, so a
     * second call finds nothing to close.
     */
    public final void closeCamera() {
        Semaphore lock = this.cameraLock;
        boolean acquired = false;

        try {
            lock.acquire();
            acquired = true;
            if (this.captureSession != null) {
                this.captureSession.close();
                this.captureSession = null;
            }

            if (this.cameraDevice != null) {
                this.cameraDevice.close();
                this.cameraDevice = null;
            }

            if (this.imageReader != null) {
                this.imageReader.close();
                this.imageReader = null;
            }
        } catch (InterruptedException e) {
            ((ProgressListener2)this.errorCallback).onStarted(5);
        } finally {
            // acquired stays false when acquire is interrupted, so the finally block never
            // releases a permit this call did not take.
            if (acquired) {
                lock.release();
            }
        }

    }

    /**
     * Takes the permit, finds the first camera whose LENS_FACING matches facing and opens it
     * asynchronously. State callbacks go to a CameraStateDispatcher on the background handler. On
     * success the permit is still held when this returns. Only the access and argument failures
     * release it here; a timeout or an interrupt never acquired it.
     */
    public final void openCamera(Context context, int facing) {
        CameraManager cameraManager = (CameraManager)context.getSystemService("camera");

        try {
            // Waits at most 2500 ms. A timeout becomes CameraLockTimeoutException, which is
            // reported as an error code rather than passed to the caller.
            if (!this.cameraLock.tryAcquire(2500L, TimeUnit.MILLISECONDS)) {
                throw new CameraLockTimeoutException();
            }

            String cameraId = "";
            String[] ids = cameraManager.getCameraIdList();
            int count = ids.length;
            int index = 0;
            int lensFacing;

            while (true) {
                if (index >= count) {
                    break;
                }

                String id = ids[index];
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                Integer cameraLensFacing = (Integer)characteristics.get(CameraCharacteristics.LENS_FACING);
                // Cameras that report no LENS_FACING are skipped.
                if (cameraLensFacing != null) {
                    // 3 maps to a value no camera reports.
                    switch(facing) {
                        // facing 1 selects LENS_FACING 0 (front) and 2 selects 1 (back). Any value
                        // outside 1 to 3 throws NullPointerException through throw null, and no
                        // catch clause below handles it.
                        case 1:
                            lensFacing = 0;
                            break;
                        case 2:
                            lensFacing = 1;
                            break;
                        case 3:
                            lensFacing = 999;
                            break;
                        default:
                            throw null;
                    }

                    // The first match wins: with two back cameras, the one listed first by
                    // getCameraIdList is opened.
                    if (cameraLensFacing == lensFacing) {
                        cameraId = id;
                        break;
                    }
                }

                ++index;
            }

            CameraStateDispatcher stateDispatcher = new CameraStateDispatcher(this, 0);
            BackgroundPoster backgroundPoster = this.threadHolder;
            Handler handler;
            // The handler is read under the poster's monitor, so it sees any value written by code
            // that sets it under the same lock.
            synchronized (backgroundPoster) {
                handler = backgroundPoster.handler;
            }
            cameraManager.openCamera(cameraId, stateDispatcher, handler);
        } catch (CameraLockTimeoutException e) {
            ((ProgressListener2)this.errorCallback).onStarted(10);
        } catch (InterruptedException e) {
            ((ProgressListener2)this.errorCallback).onFailure(16, e);
        } catch (CameraAccessException e) {
            // The permit taken above is given back so later opens and closeCamera do not wait on
            // it.
            this.cameraLock.release();
            ((ProgressListener2)this.errorCallback).onFailure(12, e);
        } catch (IllegalArgumentException e) {
            this.cameraLock.release();
            ((ProgressListener2)this.errorCallback).onStarted(1);
        }

    }

    /**
     * Needs previewSize, imageReader and characteristics from selectCamera, and an open
     * cameraDevice. Only previewSize is checked; the others are used directly.
     */
    public final void startPreview(SurfaceTexture texture) throws NoPreviewSizeException {
        if (this.previewSize == null) {
            throw new NoPreviewSizeException();
        } else {
            try {
                this.logger.getClass();
                int w = this.previewSize.getWidth();
                int h = this.previewSize.getHeight();
                // Sizes the texture's buffers to previewSize so the preview stream matches an
                // output size the camera lists.
                texture.setDefaultBufferSize(w, h);
                Surface surface = new Surface(texture);
                // Template 1 is TEMPLATE_PREVIEW. The request targets both the display surface and
                // the ImageReader, so frames reach both the screen and the reader's listener.
                this.requestBuilder = this.cameraDevice.createCaptureRequest(1);
                this.requestBuilder.addTarget(surface);
                this.requestBuilder.addTarget(this.imageReader.getSurface());
                this.setFpsRange(this.characteristics, this.requestBuilder);
                SessionCallback sessionCallback = new SessionCallback(this, 0);
                // The session is built over the same two surfaces the request targets, because a
                // request may only target surfaces of its own session. With a null handler,
                // session callbacks run on the calling thread's looper.
                this.cameraDevice.createCaptureSession(Arrays.asList(surface, this.imageReader.getSurface()), sessionCallback, null);
            } catch (CameraAccessException e) {
                ((ProgressListener2)this.errorCallback).onFailure(9, e);
            }

        }
    }

    /**
     * Sets CONTROL_AE_TARGET_FPS_RANGE from the ranges the camera lists. When that list is null or
     * empty, the request is left unchanged.
     */
    public final void setFpsRange(CameraCharacteristics characteristics, CaptureRequest.Builder builder) {
        Range<Integer>[] fpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        ChipFlowStateMapper stateMapper = this.logger;
        if (fpsRanges == null || fpsRanges.length == 0) {
            stateMapper.getClass();
        } else {
            Arrays.toString(fpsRanges);
            stateMapper.getClass();
            // The choice below depends on this sort order, because the scan keeps the earliest
            // match.
            Arrays.sort(fpsRanges, new MultiComparator(4));
            Arrays.toString(fpsRanges);
            stateMapper.getClass();

            // First range whose upper bound is a preferred frame rate, else the first range.
            Range<Integer> range = null;
            for (int index = 0; index < fpsRanges.length; ++index) {
                if (preferredFpsList.contains(fpsRanges[index].getUpper())) {
                    range = fpsRanges[index];
                    break;
                }
            }
            if (range == null) {
                // Example: if the sorted ranges are [7,24] and [24,24], neither upper bound is 30
                // or 15, so [7,24] is used.
                range = fpsRanges[0];
            }

            // Some devices report the range scaled by 1000.
            if (range.getLower() > 1000) {
                // Both bounds are divided, so [15000,30000] becomes [15,30].
                range = Range.create(range.getLower() / 1000, range.getUpper() / 1000);
            }

            Objects.toString(range);
            stateMapper.getClass();
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, range);
        }
    }

    /**
     * Picks a capture size for format 35 (YUV_420_888) and a SurfaceTexture preview size, creates
     * a two-image ImageReader and reports the preview size to the fragment. A null map does
     * nothing, leaving imageReader and previewSize unset.
     */
    public final void chooseSizes(CameraCharacteristics characteristics, StreamConfigurationMap map)
            throws NoCaptureSizeException, NoPreviewSizeException, NoSensorOrientationException {
        if (map != null) {
            Integer orientation = (Integer)characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
            if (orientation == null) {
                throw new NoSensorOrientationException();
            } else {
                this.sensorOrientation = orientation.intValue();
                List supportSizes = Arrays.asList(map.getOutputSizes(35));
                ChipFlowStateMapper stateMapper = this.logger;
                Objects.toString(supportSizes);
                stateMapper.getClass();
                ArrayList preferedSizes = new ArrayList();
                Iterator iterator = supportSizes.iterator();

                // 1920x1080 when offered, else the largest 16:9 size below 1080 lines.
                Size s2;
                while (true) {
                    if (!iterator.hasNext()) {
                        // With no exact 1920x1080 and no candidate, this fails; selectCamera
                        // reports it as an error code.
                        if (preferedSizes.size() <= 0) {
                            throw new NoCaptureSizeException();
                        }

                        s2 = (Size)Collections.max(preferedSizes, new MultiComparator(3));
                        break;
                    }

                    s2 = (Size)iterator.next();
                    int w = s2.getWidth();
                    int h = s2.getHeight();
                    // An exact 1920x1080 ends the scan at once, even if smaller 16:9 sizes were
                    // already collected.
                    if (w == 1920 && h == 1080) {
                        break;
                    }

                    // Tests 16:9 by comparing float height/width to 0.5625 exactly. 1280x720 gives
                    // 720/1280 = 0.5625 and qualifies; 1920x1088 does not. Heights of 1080 or more
                    // are excluded, so a size like 3840x2160 is never chosen.
                    if (0.5625F == (float)h / (float)w && h < 1080) {
                        preferedSizes.add(s2);
                    }
                }

                stateMapper = this.logger;
                Objects.toString(s2);
                stateMapper.getClass();
                // The reader holds at most two images and delivers them to PreviewFrameListener on
                // the background handler. It stays assigned even if the preview search below
                // throws.
                ImageReader reader = ImageReader.newInstance(s2.getWidth(), s2.getHeight(), 35, 2);
                PreviewFrameListener listener = new PreviewFrameListener(this);
                BackgroundPoster backgroundPoster = this.threadHolder;
                Handler handler;
                synchronized (backgroundPoster) {
                    handler = backgroundPoster.handler;
                }
                reader.setOnImageAvailableListener(listener, handler);
                this.imageReader = reader;
                supportSizes = Arrays.asList(map.getOutputSizes(SurfaceTexture.class));
                stateMapper = this.logger;
                Objects.toString(supportSizes);
                stateMapper.getClass();
                preferedSizes = new ArrayList();
                iterator = supportSizes.iterator();

                // The capture size when the preview offers it too, else the largest 16:9 size below 1080 lines.
                Size s1;
                while (true) {
                    if (!iterator.hasNext()) {
                        if (preferedSizes.size() <= 0) {
                            throw new NoPreviewSizeException();
                        }

                        s1 = (Size)Collections.max(preferedSizes, new MultiComparator(3));
                        break;
                    }

                    s1 = (Size)iterator.next();
                    // The preview takes the capture size as soon as the list offers it, so both
                    // streams then share one resolution. Size.equals compares width and height.
                    if (s2.equals(s1)) {
                        break;
                    }

                    int w = s1.getWidth();
                    int h = s1.getHeight();
                    if (0.5625F == (float)h / (float)w && h < 1080) {
                        preferedSizes.add(s1);
                    }
                }

                // Reached only with a non-null size, which startPreview relies on.
                this.previewSize = s1;
                stateMapper = this.logger;
                Objects.toString(s1);
                stateMapper.getClass();
                ((CaptureCallback)this.fragment).onProgressChanged(this.previewSize.getWidth(), this.previewSize.getHeight());
            }
        }
    }

    /**
     * Finds the camera for facing with the same search as openCamera, but without taking the
     * permit. It stores the camera's characteristics and has chooseSizes set up sizes and the
     * reader. Checked failures and IllegalArgumentException are reported as error codes through
     * the error callback.
     */
    public final void selectCamera(Context context, int facing) {
        Object errorCallback = this.errorCallback;
        CameraManager cameraManager = (CameraManager)context.getSystemService("camera");

        try {
            String cameraId = "";
            String[] ids = cameraManager.getCameraIdList();
            int count = ids.length;
            int index = 0;

            String id;
            int lensFacing;
            CameraCharacteristics cameraCharacteristics;
            while (true) {
                if (index >= count) {
                    break;
                }

                id = ids[index];
                cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                Integer cameraLensFacing = (Integer)cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                if (cameraLensFacing != null) {
                    // When no camera reports LENS_FACING, this switch never runs, so an unknown
                    // facing goes unnoticed here.
                    switch(facing) {
                        case 1:
                            lensFacing = 0;
                            break;
                        case 2:
                            lensFacing = 1;
                            break;
                        case 3:
                            lensFacing = 999;
                            break;
                        default:
                            throw null;
                    }

                    if (cameraLensFacing == lensFacing) {
                        cameraId = id;
                        break;
                    }
                }

                ++index;
            }

            // Characteristics are read again for the id found, because the loop variable holds the
            // last camera examined, which is a different one when nothing matched.
            this.characteristics = cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = (StreamConfigurationMap)cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            this.chooseSizes(this.characteristics, map);
        } catch (NoCaptureSizeException e) {
            ((ProgressListener2)errorCallback).onStarted(2);
        } catch (NoPreviewSizeException e) {
            ((ProgressListener2)errorCallback).onStarted(3);
        } catch (NoSensorOrientationException e) {
            ((ProgressListener2)errorCallback).onStarted(11);
        } catch (CameraAccessException e) {
            ((ProgressListener2)errorCallback).onFailure(12, e);
        } catch (IllegalArgumentException e) {
            ((ProgressListener2)errorCallback).onStarted(1);
        }

    }
}
