// Plain stand-in for the ads SDK's banner listener. The stand-in banner reports h() when loaded and
// e(m_2) when the load failed; d(), f(), M() and o() have no source here.
package p0;

public interface d_2 {
    void d();

    void e(m_2 loadAdError);

    void f();

    void M();

    void h();

    void o();
}
