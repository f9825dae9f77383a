package util;

import java.util.Map;

/**
 * Extracts values from a map using a map and a key.
 */
public final class MapValues {

  /**
   * This method looks up the matching value in the provided map using the specified key
   * and returns its string form.
   *
   * Note that a NullPointerException is thrown if no value is mapped to the key.
   */
  public static String lookup(int key, Map map) {
    // The int key is autoboxed to Integer, so entries stored under Long or String keys never
    // match.
    return map.get(key).toString();
  }

}
