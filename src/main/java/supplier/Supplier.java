/*
 * A single-method interface that produces an Object on each get call.
 */
package supplier;

public interface Supplier {
    Object get();
}
