// Plain stand-in for the ads SDK's load error: an ad failed to load.
package p0;

public class m_2 {
}
