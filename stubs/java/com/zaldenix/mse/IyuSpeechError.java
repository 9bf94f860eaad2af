// Stand-in for com.zaldenix.mse.IyuSpeechError (speech evaluator SDK, not served by any
// registry): why an evaluation failed.
package com.zaldenix.mse;

public class IyuSpeechError {
    public static final int RECORD = 1;
    public static final int NETWORK = 2;

    private final int code;
    private final String message;

    public IyuSpeechError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
