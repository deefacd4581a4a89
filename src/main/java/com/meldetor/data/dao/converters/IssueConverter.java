/*
 * Stores an Issue in one text column as Gson JSON, through BaseConverter.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.model.Issue;

public class IssueConverter extends BaseConverter<Issue> {
    public IssueConverter() {
        super(Issue.class);
    }
}
