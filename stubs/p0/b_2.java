// Plain stand-in for the ads SDK's ad error: a full-screen ad failed to show.
package p0;

public class b_2 {
}
