/*
 * Defines a protobuf-lite message holding an integer version and a key value. One default instance
 * is built in the static initializer and serves as the template for parsing and for new builders.
 * The overridden dispatch method answers integer requests and creates one shared parser the first
 * time it is asked. Fields change only through static helpers that write to a given instance.
 */
package app.keyset;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import la.L_2;
import la.P_2;
import la.g_2;
import la.h_2;
import la.k_2;
import la.r_2;
import util.CacheSourceUtils;

public final class KeyValueMessage extends GeneratedMessageLite {

  @Override
  public final Object f(int method) {
    // The helper turns the request code into a case index, and any index outside 0 to 6 falls
    // through to the exception below.
    switch (CacheSourceUtils.n(method)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The listed names match the private fields declared below.
        return new P_2(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "version_",
              "keyValue_",
            });
      case 3:
        return new KeyValueMessage();
      case 4:
        return new KeyValueMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          L_2 parser = PARSER;
          if (parser == null) {
            // The volatile read skips the lock once a parser exists, and the recheck under the
            // class lock stops two threads from each storing their own parser.
            synchronized (KeyValueMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new r_2();
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
  }

  /** Field number for the "version" field. */
  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;
  /**
   * @return The version.
   */
  public final int getVersion() {
    return version_;
  }
  /**
   * Resets the version of the given message to 0.
   */
  public static void clearVersion(KeyValueMessage message) {
    message.version_ = 0;
  }
  /** Field number for the "key_value" field. */
  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  private h_2 keyValue_ = h_2.b;
  /**
   * @return The keyValue.
   */
  public final h_2 getKeyValue() {
    return keyValue_;
  }
  /**
   * Sets the keyValue of the given message.
   */
  public static void setKeyValue(KeyValueMessage message, g_2 value) {
    // A null message throws NullPointerException here, before any field is written.
    message.getClass();
    message.keyValue_ = value;
  }

  public static KeyValueMessage parseFrom(h_2 data, k_2 extensionRegistry) {
    return (KeyValueMessage) GeneratedMessageLite.j(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static KeyValueMessageBuilder newBuilder() {
    return (KeyValueMessageBuilder) DEFAULT_INSTANCE.e();
  }

  private static final KeyValueMessage DEFAULT_INSTANCE;

  static {
    // DEFAULT_INSTANCE is assigned before the base-class call, so the field already holds the
    // instance during that call.
    KeyValueMessage defaultInstance = new KeyValueMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.l(KeyValueMessage.class, defaultInstance);
  }

  private static volatile L_2 PARSER;
}
