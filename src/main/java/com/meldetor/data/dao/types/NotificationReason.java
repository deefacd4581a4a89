package com.meldetor.data.dao.types;

/**
 * Why a notification was sent: the API's "reason" strings, used as they are for the constant names
 * (the store keeps them by name). An unknown reason reads as null.
 */
public enum NotificationReason {
    approval_requested,
    assign,
    author,
    comment,
    ci_activity,
    invitation,
    manual,
    member_feature_requested,
    mention,
    review_requested,
    security_alert,
    security_advisory_credit,
    state_change,
    subscribed,
    team_mention
}
