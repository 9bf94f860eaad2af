// Stand-in for the YD ad SDK's error type (com.yd.saas.config.exception.YdError): a code and a message.
package com.yd.saas.config.exception;

public class YdError {
    private final int code;
    private final String msg;

    /** An error without a code of its own (code -1). */
    public YdError(String msg) {
        this(-1, msg);
    }

    public YdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "YdError{code=" + code + ", msg='" + msg + "'}";
    }
}
