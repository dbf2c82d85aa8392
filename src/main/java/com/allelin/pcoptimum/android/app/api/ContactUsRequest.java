/*
 * Models a contact-us submission and the topics a user can pick for it. The request keeps the
 * reason as a raw string and turns it into an ApiReason only when it is read. ContactTopic
 * supplies the topic lists, the labels shown on screen, the accessibility strings and the
 * ApiReason sent for a chosen topic. MISSING_POINTS and DONATE_POINTS are the two topics that have
 * no display name and no ApiReason, and they are also the two that getSupportTopics leaves out.
 */
package com.allelin.pcoptimum.android.app.api;

import android.content.Context;

import com.allelin.pcoptimum.android.app.R;

import java.util.Arrays;
import java.util.List;

public class ContactUsRequest {
    private String memberId;
    private String subject;
    private String description;
    private String reason;

    public ContactUsRequest(String memberId, String subject, String description, String reason) {
        this.memberId = memberId;
        this.subject = subject;
        this.description = description;
        this.reason = reason;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Null stays null; any other string must match an ApiReason constant name exactly, case
     * included, or valueOf throws IllegalArgumentException, so "MY_ACCOUNT" works but "my_account"
     * does not.
     */
    public ApiReason getReason() {
        return reason == null ? null : ApiReason.valueOf(reason);
    }

    public enum ApiReason {
        TECHNICAL_ASSISTANCE, QUESTIONS_ABOUT_THE_PC_OPTIMUM_PROGRAM, MY_ACCOUNT, PRIVACY_INQUIRY
    }

    public enum ContactTopic {
        TECHNICAL_ASSISTANCE, QUESTIONS_ABOUT_THE_PC_OPTIMUM_PROGRAM, MISSING_POINTS, MY_ACCOUNT, DONATE_POINTS, PRIVACY_INQUIRY;

        /**
         * Returns the four topics that toApiReason maps to a non-null reason, in declaration
         * order; the list from Arrays.asList is fixed-size, so add or remove throws
         * UnsupportedOperationException.
         */
        public static List<ContactTopic> getSupportTopics() {
            return Arrays.asList(
                    TECHNICAL_ASSISTANCE,
                    QUESTIONS_ABOUT_THE_PC_OPTIMUM_PROGRAM,
                    MY_ACCOUNT,
                    PRIVACY_INQUIRY
            );
        }

        /**
         * values() builds a fresh array on each call, so every caller gets all six topics in
         * declaration order without sharing an array.
         */
        public static List<ContactTopic> getAllTopics() {
            return Arrays.asList(
                values()
            );
        }

        /**
         * Each of the six constants has its own case, so the empty-string default is reached only
         * if a constant is added without a matching case.
         */
        public String getLabel(Context context) {
            switch (this) {
                case TECHNICAL_ASSISTANCE:
                    return context.getResources().getString(R.string.contact_us_topic_list_tech_question);
                case QUESTIONS_ABOUT_THE_PC_OPTIMUM_PROGRAM:
                    return context.getResources().getString(R.string.contact_us_topic_list_questions);
                case MISSING_POINTS:
                    return context.getResources().getString(R.string.contact_us_topic_list_points_request);
                case MY_ACCOUNT:
                    return context.getResources().getString(R.string.contact_us_topic_list_my_account);
                case DONATE_POINTS:
                    return context.getResources().getString(R.string.contact_us_topic_list_donate);
                case PRIVACY_INQUIRY:
                    return context.getString(R.string.contact_us_topic_list_privacy);
                default:
                    return "";
            }
        }

        /**
         * Returns a fixed English name, not a localized resource; MISSING_POINTS and DONATE_POINTS
         * fall to the default and yield an empty string.
         */
        public String getDisplayName() {
            switch (this) {
                case TECHNICAL_ASSISTANCE:
                    return "Technical Assistance";
                case QUESTIONS_ABOUT_THE_PC_OPTIMUM_PROGRAM:
                    return "Questions about the PC Optimum Program";
                case MY_ACCOUNT:
                    return "My Account";
                case PRIVACY_INQUIRY:
                    return "Privacy Inquiry";
                default:
                    return "";
            }
        }

        /**
         * Returns a string resource id rather than text, so the caller must resolve it; the 0 from
         * the default is not a valid resource id.
         */
        public int getAccessibilityLabelRes() {
            switch (this) {
                case TECHNICAL_ASSISTANCE:
                    return R.string.contact_us_topic_list_tech_question_acc;
                case QUESTIONS_ABOUT_THE_PC_OPTIMUM_PROGRAM:
                    return R.string.contact_us_topic_list_questions_acc;
                case MISSING_POINTS:
                    return R.string.contact_us_topic_list_start_points_request_acc;
                case MY_ACCOUNT:
                    return R.string.contact_us_topic_list_my_account_acc;
                case DONATE_POINTS:
                    return R.string.contact_us_topic_list_donate_acc;
                case PRIVACY_INQUIRY:
                    return R.string.contact_us_topic_list_privacy_acc;
                default:
                    return 0;
            }
        }

        /**
         * Maps each topic onto the ApiReason constant of the same name; MISSING_POINTS and
         * DONATE_POINTS return null, so callers must check for null before building a request from
         * those topics.
         */
        public ContactUsRequest.ApiReason toApiReason() {
            switch (this) {
                case TECHNICAL_ASSISTANCE:
                    return ContactUsRequest.ApiReason.TECHNICAL_ASSISTANCE;
                case QUESTIONS_ABOUT_THE_PC_OPTIMUM_PROGRAM:
                    return ContactUsRequest.ApiReason.QUESTIONS_ABOUT_THE_PC_OPTIMUM_PROGRAM;
                case MY_ACCOUNT:
                    return ContactUsRequest.ApiReason.MY_ACCOUNT;
                case PRIVACY_INQUIRY:
                    return ContactUsRequest.ApiReason.PRIVACY_INQUIRY;
                default:
                    return null;
            }
        }
    }
}
