// Plain stand-in for the ads SDK's ad request, built by new g_2.a_2().g().
package p0;

public class g_2 {
    public static class a_2 {
        public g_2 g() {
            return new g_2();
        }
    }
}
