/*
 * Declares a store of attributes keyed by n identifiers: read one, enumerate the keys, set one.
 */
package app.crypto.keys;

import java.util.Enumeration;

import nh.n;

public interface BagAttributeHolder {
    nh.e_2 getBagAttribute(n oid);

    Enumeration getBagAttributeKeys();

    void setBagAttribute(n oid, nh.e_2 attribute);
}
