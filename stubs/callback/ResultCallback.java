// Stand-in for the app framework's result callback: receives the outcome of a resource request.
package callback;

public interface ResultCallback {
    /**
     * @param success whether the request succeeded
     * @param msg     the server's message, or the error message on failure
     * @param result  the parsed result, or null on failure
     */
    void onResult(boolean success, String msg, Object result);
}
