/*
 * A function of three Object arguments that returns an Object through invoke.
 */
package functions;

public interface Lambda3 {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
