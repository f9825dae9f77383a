/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package asia.liquidinc.ekyc.repackage;

public interface ProcessorMarker {}
