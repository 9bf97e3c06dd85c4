/*
 * Stand-in for an unidentified library class that a shrunk build left as g.c.a.a: App.onCreate
 * calls a(true), which sets a flag that it keeps.
 */
package g.c.a;

public class a {

    private static boolean flag;

    public static void a(boolean value) {
        flag = value;
    }
}
