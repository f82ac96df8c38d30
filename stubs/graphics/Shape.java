// Stand-in for Compose UI's Shape (graphics): a rectangle with corners rounded by a percentage of its size.
package graphics;

public final class Shape {
    public Shape(int cornerPercent) {
    }
}
