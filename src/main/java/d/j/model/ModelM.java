/*
 * Empty final class that declares no fields, constructors or methods.
 */
package d.j.model;

public final class ModelM {
}
