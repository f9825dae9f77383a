/*
 * Converts each preview frame into an NV21-style buffer (full luma plane, then interleaved V/U
 * bytes) and hands it to the controller. The planes are first packed into frameBuffer1 with row
 * padding and pixel stride stripped. They are then reordered into frameBuffer3, which is published
 * to meteringState under its lock before a CallbackDispatcher is posted. All three buffers are
 * reused across frames and reallocated only when a size changes.
 */
package app.ekyc.flow;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageReader;

import app.camera.FrameBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PreviewFrameListener implements ImageReader.OnImageAvailableListener {

	public final CameraController controller;

	public PreviewFrameListener(CameraController controller) {
		this.controller = controller;
	}

	@Override
	public final void onImageAvailable(ImageReader reader) {
		// Frames are skipped while isPreviewing is set or before previewSize is known, without
		// acquiring them.
		if (this.controller.isPreviewing) {
			return;
		}
		if (this.controller.previewSize.getWidth() == 0 || this.controller.previewSize.getHeight() == 0) {
			return;
		}
		Image image = reader.acquireLatestImage();
		if (image == null) {
			return;
		}
		boolean isOpening;
		synchronized (this.controller) {
			// Once acquired, the image must be closed on every exit, or the ImageReader runs out
			// of images.
			isOpening = this.controller.isOpening;
		}
		if (isOpening) {
			image.close();
			return;
		}
		CameraController controller = this.controller;
		int width = image.getWidth();
		int height = image.getHeight();
		Image.Plane[] planes = image.getPlanes();
		// Format 35 is ImageFormat.YUV_420_888 at 12 bits per pixel, so 640x480 needs 640*480*12/8
		// = 460800 bytes: 307200 of luma and 76800 per chroma plane.
		int length = (ImageFormat.getBitsPerPixel(35) * (width * height)) / 8;
		byte[] frame = controller.frameBuffer1;
		if (frame == null || frame.length != length) {
			controller.frameBuffer1 = new byte[length];
		}
		int row = 0;
		int rowStride = planes[0].getRowStride();
		byte[] rowBuffer = controller.frameBuffer2;
		if (rowBuffer == null || rowBuffer.length != rowStride) {
			controller.frameBuffer2 = new byte[rowStride];
		}
		int bytesPerPixel = ImageFormat.getBitsPerPixel(35) / 8;
		int plane = 0;
		int offset = 0;
		// Copy all planes row by row into one packed planar buffer
		while (plane < planes.length) {
			ByteBuffer buffer = planes[plane].getBuffer();
			int planeRowStride = planes[plane].getRowStride();
			int pixelStride = planes[plane].getPixelStride();
			int planeWidth = plane == 0 ? width : width / 2;
			int planeHeight = plane == 0 ? height : height / 2;
			for (; row < planeHeight; row++) {
				if (pixelStride == bytesPerPixel) {
					int rowLength = planeWidth * bytesPerPixel;
					buffer.get(controller.frameBuffer1, offset, rowLength);
					// After the last row the padding skip is left out, because the buffer may end
					// there.
					if (planeHeight - row != 1) {
						((Buffer) buffer).position((buffer.position() + planeRowStride) - rowLength);
					}
					offset += rowLength;
				} else {
					// The last row reads only width - pixelStride + 1 bytes, as the plane may end
					// before a full stride; column * pixelStride then takes every second byte when
					// the stride is 2.
					if (planeHeight - row == 1) {
						buffer.get(controller.frameBuffer2, 0, width - pixelStride + 1);
					} else {
						buffer.get(controller.frameBuffer2, 0, planeRowStride);
					}
					for (int column = 0; column < planeWidth; column++) {
						controller.frameBuffer1[offset] = controller.frameBuffer2[column * pixelStride];
						offset++;
					}
				}
			}
			plane++;
			row = 0;
		}
		CameraController controller2 = this.controller;
		byte[] output = controller2.frameBuffer3;
		if (output == null || output.length != controller2.frameBuffer1.length) {
			controller2.frameBuffer3 = new byte[controller2.frameBuffer1.length];
		}
		byte[] planar = controller2.frameBuffer1;
		byte[] interleaved = controller2.frameBuffer3;
		int lumaSize = image.getHeight() * image.getWidth();
		// Start of the third plane in the packed buffer: for 640x480, 307200 + 76800 = 384000.
		int vStart = (lumaSize / 4) + lumaSize;
		System.arraycopy(planar, 0, interleaved, 0, lumaSize);
		// Interleave the chroma planes as V/U pairs after the luma plane
		int vIndex = vStart;
		int outIndex = lumaSize;
		// Each pair puts the V sample before the U sample; for 640x480, 76800 pairs fill bytes
		// 307200 to 460799.
		for (int uIndex = lumaSize; uIndex < vStart; uIndex++) {
			interleaved[outIndex] = planar[vIndex];
			interleaved[outIndex + 1] = planar[uIndex];
			vIndex++;
			outIndex += 2;
		}
		FrameBuffer frameBuffer = this.controller.meteringState;
		byte[] image2 = this.controller.frameBuffer3;
		int width3 = image.getWidth();
		int height2 = image.getHeight();
		int sensorOrientation = this.controller.sensorOrientation;
		// Data, size and orientation are written in one locked block, so code locking on the same
		// FrameBuffer sees them as one update.
		synchronized (frameBuffer) {
			frameBuffer.data = image2;
			frameBuffer.width = width3;
			frameBuffer.height = height2;
			frameBuffer.orientation = sensorOrientation;
		}
		image.close();
		this.controller.handlerSource.post(new CallbackDispatcher(this, 19));
	}
}
