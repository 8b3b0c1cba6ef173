/*
 * unwrap's function returns the data of a code-0 response and throws ApiException otherwise, which
 * BaseObserver.onError turns into onFailure with the same code and message.
 */
package me.androidlibrary.base;

import io.reactivex.functions.Function;

/**
 * The server's envelope: code 0 carries data, any other code is a refusal with its message.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public static <T> Function<BaseResponse<T>, T> unwrap() {
        return new Function<BaseResponse<T>, T>() {
            @Override
            public T apply(BaseResponse<T> response) throws Exception {
                if (response.code != 0) {
                    throw new ApiException(response.code, response.msg);
                }
                return response.data;
            }
        };
    }

    public static class ApiException extends Exception {
        public final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
