// Plain stand-in for the ads SDK's full-screen content callback.
package p0;

public interface l_2 {
    /** Clicked. */
    void a();

    /** Dismissed. */
    void b();

    /** Failed to show. */
    void c(b_2 adError);

    /** Impression. */
    void d();

    /** Shown. */
    void e();
}
