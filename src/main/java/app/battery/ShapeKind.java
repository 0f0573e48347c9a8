/*
 * Plain enum of four shape kinds with no fields or behaviour.
 */
package app.battery;

public enum ShapeKind {
    TRIANGLE,
    CIRCLE,
    SQUARE,
    RECTANGLE
}
