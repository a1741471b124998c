/*
 * Value holder for one speed dial slot, compared field by field.
 */
package models;

/**
 * One speed dial key: id is the digit, number the phone number it calls.
 */
public final class SpeedDialEntry {
    public int id;
    public String number;
    public String name;

    public SpeedDialEntry(int id, String number, String name) {
        this.id = id;
        this.number = number;
        this.name = name;
    }

    /**
     * Validity rests on the number alone: a blank or whitespace-only number fails even when a name
     * is set.
     */
    public boolean isValid() {
        return number != null && !number.trim().isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpeedDialEntry)) {
            return false;
        }
        SpeedDialEntry entry = (SpeedDialEntry) other;
        // String.valueOf lets null fields match each other, and hashCode mixes the same three
        // values, so equal entries hash alike.
        return id == entry.id && String.valueOf(number).equals(String.valueOf(entry.number))
                && String.valueOf(name).equals(String.valueOf(entry.name));
    }

    @Override
    public int hashCode() {
        return (id * 31 + String.valueOf(number).hashCode()) * 31 + String.valueOf(name).hashCode();
    }
}
