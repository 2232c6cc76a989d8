// Plain stand-in for the ads SDK's listener for a reward the user earned.
package p0;

public interface p_2 {
    void a(k1.b_2 rewardItem);
}
