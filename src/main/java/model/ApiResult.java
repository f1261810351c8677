package model;

import errors.ApiError;

/**
 * The outcome of a request: the data it returned, or the error it ended with.
 */
public class ApiResult {

    private final Object data;
    private final ApiError<?> error;

    private ApiResult(Object data, ApiError<?> error) {
        this.data = data;
        this.error = error;
    }

    public static ApiResult success(Object data) {
        return new ApiResult(data, null);
    }

    public static ApiResult failure(ApiError<?> error) {
        return new ApiResult(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public Object getData() {
        return data;
    }

    public ApiError<?> getError() {
        return error;
    }
}
