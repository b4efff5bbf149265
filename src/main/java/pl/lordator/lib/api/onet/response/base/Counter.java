/*
 * Holds two int counts, total and current; as primitives they read 0 when never set, so an absent
 * count cannot be told apart from a real zero.
 */
package pl.lordator.lib.api.onet.response.base;

public class Counter {
    public int total;
    public int current;

    public int getTotal() {
        return total;
    }

    public int getCurrent() {
        return current;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    @Override
    public String toString() {
        return "Counter(total=" + this.getTotal() + ", current=" + this.getCurrent() + ")";
    }
}
