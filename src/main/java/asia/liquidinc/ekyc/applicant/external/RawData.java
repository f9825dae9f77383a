package asia.liquidinc.ekyc.applicant.external;

import java.io.Serializable;

/**
 * It is the base class of classes which includes individual data acquired from various data sources.
 */
public abstract class RawData implements Serializable {
}
