/*
 * Immutable seat-prehold result: an outer success flag plus a nested Data that carries its own
 * status, error code and message.
 */
package com.fendadex.microid.coreapi.dto.seatprehold;

public final class SeatPreholdPojo {

    private final boolean success;
    private final Data data;

    public SeatPreholdPojo(boolean success, Data data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public Data data() {
        return data;
    }

    /**
     * Data.status is a separate value from the outer success flag, and nothing here links the two;
     * the outer constructor also accepts a null Data, so a reader checks both levels.
     */
    public static final class Data {

        private final boolean status;
        private final String errorCode;
        private final String message;

        public Data(boolean status, String errorCode, String message) {
            this.status = status;
            this.errorCode = errorCode;
            this.message = message;
        }

        public boolean status() {
            return status;
        }

        public String errorCode() {
            return errorCode;
        }

        public String message() {
            return message;
        }
    }
}
