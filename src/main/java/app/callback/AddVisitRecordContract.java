/*
 * Declares no methods, so implementing it adds no obligations to a class.
 */
package app.callback;

public interface AddVisitRecordContract {
}
