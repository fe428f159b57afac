/*
 * Immutable value for one price breakup row: label, amount, old amount and a negative flag. equals
 * compares against any PriceBreakupItem through its accessors, and hashCode covers the same four
 * fields, so equal items hash alike.
 */
package com.fendadex.microid.coreuiV2.bookinginfo;

abstract class $AutoValue_PriceBreakupItem extends PriceBreakupItem {

    private final String label;

    private final double amount;

    private final double oldAmount;

    private final boolean isNegative;

    $AutoValue_PriceBreakupItem(
            String label,
            double amount,
            double oldAmount,
            boolean isNegative) {
        this.label = label;
        this.amount = amount;
        this.oldAmount = oldAmount;
        this.isNegative = isNegative;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public double amount() {
        return amount;
    }

    @Override
    public double oldAmount() {
        return oldAmount;
    }

    @Override
    public boolean isNegative() {
        return isNegative;
    }

    @Override
    public String toString() {
        return "PriceBreakupItem{"
                + "label=" + label + ", "
                + "amount=" + amount + ", "
                + "oldAmount=" + oldAmount + ", "
                + "isNegative=" + isNegative
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PriceBreakupItem) {
            PriceBreakupItem that = (PriceBreakupItem) o;
            // The label is compared null-safely. Doubles are compared by bit pattern, so NaN
            // equals NaN while 0.0 and -0.0 differ, which matches hashCode.
            return ((this.label == null) ? (that.label() == null) : this.label.equals(that.label()))
                 && (Double.doubleToLongBits(this.amount) == Double.doubleToLongBits(that.amount()))
                 && (Double.doubleToLongBits(this.oldAmount) == Double.doubleToLongBits(that.oldAmount()))
                 && (this.isNegative == that.isNegative());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting at 1, each field is mixed in by multiplying by 1000003 and XOR-ing its hash. A
        // double folds its 64 bits as high XOR low, as Double.hashCode does, and a boolean gives
        // 1231 or 1237, as Boolean.hashCode does.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (label == null) ? 0 : label.hashCode();
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(amount) >>> 32) ^ Double.doubleToLongBits(amount));
        h$ *= 1000003;
        h$ ^= (int) ((Double.doubleToLongBits(oldAmount) >>> 32) ^ Double.doubleToLongBits(oldAmount));
        h$ *= 1000003;
        h$ ^= isNegative ? 1231 : 1237;
        return h$;
    }
}
