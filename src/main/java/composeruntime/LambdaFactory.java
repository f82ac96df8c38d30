/*
 * Builds a ContentLambda around block, passing key and tracked on in the order its constructor
 * takes them.
 */
package composeruntime;

import compose.ContentLambda;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ContentLambda create(Object block, boolean tracked, int key) {
        return new ContentLambda(key, tracked, block);
    }
}
