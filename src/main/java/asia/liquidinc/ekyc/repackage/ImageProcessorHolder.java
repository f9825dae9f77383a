/*
 * Global static slot for one shared ImageProcessor; it stays null until assigned.
 */
package asia.liquidinc.ekyc.repackage;

public abstract class ImageProcessorHolder {

    public static ImageProcessor instance;
}
