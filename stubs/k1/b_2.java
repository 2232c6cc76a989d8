// Plain stand-in for the ads SDK's reward item.
package k1;

public class b_2 {
    private final int amount;

    b_2(int amount) {
        this.amount = amount;
    }

    public int a() {
        return amount;
    }
}
