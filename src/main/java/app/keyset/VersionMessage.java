/*
 * Defines a protobuf-lite message that carries only an integer version at field number 1. Its
 * single default instance, built in the static initializer, is returned by getDefaultInstance and
 * is the template for parseFrom. The dispatch method creates the parser lazily and shares it from
 * then on.
 */
package app.keyset;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import la.L_2;
import la.P_2;
import la.h_2;
import la.k_2;
import la.r_2;
import util.CacheSourceUtils;

public final class VersionMessage extends GeneratedMessageLite {

  @Override
  public final Object f(int method) {
    // Only indexes 0 to 6 are handled, and anything else throws UnsupportedOperationException.
    switch (CacheSourceUtils.n(method)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Only version_ is listed, matching the one field this message declares.
        return new P_2(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "version_",
            });
      case 3:
        return new VersionMessage();
      case 4:
        return new VersionMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          L_2 parser = PARSER;
          if (parser == null) {
            // Rechecking PARSER inside the class lock keeps concurrent first callers from creating
            // two parsers.
            synchronized (VersionMessage.class) {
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

  public static VersionMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static VersionMessage parseFrom(h_2 data, k_2 extensionRegistry) {
    return (VersionMessage) GeneratedMessageLite.j(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  private static final VersionMessage DEFAULT_INSTANCE;

  static {
    // The instance is stored in DEFAULT_INSTANCE before the base-class call, so that field is set
    // while the call runs.
    VersionMessage defaultInstance = new VersionMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.l(VersionMessage.class, defaultInstance);
  }

  private static volatile L_2 PARSER;
}
