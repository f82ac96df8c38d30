/*
 * A function of two Object arguments that returns an Object through invoke.
 */
package functions;

public interface Lambda2 {
    Object invoke(Object arg1, Object arg2);
}
