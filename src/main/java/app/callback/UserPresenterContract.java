/*
 * Declares a memberless interface; implementers gain its type with nothing to implement.
 */
package app.callback;

public interface UserPresenterContract {
}
