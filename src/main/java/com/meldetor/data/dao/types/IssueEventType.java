package com.meldetor.data.dao.types;

/**
 * Issue and pull request timeline event names, as the API's "event" strings (the constant names
 * are those strings, and the store keeps them by name). An unknown event reads as null.
 */
public enum IssueEventType {
    added_to_project,
    assigned,
    base_ref_changed,
    base_ref_force_pushed,
    closed,
    commented,
    committed,
    connected,
    converted_note_to_issue,
    converted_to_draft,
    cross_referenced,
    demilestoned,
    deployed,
    head_ref_deleted,
    head_ref_force_pushed,
    head_ref_restored,
    labeled,
    locked,
    marked_as_duplicate,
    mentioned,
    merged,
    milestoned,
    moved_columns_in_project,
    pinned,
    ready_for_review,
    referenced,
    removed_from_project,
    renamed,
    reopened,
    review_dismissed,
    review_request_removed,
    review_requested,
    reviewed,
    subscribed,
    transferred,
    unassigned,
    unlabeled,
    unlocked,
    unmarked_as_duplicate,
    unpinned,
    unsubscribed
}
