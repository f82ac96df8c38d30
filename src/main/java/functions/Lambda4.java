/*
 * A function of four Object arguments that returns an Object through invoke.
 */
package functions;

public interface Lambda4 {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
