/*
 * Holds one mutable String, which can be read straight from the field or through getValue.
 */
package app.ui;

public final class ValueHolder {

    public String value;

    public ValueHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
