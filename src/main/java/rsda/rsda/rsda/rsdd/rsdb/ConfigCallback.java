/*
 * Receives a config request's outcome: the parsed result, an API error, or completion.
 */
package rsda.rsda.rsda.rsdd.rsdb;

import in.solralio.api.kotlin.exception.APIException;

import org.jetbrains.annotations.NotNull;

public interface ConfigCallback<T> {
    void onSuccess(T t);

    void onError(@NotNull APIException error);

    void onComplete();
}
