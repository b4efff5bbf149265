/*
 * Immutable width-and-height value, built through the nested Builder, which refuses to build while
 * either dimension is unset. Equality and hashing use both numbers, so sizes with equal dimensions
 * act as the same map key.
 */
package pl.lordator.lib.android.eventapi.appevent.appState;

public final class AutoValue_WindowSize extends WindowSize {

  public final int width;
  public final int height;

  private AutoValue_WindowSize(
      int width,
      int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public int width() {
    return width;
  }

  @Override
  public int height() {
    return height;
  }

  @Override
  public String toString() {
    return "WindowSize{"
        + "width=" + width + ", "
        + "height=" + height
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any WindowSize, not only this class, and compares through the accessors.
    if (o instanceof WindowSize) {
      WindowSize that = (WindowSize) o;
      return (this.width == that.width())
           && (this.height == that.height());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by a multiply and then an xor. For width 2 the first step gives
    // 1000003 ^ 2 = 1000001, and later multiplications wrap on int overflow without error.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= width;
    h$ *= 1000003;
    h$ ^= height;
    return h$;
  }

  public static final class Builder extends WindowSize.Builder {
    /**
     * Boxed so that null can mean the dimension has not been set yet.
     */
    public Integer width;
    public Integer height;
    @Override
    public WindowSize.Builder width(int width) {
      this.width = width;
      return this;
    }
    @Override
    public WindowSize.Builder height(int height) {
      this.height = height;
      return this;
    }
    @Override
    public WindowSize build() {
      // Gathers every unset name, so a builder with neither dimension set fails with "Missing
      // required properties: width height".
      String missing = "";
      if (this.width == null) {
        missing += " width";
      }
      if (this.height == null) {
        missing += " height";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_WindowSize(
          this.width,
          this.height);
    }
  }

}
