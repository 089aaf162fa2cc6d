/*
 * Lets a thread block until a bound service connects and then take its binder, handing it over
 * through a one-slot queue filled by onServiceConnected.
 */
package diagnostics.sdk.core.common.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class ServiceBinderWaiter implements ServiceConnection {

    public boolean consumed = false;
    /**
     * Capacity 1: a connect that finds the queue full drops its binder instead of blocking.
     */
    public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    public ServiceBinderWaiter() {
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder binder) {
        this.binders.offer(binder);

    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }

    /**
     * Blocks until a binder arrives; only the first call may wait, and any later one throws
     * IllegalStateException.
     */
    public IBinder waitForBinder() throws InterruptedException {
        if (this.consumed) {
            throw new IllegalStateException();
        } else {
            this.consumed = true;
            return this.binders.take();
        }
    }
}
