/*
 * One-method callback; implementers react to onRetry.
 */
package in.dortavel.order.data;

public interface RefreshListener {
    void onRetry();
}
