/*
 * Describes an issue record to the requery persistence library and routes every property read and
 * write through a per-instance requery EntityProxy. Each static QueryAttribute pairs a column name
 * with a value accessor and a PropertyState accessor, both of which read or write fields held by
 * the instance. The static $TYPE collects all of these attributes with a factory and a proxy
 * provider. Each instance builds its $proxy from $TYPE, and the public getters and setters call
 * that proxy instead of touching fields, so requery sees every change. Equality, hashing and
 * string form are delegated to the proxy as well.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;

import com.meldetor.data.dao.LabelListModel;
import com.meldetor.data.dao.MilestoneModel;
import com.meldetor.data.dao.ReactionsModel;
import com.meldetor.data.dao.UsersListModel;
import com.meldetor.data.dao.converters.LabelsListConverter;
import com.meldetor.data.dao.converters.MilestoneConverter;
import com.meldetor.data.dao.converters.PullRequestConverter;
import com.meldetor.data.dao.converters.ReactionsConverter;
import com.meldetor.data.dao.converters.RepoConverter;
import com.meldetor.data.dao.converters.UserConverter;
import com.meldetor.data.dao.converters.UsersConverter;
import com.meldetor.data.dao.types.IssueState;

import io.requery.meta.AttributeBuilder;
import io.requery.meta.QueryAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.Date;

/**
 * Entity class over AbstractIssue. The fields that the accessors below read and write, such as
 * issue.id and issue.title, are not declared in this class, so they come from the superclass. This
 * class adds requery metadata and proxy-backed accessors on top of them.
 */
@SuppressWarnings("ALL")
public class Issue extends AbstractIssue {

	/**
	 * No-argument constructor that $TYPE's factory calls whenever requery needs a fresh instance
	 * to fill from a row.
	 */
	public Issue() {}

	/**
	 * Restores fields through AbstractIssue's Parcel constructor. The field initializers of this
	 * class run after super(in) returns, so $proxy is still created new for this instance and
	 * every $..._state field starts as null. The values restored by super(in) were therefore
	 * written straight into fields, not through the proxy.
	 */
	protected Issue(Parcel in) {
		super(in);
	}

	/**
	 * Primary key attribute, marked by setKey(true). It is not generated, so the store does not
	 * assign the id and the caller must set it before an insert. It is not nullable, so a row
	 * always carries an id value.
	 */
	public static final QueryAttribute<Issue, Long> ID = new AttributeBuilder<Issue, Long>("id", long.class)
			.setProperty(new LongProperty<Issue>() {

				// Boxed accessor used by generic requery code; it hands back issue.id wrapped as a
				// Long.
				@Override
				public Long get(Issue issue) {
					return issue.id;
				}

				@Override
				public void set(Issue issue, Long value) {
					issue.id = value;
				}

				// Primitive accessors that LongProperty adds, so that requery can move the id as a
				// long without boxing; both the boxed and the primitive pair touch the same field.
				@Override
				public long getLong(Issue issue) {
					return issue.id;
				}

				@Override
				public void setLong(Issue issue, long value) {
					issue.id = value;
				}
			}).setPropertyName("id").setPropertyState(new Property<Issue, PropertyState>() {

				// Every attribute has a second accessor like this one. It reads or writes a
				// private $..._state field, where requery records whether that property has been
				// loaded or modified.
				@Override
				public PropertyState get(Issue issue) {
					return issue.$id_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$id_state = value;
				}
			}).setKey(true).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false)
			.setUnique(false).build();

	/**
	 * Nullable attribute stored through ReactionsConverter. That converter is requery's
	 * translation between the ReactionsModel object and the value actually kept in the column, so
	 * the column does not hold the model type directly.
	 */
	public static final QueryAttribute<Issue, ReactionsModel> REACTIONS = new AttributeBuilder<Issue, ReactionsModel>("reactions", ReactionsModel.class)
			.setProperty(new Property<Issue, ReactionsModel>() {

				@Override
				public ReactionsModel get(Issue issue) {
					return issue.reactions;
				}

				@Override
				public void set(Issue issue, ReactionsModel value) {
					issue.reactions = value;
				}
			}).setPropertyName("reactions").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$reactions_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$reactions_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
			.setConverter(new ReactionsConverter()).build();

	/**
	 * Links the issue to a PullRequest value, converted for storage by PullRequestConverter. It is
	 * nullable, so an issue with no pull request stores null here.
	 */
	public static final QueryAttribute<Issue, PullRequest> PULL_REQUEST = new AttributeBuilder<Issue, PullRequest>("pullRequest", PullRequest.class)
			.setProperty(new Property<Issue, PullRequest>() {

				@Override
				public PullRequest get(Issue issue) {
					return issue.pullRequest;
				}

				@Override
				public void set(Issue issue, PullRequest value) {
					issue.pullRequest = value;
				}
			}).setPropertyName("pullRequest").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$pullRequest_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$pullRequest_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
			.setConverter(new PullRequestConverter()).build();

	/**
	 * The first of three User-typed attributes; CLOSED_BY and USER are the others. Each of the
	 * three builds its own UserConverter instance, so they convert in the same way without sharing
	 * one converter object.
	 */
	public static final QueryAttribute<Issue, User> ASSIGNEE = new AttributeBuilder<Issue, User>("assignee", User.class)
			.setProperty(new Property<Issue, User>() {

				@Override
				public User get(Issue issue) {
					return issue.assignee;
				}

				@Override
				public void set(Issue issue, User value) {
					issue.assignee = value;
				}
			}).setPropertyName("assignee").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$assignee_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$assignee_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
			.setConverter(new UserConverter()).build();

	/**
	 * Label list stored through LabelsListConverter. The whole LabelListModel is handled as one
	 * column value, not as a separate table of labels.
	 */
	public static final QueryAttribute<Issue, LabelListModel> LABELS = new AttributeBuilder<Issue, LabelListModel>("labels", LabelListModel.class)
			.setProperty(new Property<Issue, LabelListModel>() {

				@Override
				public LabelListModel get(Issue issue) {
					return issue.labels;
				}

				@Override
				public void set(Issue issue, LabelListModel value) {
					issue.labels = value;
				}
			}).setPropertyName("labels").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$labels_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$labels_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
			.setConverter(new LabelsListConverter()).build();

	/**
	 * List of assigned users kept as a single converted column by UsersConverter. The ASSIGNEE
	 * attribute above holds one User separately, and neither attribute updates the other.
	 */
	public static final QueryAttribute<Issue, UsersListModel> ASSIGNEES = new AttributeBuilder<Issue, UsersListModel>("assignees", UsersListModel.class)
			.setProperty(new Property<Issue, UsersListModel>() {

				@Override
				public UsersListModel get(Issue issue) {
					return issue.assignees;
				}

				@Override
				public void set(Issue issue, UsersListModel value) {
					issue.assignees = value;
				}
			}).setPropertyName("assignees").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$assignees_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$assignees_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
			.setConverter(new UsersConverter()).build();

	/**
	 * Milestone model converted by MilestoneConverter. It is nullable, so an issue without a
	 * milestone keeps null.
	 */
	public static final QueryAttribute<Issue, MilestoneModel> MILESTONE = new AttributeBuilder<Issue, MilestoneModel>("milestone", MilestoneModel.class)
			.setProperty(new Property<Issue, MilestoneModel>() {

				@Override
				public MilestoneModel get(Issue issue) {
					return issue.milestone;
				}

				@Override
				public void set(Issue issue, MilestoneModel value) {
					issue.milestone = value;
				}
			}).setPropertyName("milestone").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$milestone_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$milestone_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
			.setConverter(new MilestoneConverter()).build();

	/**
	 * The owning repository stored as a converted Repo value. It sits alongside the plain string
	 * attributes REPO_ID and REPO_URL, and no code here keeps the three consistent with each
	 * other.
	 */
	public static final QueryAttribute<Issue, Repo> REPOSITORY = new AttributeBuilder<Issue, Repo>("repository", Repo.class)
			.setProperty(new Property<Issue, Repo>() {

				@Override
				public Repo get(Issue issue) {
					return issue.repository;
				}

				@Override
				public void set(Issue issue, Repo value) {
					issue.repository = value;
				}
			}).setPropertyName("repository").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$repository_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$repository_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
			.setConverter(new RepoConverter()).build();

	/**
	 * User who closed the issue, converted by UserConverter in the same way as ASSIGNEE and USER.
	 * It is normally null for open issues unless the caller sets it.
	 */
	public static final QueryAttribute<Issue, User> CLOSED_BY = new AttributeBuilder<Issue, User>("closedBy", User.class)
			.setProperty(new Property<Issue, User>() {

				@Override
				public User get(Issue issue) {
					return issue.closedBy;
				}

				@Override
				public void set(Issue issue, User value) {
					issue.closedBy = value;
				}
			}).setPropertyName("closedBy").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$closedBy_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$closedBy_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
			.setConverter(new UserConverter()).build();

	/**
	 * The column name "user_column" differs from the property name "user" passed to
	 * setPropertyName. Queries built with USER therefore address the column user_column, while the
	 * entity's Java side still uses user. Renaming either string changes a different side of that
	 * mapping.
	 */
	public static final QueryAttribute<Issue, User> USER = new AttributeBuilder<Issue, User>("user_column", User.class)
			.setProperty(new Property<Issue, User>() {

				@Override
				public User get(Issue issue) {
					return issue.user;
				}

				@Override
				public void set(Issue issue, User value) {
					issue.user = value;
				}
			}).setPropertyName("user").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$user_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$user_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false)
			.setConverter(new UserConverter()).build();

	/**
	 * Date attribute with no converter attached, so requery's default handling for java.util.Date
	 * stores it. UPDATED_AT and CLOSED_AT are configured the same way.
	 */
	public static final QueryAttribute<Issue, Date> CREATED_AT = new AttributeBuilder<Issue, Date>("createdAt", Date.class)
			.setProperty(new Property<Issue, Date>() {

				@Override
				public Date get(Issue issue) {
					return issue.createdAt;
				}

				@Override
				public void set(Issue issue, Date value) {
					issue.createdAt = value;
				}
			}).setPropertyName("createdAt").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$createdAt_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$createdAt_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

	/**
	 * Plain nullable String attributes such as this one need no converter and map straight onto a
	 * text column. HTML_URL, BODY, BODY_HTML, REPO_URL, TITLE, REPO_ID and LOGIN follow the same
	 * pattern.
	 */
	public static final QueryAttribute<Issue, String> URL = new AttributeBuilder<Issue, String>("url", String.class)
			.setProperty(new Property<Issue, String>() {

				@Override
				public String get(Issue issue) {
					return issue.url;
				}

				@Override
				public void set(Issue issue, String value) {
					issue.url = value;
				}
			}).setPropertyName("url").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$url_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$url_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

	public static final QueryAttribute<Issue, String> BODY_HTML = new AttributeBuilder<Issue, String>("bodyHtml", String.class)
			.setProperty(new Property<Issue, String>() {

				@Override
				public String get(Issue issue) {
					return issue.bodyHtml;
				}

				@Override
				public void set(Issue issue, String value) {
					issue.bodyHtml = value;
				}
			}).setPropertyName("bodyHtml").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$bodyHtml_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$bodyHtml_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

	/**
	 * Declared with boolean.class and a BooleanProperty, and not nullable, so the column always
	 * holds true or false. A null passed to the boxed set would be unboxed into the field.
	 */
	public static final QueryAttribute<Issue, Boolean> LOCKED = new AttributeBuilder<Issue, Boolean>("locked", boolean.class)
			.setProperty(new BooleanProperty<Issue>() {

				@Override
				public Boolean get(Issue issue) {
					return issue.locked;
				}

				@Override
				public void set(Issue issue, Boolean value) {
					issue.locked = value;
				}

				// Primitive boolean accessors that let requery skip boxing when it reads or writes
				// the flag.
				@Override
				public boolean getBoolean(Issue issue) {
					return issue.locked;
				}

				@Override
				public void setBoolean(Issue issue, boolean value) {
					issue.locked = value;
				}
			}).setPropertyName("locked").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$locked_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$locked_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

	public static final QueryAttribute<Issue, String> HTML_URL = new AttributeBuilder<Issue, String>("htmlUrl", String.class)
			.setProperty(new Property<Issue, String>() {

				@Override
				public String get(Issue issue) {
					return issue.htmlUrl;
				}

				@Override
				public void set(Issue issue, String value) {
					issue.htmlUrl = value;
				}
			}).setPropertyName("htmlUrl").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$htmlUrl_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$htmlUrl_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

	public static final QueryAttribute<Issue, String> BODY = new AttributeBuilder<Issue, String>("body", String.class)
			.setProperty(new Property<Issue, String>() {

				@Override
				public String get(Issue issue) {
					return issue.body;
				}

				@Override
				public void set(Issue issue, String value) {
					issue.body = value;
				}
			}).setPropertyName("body").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$body_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$body_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

	public static final QueryAttribute<Issue, String> REPO_URL = new AttributeBuilder<Issue, String>("repoUrl", String.class)
			.setProperty(new Property<Issue, String>() {

				@Override
				public String get(Issue issue) {
					return issue.repoUrl;
				}

				@Override
				public void set(Issue issue, String value) {
					issue.repoUrl = value;
				}
			}).setPropertyName("repoUrl").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$repoUrl_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$repoUrl_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

	public static final QueryAttribute<Issue, Date> UPDATED_AT = new AttributeBuilder<Issue, Date>("updatedAt", Date.class)
			.setProperty(new Property<Issue, Date>() {

				@Override
				public Date get(Issue issue) {
					return issue.updatedAt;
				}

				@Override
				public void set(Issue issue, Date value) {
					issue.updatedAt = value;
				}
			}).setPropertyName("updatedAt").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$updatedAt_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$updatedAt_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

	/**
	 * State attribute with no converter set, so requery's default mapping for the IssueState type
	 * decides how it is stored. The attribute is nullable, so an issue may have no state.
	 */
	public static final QueryAttribute<Issue, IssueState> STATE = new AttributeBuilder<Issue, IssueState>("state", IssueState.class)
			.setProperty(new Property<Issue, IssueState>() {

				@Override
				public IssueState get(Issue issue) {
					return issue.state;
				}

				@Override
				public void set(Issue issue, IssueState value) {
					issue.state = value;
				}
			}).setPropertyName("state").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$state_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$state_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

	/**
	 * Issue number held as a primitive int through IntProperty and marked not nullable. When no
	 * value has been assigned, the primitive field still holds a number, 0 by Java's default,
	 * rather than null.
	 */
	public static final QueryAttribute<Issue, Integer> NUMBER = new AttributeBuilder<Issue, Integer>("number", int.class)
			.setProperty(new IntProperty<Issue>() {

				@Override
				public Integer get(Issue issue) {
					return issue.number;
				}

				@Override
				public void set(Issue issue, Integer value) {
					issue.number = value;
				}

				@Override
				public int getInt(Issue issue) {
					return issue.number;
				}

				@Override
				public void setInt(Issue issue, int value) {
					issue.number = value;
				}
			}).setPropertyName("number").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$number_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$number_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

	public static final QueryAttribute<Issue, String> TITLE = new AttributeBuilder<Issue, String>("title", String.class)
			.setProperty(new Property<Issue, String>() {

				@Override
				public String get(Issue issue) {
					return issue.title;
				}

				@Override
				public void set(Issue issue, String value) {
					issue.title = value;
				}
			}).setPropertyName("title").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$title_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$title_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

	public static final QueryAttribute<Issue, String> REPO_ID = new AttributeBuilder<Issue, String>("repoId", String.class)
			.setProperty(new Property<Issue, String>() {

				@Override
				public String get(Issue issue) {
					return issue.repoId;
				}

				@Override
				public void set(Issue issue, String value) {
					issue.repoId = value;
				}
			}).setPropertyName("repoId").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$repoId_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$repoId_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

	public static final QueryAttribute<Issue, String> LOGIN = new AttributeBuilder<Issue, String>("login", String.class)
			.setProperty(new Property<Issue, String>() {

				@Override
				public String get(Issue issue) {
					return issue.login;
				}

				@Override
				public void set(Issue issue, String value) {
					issue.login = value;
				}
			}).setPropertyName("login").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$login_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$login_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

	/**
	 * Comment count, configured like NUMBER: a primitive int that is not nullable, with getInt and
	 * setInt avoiding boxing.
	 */
	public static final QueryAttribute<Issue, Integer> COMMENTS = new AttributeBuilder<Issue, Integer>("comments", int.class)
			.setProperty(new IntProperty<Issue>() {

				@Override
				public Integer get(Issue issue) {
					return issue.comments;
				}

				@Override
				public void set(Issue issue, Integer value) {
					issue.comments = value;
				}

				@Override
				public int getInt(Issue issue) {
					return issue.comments;
				}

				@Override
				public void setInt(Issue issue, int value) {
					issue.comments = value;
				}
			}).setPropertyName("comments").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$comments_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$comments_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(false).setUnique(false).build();

	public static final QueryAttribute<Issue, Date> CLOSED_AT = new AttributeBuilder<Issue, Date>("closedAt", Date.class)
			.setProperty(new Property<Issue, Date>() {

				@Override
				public Date get(Issue issue) {
					return issue.closedAt;
				}

				@Override
				public void set(Issue issue, Date value) {
					issue.closedAt = value;
				}
			}).setPropertyName("closedAt").setPropertyState(new Property<Issue, PropertyState>() {

				@Override
				public PropertyState get(Issue issue) {
					return issue.$closedAt_state;
				}

				@Override
				public void set(Issue issue, PropertyState value) {
					issue.$closedAt_state = value;
				}
			}).setGenerated(false).setReadOnly(false).setLazy(false).setNullable(true).setUnique(false).build();

	/**
	 * Type descriptor that ties everything together. It must be declared after every attribute,
	 * because static fields initialize in textual order and any attribute declared below it would
	 * still be null when addAttribute runs. All 25 attributes declared above are registered here.
	 * A new attribute that is left out of this chain is unknown to the type, even if it has its
	 * own QueryAttribute. setCacheable(true) allows requery to keep Issue instances in its entity
	 * cache.
	 */
	public static final Type<Issue> $TYPE = new TypeBuilder<>(Issue.class, "Issue").setBaseType(AbstractIssue.class).setCacheable(true).setImmutable(false)
			.setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<Issue>() {

				// Factory requery calls to create an empty Issue before it fills the fields from a
				// result row.
				@Override
				public Issue get() {
					return new Issue();
				}
			}).setProxyProvider(new Function<Issue, EntityProxy<Issue>>() {

				// Lets requery reach an instance's proxy given only the entity, without going
				// through the public accessors.
				@Override
				public EntityProxy<Issue> apply(Issue issue) {
					return issue.$proxy;
				}
			}).addAttribute(ASSIGNEES).addAttribute(REPO_ID).addAttribute(CREATED_AT).addAttribute(STATE).addAttribute(COMMENTS)
			.addAttribute(MILESTONE).addAttribute(PULL_REQUEST).addAttribute(URL).addAttribute(ASSIGNEE).addAttribute(CLOSED_BY)
			.addAttribute(UPDATED_AT).addAttribute(LOGIN).addAttribute(ID).addAttribute(HTML_URL).addAttribute(LABELS).addAttribute(REACTIONS)
			.addAttribute(NUMBER).addAttribute(LOCKED).addAttribute(USER).addAttribute(BODY_HTML).addAttribute(REPO_URL).addAttribute(REPOSITORY)
			.addAttribute(TITLE).addAttribute(CLOSED_AT).addAttribute(BODY).build();

	/**
	 * Per-instance proxy built from this and $TYPE. It is initialized when each object is
	 * constructed, after the static $TYPE already exists, so it always sees the complete attribute
	 * list. Marking it transient excludes it from default Java serialization.
	 */
	private final transient EntityProxy<Issue> $proxy = new EntityProxy<>(this, $TYPE);

	/**
	 * One state field per attribute, 25 in all. Each is reached only through the setPropertyState
	 * accessor of its own attribute. Each stays null until requery assigns a state.
	 */
	private PropertyState $id_state;

	private PropertyState $reactions_state;

	private PropertyState $pullRequest_state;

	private PropertyState $assignee_state;

	private PropertyState $labels_state;

	private PropertyState $assignees_state;

	private PropertyState $milestone_state;

	private PropertyState $repository_state;

	private PropertyState $closedBy_state;

	private PropertyState $user_state;

	private PropertyState $createdAt_state;

	private PropertyState $url_state;

	private PropertyState $bodyHtml_state;

	/**
	 * Like its siblings, this field is read and written only by LOCKED's state accessor; code
	 * elsewhere in this class never touches it.
	 */
	private PropertyState $locked_state;

	private PropertyState $htmlUrl_state;

	private PropertyState $body_state;

	private PropertyState $repoUrl_state;

	private PropertyState $updatedAt_state;

	private PropertyState $state_state;

	private PropertyState $number_state;

	private PropertyState $title_state;

	private PropertyState $repoId_state;

	private PropertyState $login_state;

	private PropertyState $comments_state;

	private PropertyState $closedAt_state;

	/**
	 * Primary key.
	 * @return value of key.
	 */
	public long getId() {
		// Reads the id through the proxy, which goes through ID's accessor and consults $id_state,
		// instead of reading the field itself. The Long the proxy returns is unboxed to the long
		// return type.
		return $proxy.get(ID);
	}

	/**
	 * Primary key.
	 * @param id value to set
	 */
	public void setId(long id) {
		// Writing through the proxy stores the value with ID's accessor and marks $id_state as
		// modified. That state is how a later update knows the column changed; assigning the field
		// directly would skip it.
		$proxy.set(ID, id);
	}

	/**
	 * @return value of reactions.
	 */
	public ReactionsModel getReactions() {
		return $proxy.get(REACTIONS);
	}

	/**
	 * @param reactions value to set
	 */
	public void setReactions(ReactionsModel reactions) {
		// The caller's ReactionsModel is stored as given, and ReactionsConverter is applied only
		// when requery writes it to the store.
		$proxy.set(REACTIONS, reactions);
	}

	/**
	 * @return value of pullRequest.
	 */
	public PullRequest getPullRequest() {
		return $proxy.get(PULL_REQUEST);
	}

	/**
	 * @param pullRequest value to set
	 */
	public void setPullRequest(PullRequest pullRequest) {
		$proxy.set(PULL_REQUEST, pullRequest);
	}

	/**
	 * @return value of assignee.
	 */
	public User getAssignee() {
		return $proxy.get(ASSIGNEE);
	}

	/**
	 * @param assignee value to set
	 */
	public void setAssignee(User assignee) {
		// Sets only the single assignee; the ASSIGNEES list is left unchanged.
		$proxy.set(ASSIGNEE, assignee);
	}

	/**
	 * @return value of labels.
	 */
	public LabelListModel getLabels() {
		return $proxy.get(LABELS);
	}

	/**
	 * @param labels value to set
	 */
	public void setLabels(LabelListModel labels) {
		$proxy.set(LABELS, labels);
	}

	/**
	 * @return value of assignees.
	 */
	public UsersListModel getAssignees() {
		return $proxy.get(ASSIGNEES);
	}

	/**
	 * @param assignees value to set
	 */
	public void setAssignees(UsersListModel assignees) {
		$proxy.set(ASSIGNEES, assignees);
	}

	/**
	 * @return value of milestone.
	 */
	public MilestoneModel getMilestone() {
		return $proxy.get(MILESTONE);
	}

	/**
	 * @param milestone value to set
	 */
	public void setMilestone(MilestoneModel milestone) {
		$proxy.set(MILESTONE, milestone);
	}

	/**
	 * @return value of repository.
	 */
	public Repo getRepository() {
		return $proxy.get(REPOSITORY);
	}

	/**
	 * @param repository value to set
	 */
	public void setRepository(Repo repository) {
		$proxy.set(REPOSITORY, repository);
	}

	/**
	 * @return value of closedBy.
	 */
	public User getClosedBy() {
		return $proxy.get(CLOSED_BY);
	}

	/**
	 * @param closedBy value to set
	 */
	public void setClosedBy(User closedBy) {
		$proxy.set(CLOSED_BY, closedBy);
	}

	/**
	 * @return value of user_column.
	 */
	public User getUser() {
		// Reads the "user" property; in queries the same value appears as column user_column.
		return $proxy.get(USER);
	}

	/**
	 * @param user value to set
	 */
	public void setUser(User user) {
		$proxy.set(USER, user);
	}

	/**
	 * @return value of createdAt.
	 */
	public Date getCreatedAt() {
		return $proxy.get(CREATED_AT);
	}

	/**
	 * @param createdAt value to set
	 */
	public void setCreatedAt(Date createdAt) {
		$proxy.set(CREATED_AT, createdAt);
	}

	/**
	 * @return value of url.
	 */
	public String getUrl() {
		return $proxy.get(URL);
	}

	/**
	 * @param url value to set
	 */
	public void setUrl(String url) {
		$proxy.set(URL, url);
	}

	/**
	 * @return value of bodyHtml.
	 */
	public String getBodyHtml() {
		return $proxy.get(BODY_HTML);
	}

	/**
	 * @param bodyHtml value to set
	 */
	public void setBodyHtml(String bodyHtml) {
		$proxy.set(BODY_HTML, bodyHtml);
	}

	/**
	 * @return value of locked.
	 */
	public boolean isLocked() {
		// The proxy returns a Boolean, which is unboxed to the primitive return value.
		return $proxy.get(LOCKED);
	}

	/**
	 * @param locked value to set
	 */
	public void setLocked(boolean locked) {
		$proxy.set(LOCKED, locked);
	}

	/**
	 * @return value of htmlUrl.
	 */
	public String getHtmlUrl() {
		return $proxy.get(HTML_URL);
	}

	/**
	 * @param htmlUrl value to set
	 */
	public void setHtmlUrl(String htmlUrl) {
		$proxy.set(HTML_URL, htmlUrl);
	}

	/**
	 * @return value of body.
	 */
	public String getBody() {
		return $proxy.get(BODY);
	}

	/**
	 * @param body value to set
	 */
	public void setBody(String body) {
		$proxy.set(BODY, body);
	}

	/**
	 * @return value of repoUrl.
	 */
	public String getRepoUrl() {
		return $proxy.get(REPO_URL);
	}

	/**
	 * @param repoUrl value to set
	 */
	public void setRepoUrl(String repoUrl) {
		$proxy.set(REPO_URL, repoUrl);
	}

	/**
	 * @return value of updatedAt.
	 */
	public Date getUpdatedAt() {
		return $proxy.get(UPDATED_AT);
	}

	/**
	 * @param updatedAt value to set
	 */
	public void setUpdatedAt(Date updatedAt) {
		$proxy.set(UPDATED_AT, updatedAt);
	}

	/**
	 * @return value of state.
	 */
	public IssueState getState() {
		return $proxy.get(STATE);
	}

	/**
	 * @param state value to set
	 */
	public void setState(IssueState state) {
		// The new state goes through the proxy like every other setter. CLOSED_AT and CLOSED_BY
		// are not touched, so callers that change the state must set those separately if they
		// should match.
		$proxy.set(STATE, state);
	}

	/**
	 * @return value of number.
	 */
	public int getNumber() {
		// Unboxes the Integer from the proxy. getComments at the bottom of this class works the
		// same way.
		return $proxy.get(NUMBER);
	}

	/**
	 * @param number value to set
	 */
	public void setNumber(int number) {
		$proxy.set(NUMBER, number);
	}

	/**
	 * @return value of title.
	 */
	public String getTitle() {
		return $proxy.get(TITLE);
	}

	/**
	 * @param title value to set
	 */
	public void setTitle(String title) {
		$proxy.set(TITLE, title);
	}

	/**
	 * @return value of repoId.
	 */
	public String getRepoId() {
		return $proxy.get(REPO_ID);
	}

	/**
	 * @param repoId value to set
	 */
	public void setRepoId(String repoId) {
		$proxy.set(REPO_ID, repoId);
	}

	/**
	 * @return value of login.
	 */
	public String getLogin() {
		return $proxy.get(LOGIN);
	}

	/**
	 * @param login value to set
	 */
	public void setLogin(String login) {
		$proxy.set(LOGIN, login);
	}

	/**
	 * @return value of comments.
	 */
	public int getComments() {
		// Returns the stored count through the proxy; nothing in this class computes it from
		// actual comment records.
		return $proxy.get(COMMENTS);
	}

	/**
	 * @param comments value to set
	 */
	public void setComments(int comments) {
		$proxy.set(COMMENTS, comments);
	}

	/**
	 * @return value of closedAt.
	 */
	public Date getClosedAt() {
		return $proxy.get(CLOSED_AT);
	}

	/**
	 * @param closedAt value to set
	 */
	public void setClosedAt(Date closedAt) {
		$proxy.set(CLOSED_AT, closedAt);
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only to another Issue whose proxy is equal to this one's, so the rule is whatever
		// EntityProxy.equals compares, not object identity. Instances of other classes, including
		// other AbstractIssue subclasses, are never equal.
		return obj instanceof Issue && ((Issue) obj).$proxy.equals(this.$proxy);
	}

	@Override
	public int hashCode() {
		// Hash comes from the same proxy that equals compares, which keeps the two methods
		// consistent for hash-based collections.
		return $proxy.hashCode();
	}

	@Override
	public java.lang.String toString() {
		// Text form is produced by the proxy, so it reflects the attribute values the proxy
		// reports.
		return $proxy.toString();
	}
}
