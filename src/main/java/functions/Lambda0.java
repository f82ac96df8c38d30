/*
 * A function of no arguments that returns an Object through invoke.
 */
package functions;

public interface Lambda0 {
    Object invoke();
}
