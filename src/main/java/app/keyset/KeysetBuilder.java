/*
 * Wraps a given message by passing it unchanged to the q_2 constructor.
 */
package app.keyset;

public final class KeysetBuilder extends la.q_2 {
  public KeysetBuilder(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
