package com.galdatec.qianghuo.model;

import java.util.Map;

/**
 * Envelope of every server answer: success flag, the payload in result, and on failure the error
 * text and code. http/ResultFunc unwraps it; callers that take the whole BaseVO read it directly.
 */
public class BaseVO<T> {
    /** Boxed: only an explicit false is a failure (see ResultFunc). */
    private Boolean success;
    private T result;
    /** Error text; it becomes the exception message in ResultFunc ("无效的session" is retried). */
    private String error;
    /** e.g. "ERROR_SUSPENDED_USER", "ERROR_BAD_SESSION". */
    private String errorCode;
    private String message;
    /**
     * Extra values beside the result. Raw like the other ext maps of the model, because callers
     * read it both as Map&lt;String, String&gt; (sign-in config texts) and as Map&lt;String, Object&gt;
     * (the numeric "t" of the featured page, a Double after parsing).
     */
    private Map ext;

    /**
     * Null when the answer has no success field; unboxing it into a boolean then throws, so
     * compare with Boolean.FALSE.
     */
    public Boolean isSuccess() {
        return success;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public String getError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Null when the answer has no ext; every value needs a cast at its use.
     */
    public Map getExt() {
        return ext;
    }
}
