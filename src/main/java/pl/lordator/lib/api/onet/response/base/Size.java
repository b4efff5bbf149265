/*
 * Holds width, height and a byte count as ints with plain accessors; each reads 0 when never set.
 */
package pl.lordator.lib.api.onet.response.base;

public class Size {
    public int width;
    /**
     * An int caps the byte count at Integer.MAX_VALUE (2,147,483,647), so larger sizes cannot be
     * held here.
     */
    public int bytes;
    public int height;

    public int getBytes() {
        return bytes;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setBytes(int bytes) {
        this.bytes = bytes;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "Size(width=" + this.getWidth() + ", bytes=" + this.getBytes() + ", height=" + this.getHeight() + ")";
    }
}
