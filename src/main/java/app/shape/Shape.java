/*
 * Four outline kinds: circle, rectangle, rounded rectangle and triangle.
 */
package app.shape;

public enum Shape {
    CIRCLE, RECT, ROUND_RECT, TRIANGLE
}
