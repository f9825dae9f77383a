package androidx.compose.ui.viewbinding;

public final class R {
  private R() {}

  public static final class id {
    public static int binding_reference = 0x7f090076;

    private id() {}
  }
}
