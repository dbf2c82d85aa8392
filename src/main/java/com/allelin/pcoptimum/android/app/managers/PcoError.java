/*
 * Holds an API error body read from JSON and turns its raw code into typed values and user
 * messages. fromJson fills the serialized fields through Gson. getErrorCode maps the code string
 * onto ErrorCode, falling back to UNKNOWN. getMessage uses a local network message for code 429
 * and otherwise looks the code up in ApiErrorMessages.
 */
package com.allelin.pcoptimum.android.app.managers;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.api.ApiErrorMessages;

import java.util.List;

import pco.offers.utils.Logger;

public class PcoError {

    @SerializedName(value = "error")
    private String errorCode;

    @SerializedName(value = "error_description")
    private String description;

    @SerializedName(value = "error_details")
    private List<String> details;

    /**
     * Has no SerializedName, so Gson maps it to an errorTitle key. The class has no no-argument
     * constructor, so Gson skips this initializer and the field is null after fromJson unless that
     * key is present.
     */
    public String errorTitle = "";

    public PcoError(String description, String errorCode, List<String> details) {
        this.description = description;
        this.errorCode = errorCode;
        this.details = details;
    }

    /**
     * Returns null when parsing fails, after logging the exception; Gson also yields null for a
     * null or empty input, so callers must null-check the result.
     */
    public static PcoError fromJson(String jsonString) {
        PcoError pcoError = null;
        try {
            Gson gson = new Gson();
            pcoError = gson.fromJson(jsonString, PcoError.class);
        } catch (Exception e) {
            Logger.error("PcoError", e);
        }

        return pcoError;
    }

    /**
     * Upper-cases the raw code before valueOf, so "invalid_grant" becomes INVALID_GRANT; a null
     * code, or a code with no matching constant such as "429", throws inside the try and returns
     * UNKNOWN.
     */
    public ErrorCode getErrorCode() {
        try {
            return ErrorCode.valueOf(errorCode.toUpperCase());
        } catch (Exception e) {
            Logger.warn("PcoError", "Unknown error code");
            return ErrorCode.UNKNOWN;
        }
    }

    public String getErrorCodeString() {
        return errorCode;
    }

    /**
     * The 429 check runs first, so rate-limit errors get the network message; every other code is
     * passed on as the raw string, not as the ErrorCode.
     */
    public String getMessage(Context context) {
        if (isTooManyRequests()) {
            return context.getString(R.string.shape_network_error_message);
        }
        return ApiErrorMessages.getInstance().getMessage(errorCode);
    }

    /**
     * Reads only the argument, never this error's fields; it upper-cases the argument and maps it
     * onto ChallengeQuestionError, falling back to UNKNOWN.
     */
    public ChallengeQuestionError getChallengeQuestionError(String questionId) {
        try {
            return ChallengeQuestionError.valueOf(questionId.toUpperCase());
        } catch (Exception e) {
            Logger.warn("PcoError", "Unknown challenge question error code", e);
            return ChallengeQuestionError.UNKNOWN;
        }
    }

    public List<String> getDetails() {
        return details;
    }

    /**
     * A null code counts as false, and the comparison ignores case.
     */
    public boolean isTooManyRequests() {
        return errorCode != null
                ? errorCode.equalsIgnoreCase("429")
                : false;
    }

    public enum ChallengeQuestionError {
        CONVERSION_INVALID_DATE_ANSWER,
        CONVERSION_INVALID_AMOUNT_ANSWER,
        CONVERSION_INVALID_STORE_ANSWER,
        UNKNOWN
    }

    public enum ErrorCode {
        MEMBERS_AUTHORIZATION_FAILURE,
        CONVERSION_LOCKED_ACCOUNT,
        CONVERSION_ALREADY_CLAIMED_BY_SOMEONE_ELSE,
        CONVERSION_INVALID_CARD_NUMBER,
        CONVERSION_INVALID_PCF_CREDENTIALS,
        CONVERSION_ALREADY_CLAIMED_BY_YOU,
        CONVERSION_INTERNAL_SERVER_ERROR,
        CONVERSION_NON_ACTIVE_ACCOUNT,
        CONVERSION_INVALID_ANSWERS,
        HOUSEHOLD_ALREADY_JOINED,
        CONVERSION_EMAIL_SEND_FAILED,
        CONVERSION_CHALLENGE_QUESTION_LOCKED,
        CONVERSION_NO_ANON_ACCOUNT_TYPE,
        INVITATION_ACCEPTED,
        INVITATION_WITHDRAWN,
        HOUSEHOLD_MAX_MEMBER_LIMIT,
        INVALID_ACCESS_TOKEN,
        EXPIRED_ACCESS_TOKEN,
        MISSING_ACCESS_TOKEN,
        INVALID_TOKEN,
        INVALID_ID_MATCH,
        INVALID_GRANT,
        BAD_REQUEST,
        INVALID_CUSTOMER_LOOKUP,
        INVALID_KEY_AUTHENTICATION,
        PASSWORD_POLICY_VIOLATION,
        MEMBERS_ALREADY_EXISTS,
        UNKNOWN;

        /**
         * Returns false for a null error and for any code outside the six token-related constants;
         * the switch never sees null because getErrorCode always returns a constant.
         */
        public static boolean isAuthError(PcoError error) {
            if (error != null) {
                switch (error.getErrorCode()) {
                    case INVALID_ACCESS_TOKEN:
                    case EXPIRED_ACCESS_TOKEN:
                    case MISSING_ACCESS_TOKEN:
                    case INVALID_TOKEN:
                    case INVALID_ID_MATCH:
                    case INVALID_GRANT:
                        return true;
                }
            }

            return false;
        }
    }

}
