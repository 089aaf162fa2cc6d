/*
 * A shared, stateless observer; the single static instance can be reused wherever an observer is
 * required.
 */
package app.language.observer;

import androidx.lifecycle.Observer;

public final class LanguageResponseObserver<T> implements Observer {

    public static final LanguageResponseObserver instance = new LanguageResponseObserver<>();

    @Override
    public void onChanged(Object obj) {
        // A change needs no action here.
    }
}
