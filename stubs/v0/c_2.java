// Plain stand-in for the ads SDK's initialisation listener.
package v0;

public interface c_2 {
    void a(b_2 initializationStatus);
}
