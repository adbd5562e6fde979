package base.kit.http.client.convert;

import base.kit.http.client.RawResponse;

import java.lang.reflect.Type;

/**
 * Turns a raw response into an HttpResponse of the caller's types.
 */
public interface Converter {

    <S, F> HttpResponse<S, F> convert(Type succeedType, Type failType, RawResponse response, boolean debugMode) throws Exception;
}
