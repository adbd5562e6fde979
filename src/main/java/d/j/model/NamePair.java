/*
 * Pairs two strings, left and right, set by the constructor; both fields are public and can be
 * reassigned.
 */
package d.j.model;

public final class NamePair {

    public String left;

    public String right;

    public String getRight() {
        return right;
    }

    public String getLeft() {
        return left;
    }

    public NamePair(String left, String right) {
        this.left = left;
        this.right = right;
    }
}
