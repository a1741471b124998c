// Stand-in for Play Billing's QueryPurchasesParams / ConsumeParams and their builders, merged under the name R8 gave them:
// a kind and one string value (the product type or the purchase token).
package app.params;

public final class StringCursor {
    public final int kind;
    public String value;

    public StringCursor(int kind, int unused) {
        this.kind = kind;
    }

    /** build() */
    public StringCursor(StringCursor builder) {
        this.kind = builder.kind;
        this.value = builder.value;
    }
}
