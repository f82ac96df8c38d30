/*
 * A function of one Object argument that returns an Object through invoke.
 */
package functions;

public interface Lambda1 {
    Object invoke(Object arg);
}
