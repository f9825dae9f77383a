/*
 * Holds a trim frame rectangle, a license frame rectangle and a preview width; type is 0 when
 * built from those values and 1 when built empty. copy always builds a type-0 instance sharing the
 * same rectangle objects, so copying an empty instance gives type 0 with null rectangles. toString
 * formats the fields only for type 0.
 */
package app.ekyc.flow;

import util.SingletonMap;

public final class ViewLocationInfo {
    public final int type;
    public IntRect licenseFrameRect;
    public int previewWidth;
    public IntRect trimFrameRect;

    public ViewLocationInfo() {
        this.type = 1;
    }

    public ViewLocationInfo(IntRect trimFrameRect, IntRect licenseFrameRect, int previewWidth) {
        this.type = 0;
        this.trimFrameRect = trimFrameRect;
        this.licenseFrameRect = licenseFrameRect;
        this.previewWidth = previewWidth;
    }

    public ViewLocationInfo copy() {
        return new ViewLocationInfo(this.trimFrameRect, this.licenseFrameRect, this.previewWidth);
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return SingletonMap.appendAndBuild(new StringBuilder("ViewLocationInfo{trimFrameRect=").append(this.trimFrameRect)
                        .append(", licenseFrameRect=").append(this.licenseFrameRect).append(", previewWidth="), this.previewWidth, '}');
            default:
                return super.toString();
        }
    }
}
