/*
 * Stores a PullRequest in one text column as Gson JSON, through BaseConverter.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.model.PullRequest;

public class PullRequestConverter extends BaseConverter<PullRequest> {
    public PullRequestConverter() {
        super(PullRequest.class);
    }
}
