/*
 * Builder that KeyValueMessage creates from its default instance, forwarding it to q_2.
 */
package app.keyset;

public final class KeyValueMessageBuilder extends la.q_2 {
  public KeyValueMessageBuilder(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
