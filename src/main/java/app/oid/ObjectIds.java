/*
 * At class load, builds OID as an n chained from a dotted base string through three child
 * components.
 */
package app.oid;

import nh.n;

public abstract class ObjectIds {
    public static final n OID;

    static {
        n base = new n("1.3.6.1.4.1.3029");
        n branch = new n("1", base);
        n subBranch = new n("5", branch);
        OID = new n("1", subBranch);
    }
}
