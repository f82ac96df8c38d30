/*
 * Callback taking a result object; the shown implementations forward it via setResult.
 */
package app.tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
