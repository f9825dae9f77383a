/*
 * Builder that KeyValueRecord creates from its default instance, forwarding it to q_2.
 */
package app.keyset;

public final class KeyValueRecordBuilder extends la.q_2 {
  public KeyValueRecordBuilder(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite message) {
    super(message);
  }
}
