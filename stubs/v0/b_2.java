// Plain stand-in for the ads SDK's initialisation status.
package v0;

public class b_2 {
}
