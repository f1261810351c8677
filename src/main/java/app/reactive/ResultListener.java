/*
 * Callback contract for a reactive stream's subscription, items, completion and errors.
 */
package app.reactive;

import org.reactivestreams.Subscription;

public interface ResultListener<T> {
    void onComplete();

    void onNext(T object);

    void onSubscribe(Subscription subscription);

    void onError(Throwable throwable);
}
