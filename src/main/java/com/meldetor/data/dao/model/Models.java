/*
 * Builds the one requery entity model, named default, from each entity type's $TYPE descriptor,
 * IssueEvent's among them.
 */
package com.meldetor.data.dao.model;

import io.requery.meta.EntityModel;
import io.requery.meta.EntityModelBuilder;

@SuppressWarnings("unused") public class Models {
	/**
	 * An entity type is handled by a store built on this model only if its $TYPE is added here.
	 */
	public static final EntityModel DEFAULT =
			new EntityModelBuilder("default").addType(Event.$TYPE).addType(Repo.$TYPE)
					.addType(PinnedRepos.$TYPE)
					.addType(Login.$TYPE)
					.addType(Notification.$TYPE)
					.addType(NotificationQueue.$TYPE)
					.addType(PullRequest.$TYPE)
					.addType(Release.$TYPE)
					.addType(Comment.$TYPE)
					.addType(RepoFile.$TYPE)
					.addType(PinnedGists.$TYPE)
					.addType(User.$TYPE)
					.addType(SearchHistory.$TYPE)
					.addType(Issue.$TYPE)
					.addType(PinnedPullRequests.$TYPE)
					.addType(FastHubNotification.$TYPE)
					.addType(Commit.$TYPE)
					.addType(PinnedIssues.$TYPE)
					.addType(IssueEvent.$TYPE)
					.addType(ViewerFile.$TYPE)
					.addType(Gist.$TYPE)
					.build();

	/**
	 * The private constructor prevents instances, since the class only holds the static model.
	 */
	private Models() {}
}
