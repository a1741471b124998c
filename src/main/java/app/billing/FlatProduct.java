/*
 * Holds one flattened product offer built by BillingManager.flattenProduct. isValid decides
 * whether the fields are complete enough to use. equals, hashCode and toString all cover the five
 * fields.
 */
package app.billing;

import app.callcontrol.HashCombiner;

import app.dialer.actions.FloatHashHelper;


import app.text.PreferenceWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FlatProduct {

    public String productType;

    public String priceFormat;

    public String offerToken;

    public float price;

    public String currencyCode;

    /**
     * Blank means empty or whitespace only. The price field is never checked, so a price of 0.0f
     * can still be valid.
     */
    public final boolean isValid() {
        boolean isBlank;
        boolean isBlank2;
        boolean isBlank3;
        // When Intrinsics.areEqual(productType, "subs") holds, offerToken must also be non-blank; otherwise only
        // type and price format count.
        if (Intrinsics.areEqual(this.productType, "subs")) {
            isBlank = !StringsKt.isBlank(this.productType);
            isBlank2 = !StringsKt.isBlank(this.priceFormat);
            isBlank3 = !StringsKt.isBlank(this.offerToken);
        } else {
            isBlank = !StringsKt.isBlank(this.productType);
            isBlank2 = !StringsKt.isBlank(this.priceFormat);
            isBlank3 = true;
        }
        if (!(isBlank && isBlank2 && isBlank3)) {
            return false;
        }

        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlatProduct)) {
            return false;
        }
        FlatProduct flatProduct = (FlatProduct) obj;
        if (!Intrinsics.areEqual(this.productType, flatProduct.productType) || !Intrinsics.areEqual(this.priceFormat, flatProduct.priceFormat) || !Intrinsics.areEqual(this.offerToken, flatProduct.offerToken) || Float.compare(this.price, flatProduct.price) != 0 || !Intrinsics.areEqual(this.currencyCode, flatProduct.currencyCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.currencyCode.hashCode() + FloatHashHelper.combineFloat(this.price, HashCombiner.combine(this.offerToken, HashCombiner.combine(this.priceFormat, this.productType.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String str = this.productType;
        String str2 = this.priceFormat;
        String str3 = this.offerToken;
        float f = this.price;
        String str4 = this.currencyCode;
        StringBuilder begin = PreferenceWriter.begin("FlatOffer(type=", str, ", priceFormat=", str2, ", token=");
        begin.append(str3);
        begin.append(", price=");
        begin.append(f);
        begin.append(", currencyCode=");
        return PreferenceWriter.end(begin, str4, ")");
    }

}
