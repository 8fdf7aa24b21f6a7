/*
 * Declares no methods, so implementing it adds no obligations.
 */
package app.callback;

public interface ChartContract {
}
