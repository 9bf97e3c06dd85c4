/*
 * Holds three int constants, assigned once in a static initializer.
 */
package e.l;

public final class b {
    public static final int a;
    public static final int b;
    public static final int c;

    static {
        a = 2131230938;
        b = 2131231204;
        c = 2131231326;
    }
}
