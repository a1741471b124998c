/*
 * Value holder for an address string, an integer type and a label, with field-by-field equality, a
 * matching hash and a readable text form. equals compares all three fields null-safely, and
 * hashCode mixes the same three fields, so two instances equal under equals get the same hash as
 * long as HashCombiner.combine gives the same result for the same inputs.
 */
package app.address;

import app.callcontrol.HashCombiner;

import app.dialer.actions.FloatHashHelper;

import java.util.Objects;

public final class Address {
    public String value;
    public int type;
    public String label;

    @Override
    public boolean equals(Object _other) {
        if (this == _other) return true;
        if (!(_other instanceof Address))
            return false;
        Address other = (Address) _other;
        // The two locals are reused for both string comparisons, first for value and then for
        // label; Objects.equals treats two nulls as equal.
        String _this = value, _other2 = other.value;
        if (!Objects.equals(_this, _other2))
            return false;
        if (type != other.type)
            return false;
        _this = label;
        _other2 = other.label;
        return Objects.equals(_this, _other2);
    }

    @Override
    public int hashCode() {
        String _this = value;
        // The value hash is scaled by 31 before type is folded in through HashCombiner, and the
        // label hash is added last.
        int result = Objects.hashCode(_this) * 31;
        result = HashCombiner.combine(type, result, 31);
        _this = label;
        return Objects.hashCode(_this) + result;
    }

    @Override
    public String toString() {
        // The builder already holds everything up to "label=", and the helper receives the label
        // and the closing parenthesis to finish it.
        return FloatHashHelper.appendAndBuild(
                new StringBuilder("Address(value=").append(value).append(", type=").append(type).append(", label="),
                label, ')');
    }
}
