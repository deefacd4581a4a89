/*
 * Describes IssueEvent as a requery entity. Each persisted property gets a static QueryAttribute
 * that gives its name and flags (key, nullable, unique, lazy), an optional converter, and
 * accessors both for the value and for its PropertyState. The $TYPE descriptor gathers all these
 * attributes with a factory and a proxy provider. Every instance owns an EntityProxy built from
 * $TYPE, and the public getters and setters of persisted properties go through that proxy so
 * requery can load, track and write them. The labels and issue accessors instead touch inherited
 * fields directly. Models registers $TYPE in the default entity model.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;

import com.meldetor.data.dao.LabelModel;
import com.meldetor.data.dao.MilestoneModel;
import com.meldetor.data.dao.RenameModel;
import com.meldetor.data.dao.TeamsModel;
import com.meldetor.data.dao.converters.IssueConverter;
import com.meldetor.data.dao.converters.LabelConverter;
import com.meldetor.data.dao.converters.MilestoneConverter;
import com.meldetor.data.dao.converters.RenameConverter;
import com.meldetor.data.dao.converters.TeamConverter;
import com.meldetor.data.dao.converters.UserConverter;
import com.meldetor.data.dao.types.IssueEventType;

import io.requery.meta.AttributeBuilder;
import io.requery.meta.QueryAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.Date;
import java.util.List;

/**
 * The value fields read below (id, milestone, event and so on) are inherited from the base class;
 * this class adds the proxy and one PropertyState field per persisted attribute.
 */
@SuppressWarnings("unused") public class IssueEvent extends AbstractIssueEvent {

	/**
	 * Primary key, declared with Long.TYPE and marked key, not generated and not nullable. The key
	 * value therefore comes only from callers of setId, never from the store.
	 */
	public static final QueryAttribute<IssueEvent, Long> ID =
			new AttributeBuilder<IssueEvent, Long>("id", Long.TYPE)
					.setProperty(new LongProperty<IssueEvent>() {
						// These boxed accessors serve generic attribute code; getLong and setLong
						// below reach the same field without boxing a Long.
						@Override public Long get(IssueEvent object) {
							return object.id;
						}

						@Override public void set(IssueEvent object, Long value) {
							object.id = value;
						}

						@Override public long getLong(IssueEvent object) {
							return object.id;
						}

						@Override public void setLong(IssueEvent object, long value) {
							object.id = value;
						}
					})
					.setPropertyName("id")
					.setPropertyState(new Property<IssueEvent, PropertyState>() {
						// The state accessor lets the proxy record for this attribute alone
						// whether its value is loaded, modified or still to be fetched, without
						// touching the value itself.
						@Override
						public PropertyState get(IssueEvent object) {
							return object.$id_state;
						}

						@Override public void set(IssueEvent object, PropertyState value) {
							object.$id_state = value;
						}
					})
					.setKey(true)
					.setGenerated(false)
					.setReadOnly(false)
					.setLazy(false)
					.setNullable(false)
					.setUnique(false)
					.build();
	/**
	 * Nullable and non-unique. MilestoneConverter maps the MilestoneModel to and from the form
	 * held in this row's own column; no referenced type or cascade is configured, so the attribute
	 * is not a requery relation.
	 */
	public static final QueryAttribute<IssueEvent, MilestoneModel> MILESTONE = new AttributeBuilder<IssueEvent, MilestoneModel>("milestone", MilestoneModel.class)
			.setProperty(new Property<IssueEvent, MilestoneModel>() {
				@Override
				public MilestoneModel get(IssueEvent entity) {
					return entity.milestone;
				}

				@Override
				public void set(IssueEvent entity, MilestoneModel value) {
					entity.milestone = value;
				}
			})
			.setPropertyName("milestone")
			.setPropertyState(new Property<IssueEvent, PropertyState>() {
				@Override
				public PropertyState get(IssueEvent model) {
					return model.$milestone_state;
				}

				@Override
				public void set(IssueEvent model, PropertyState state) {
					model.$milestone_state = state;
				}
			})
			.setGenerated(false)
			.setReadOnly(false)
			.setLazy(false)
			.setNullable(true)
			.setUnique(false)
			.setConverter(new MilestoneConverter())
			.build();
	/**
	 * The linked Issue follows the same pattern through IssueConverter. It is written as a column
	 * of this row even though Issue is also an entity type in Models.
	 */
	public static final QueryAttribute<IssueEvent, Issue> SOURCE = new AttributeBuilder<IssueEvent, Issue>("source", Issue.class)
			.setProperty(new Property<IssueEvent, Issue>() {
				@Override
				public Issue get(IssueEvent entity) {
					return entity.source;
				}

				@Override
				public void set(IssueEvent entity, Issue value) {
					entity.source = value;
				}
			})
			.setPropertyName("source")
			.setPropertyState(new Property<IssueEvent, PropertyState>() {
				@Override
				public PropertyState get(IssueEvent model) {
					return model.$source_state;
				}

				@Override
				public void set(IssueEvent model, PropertyState state) {
					model.$source_state = state;
				}
			})
			.setGenerated(false)
			.setReadOnly(false)
			.setLazy(false)
			.setNullable(true).setUnique(false)
			.setConverter(new IssueConverter())
			.build();
	/**
	 * Four User-valued attributes (assignee here, and assigner, requestedReviewer and actor below)
	 * each get their own UserConverter instance, so a change to how users are stored affects all
	 * four alike.
	 */
	public static final QueryAttribute<IssueEvent, User> ASSIGNEE = new AttributeBuilder<IssueEvent, User>("assignee", User.class)
			.setProperty(new Property<IssueEvent, User>() {
				@Override
				public User get(IssueEvent entity) {
					return entity.assignee;
				}

				@Override
				public void set(IssueEvent entity, User value) {
					entity.assignee = value;
				}
			})
			.setPropertyName("assignee")
			.setPropertyState(new Property<IssueEvent, PropertyState>() {
				@Override
				public PropertyState get(IssueEvent model) {
					return model.$assignee_state;
				}

				@Override
				public void set(IssueEvent model, PropertyState state) {
					model.$assignee_state = state;
				}
			})
			.setGenerated(false)
			.setReadOnly(false)
			.setLazy(false)
			.setNullable(true)
			.setUnique(false)
			.setConverter(new UserConverter())
			.build();
	/**
	 * Same shape as ASSIGNEE; it differs only in the field and state holder it reads.
	 */
	public static final QueryAttribute<IssueEvent, User> ASSIGNER = new AttributeBuilder<IssueEvent, User>("assigner", User.class)
			.setProperty(new Property<IssueEvent, User>() {
				@Override
				public User get(IssueEvent entity) {
					return entity.assigner;
				}

				@Override
				public void set(IssueEvent entity, User value) {
					entity.assigner = value;
				}
			})
			.setPropertyName("assigner")
			.setPropertyState(new Property<IssueEvent, PropertyState>() {
				@Override
				public PropertyState get(IssueEvent model) {
					return model.$assigner_state;
				}

				@Override
				public void set(IssueEvent model, PropertyState state) {
					model.$assigner_state = state;
				}
			})
			.setGenerated(false)
			.setReadOnly(false)
			.setLazy(false)
			.setNullable(true).setUnique(false)
			.setConverter(new UserConverter())
			.build();
	/**
	 * The requested team is stored through TeamConverter and may be null, as with the other
	 * object-valued attributes.
	 */
	public static final QueryAttribute<IssueEvent, TeamsModel> REQUESTED_TEAM = new AttributeBuilder<IssueEvent, TeamsModel>("requestedTeam", TeamsModel.class)
			.setProperty(new Property<IssueEvent, TeamsModel>() {
				@Override
				public TeamsModel get(IssueEvent entity) {
					return entity.requestedTeam;
				}

				@Override
				public void set(IssueEvent entity, TeamsModel value) {
					entity.requestedTeam = value;
				}
			})
			.setPropertyName("requestedTeam")
			.setPropertyState(new Property<IssueEvent, PropertyState>() {
				@Override
				public PropertyState get(IssueEvent model) {
					return model.$requestedTeam_state;
				}

				@Override
				public void set(IssueEvent model, PropertyState state) {
					model.$requestedTeam_state = state;
				}
			})
			.setGenerated(false)
			.setReadOnly(false)
			.setLazy(false)
			.setNullable(true).setUnique(false)
			.setConverter(new TeamConverter())
			.build();
	/**
	 * Holds one label through LabelConverter. The labels list returned by getLabels has no
	 * attribute at all.
	 */
	public static final QueryAttribute<IssueEvent, LabelModel> LABEL = new AttributeBuilder<IssueEvent, LabelModel>("label", LabelModel.class)
			.setProperty(new Property<IssueEvent, LabelModel>() {
				@Override
				public LabelModel get(IssueEvent entity) {
					return entity.label;
				}

				@Override
				public void set(IssueEvent entity, LabelModel value) {
					entity.label = value;
				}
			})
			.setPropertyName("label")
			.setPropertyState(new Property<IssueEvent, PropertyState>() {
				@Override
				public PropertyState get(IssueEvent model) {
					return model.$label_state;
				}

				@Override
				public void set(IssueEvent model, PropertyState state) {
					model.$label_state = state;
				}
			})
			.setGenerated(false)
			.setReadOnly(false)
			.setLazy(false)
			.setNullable(true).setUnique(false)
			.setConverter(new LabelConverter())
			.build();
	/**
	 * Rename details go to a single column through RenameConverter.
	 */
	public static final QueryAttribute<IssueEvent, RenameModel> RENAME = new AttributeBuilder<IssueEvent, RenameModel>("rename", RenameModel.class)
			.setProperty(new Property<IssueEvent, RenameModel>() {
				@Override
				public RenameModel get(IssueEvent entity) {
					return entity.rename;
				}

				@Override
				public void set(IssueEvent entity, RenameModel value) {
					entity.rename = value;
				}
			})
			.setPropertyName("rename")
			.setPropertyState(new Property<IssueEvent, PropertyState>() {
				@Override
				public PropertyState get(IssueEvent model) {
					return model.$rename_state;
				}

				@Override
				public void set(IssueEvent model, PropertyState state) {
					model.$rename_state = state;
				}
			})
			.setGenerated(false)
			.setReadOnly(false)
			.setLazy(false)
			.setNullable(true).setUnique(false)
			.setConverter(new RenameConverter())
			.build();
	/**
	 * The requested reviewer uses the same User conversion as assignee and assigner.
	 */
	public static final QueryAttribute<IssueEvent, User> REQUESTED_REVIEWER = new AttributeBuilder<IssueEvent, User>("requestedReviewer", User.class)
			.setProperty(new Property<IssueEvent, User>() {
				@Override
				public User get(IssueEvent entity) {
					return entity.requestedReviewer;
				}

				@Override
				public void set(IssueEvent entity, User value) {
					entity.requestedReviewer = value;
				}
			})
			.setPropertyName("requestedReviewer")
			.setPropertyState(new Property<IssueEvent, PropertyState>() {
				@Override
				public PropertyState get(IssueEvent model) {
					return model.$requestedReviewer_state;
				}

				@Override
				public void set(IssueEvent model, PropertyState state) {
					model.$requestedReviewer_state = state;
				}
			})
			.setGenerated(false)
			.setReadOnly(false)
			.setLazy(false)
			.setNullable(true).setUnique(false)
			.setConverter(new UserConverter())
			.build();
	/**
	 * The actor uses the same User conversion as the other user attributes.
	 */
	public static final QueryAttribute<IssueEvent, User> ACTOR = new AttributeBuilder<IssueEvent, User>("actor", User.class)
			.setProperty(new Property<IssueEvent, User>() {
				@Override
				public User get(IssueEvent entity) {
					return entity.actor;
				}

				@Override
				public void set(IssueEvent entity, User value) {
					entity.actor = value;
				}
			})
			.setPropertyName("actor")
			.setPropertyState(new Property<IssueEvent, PropertyState>() {
				@Override
				public PropertyState get(IssueEvent model) {
					return model.$actor_state;
				}

				@Override
				public void set(IssueEvent model, PropertyState state) {
					model.$actor_state = state;
				}
			})
			.setGenerated(false)
			.setReadOnly(false)
			.setLazy(false)
			.setNullable(true).setUnique(false)
			.setConverter(new UserConverter())
			.build();
	/**
	 * Unlike the object-valued attributes above, no converter is attached here, so IssueEventType
	 * is stored through whatever mapping the store applies by default.
	 */
	public static final QueryAttribute<IssueEvent, IssueEventType> EVENT =
			new AttributeBuilder<IssueEvent, IssueEventType>("event", IssueEventType.class).setProperty(new Property<IssueEvent, IssueEventType>() {
						@Override public IssueEventType get(IssueEvent entity) {
							return entity.event;
						}

						@Override public void set(IssueEvent entity, IssueEventType value) {
							entity.event = value;
						}
					})
					.setLazy(false)
					.setGenerated(false).setNullable(true).setUnique(false).setPropertyName("event").setPropertyState(new Property<IssueEvent, PropertyState>() {
						@Override public PropertyState get(IssueEvent entity) {
							return entity.$event_state;
						}

						@Override public void set(IssueEvent entity, PropertyState propertyState) {
							entity.$event_state = propertyState;
						}
					}).setReadOnly(false).build();
	/**
	 * The String and Date attributes from here on need no converter. Every one of them is nullable
	 * and non-unique, so missing or repeated values are accepted.
	 */
	public static final QueryAttribute<IssueEvent, String> LOGIN =
			new AttributeBuilder<IssueEvent, String>("login", String.class).setProperty(new Property<IssueEvent, String>() {
						@Override public String get(IssueEvent entity) {
							return entity.login;
						}

						@Override public void set(IssueEvent entity, String value) {
							entity.login = value;
						}
					})
					.setLazy(false)
					.setGenerated(false).setNullable(true).setUnique(false).setPropertyName("login").setPropertyState(new Property<IssueEvent, PropertyState>() {
						@Override public PropertyState get(IssueEvent entity) {
							return entity.$login_state;
						}

						@Override public void set(IssueEvent entity, PropertyState propertyState) {
							entity.$login_state = propertyState;
						}
					}).setReadOnly(false).build();
	/**
	 * issueId is a plain String column, separate from the issue object behind getIssue, and can be
	 * filtered in queries, for example IssueEvent.ISSUE_ID.eq(someId).
	 */
	public static final QueryAttribute<IssueEvent, String> ISSUE_ID =
			new AttributeBuilder<IssueEvent, String>("issueId", String.class).setProperty(new Property<IssueEvent, String>() {
						@Override public String get(IssueEvent entity) {
							return entity.issueId;
						}

						@Override public void set(IssueEvent entity, String value) {
							entity.issueId = value;
						}
					})
					.setLazy(false)
					.setGenerated(false).setNullable(true).setUnique(false).setPropertyName("issueId").setPropertyState(new Property<IssueEvent, PropertyState>() {
						@Override public PropertyState get(IssueEvent entity) {
							return entity.$issueId_state;
						}

						@Override public void set(IssueEvent entity, PropertyState propertyState) {
							entity.$issueId_state = propertyState;
						}
					}).setReadOnly(false).build();
	/**
	 * The commit identifier is kept as text alongside commitUrl further down; the two are
	 * independent columns with no check tying them together.
	 */
	public static final QueryAttribute<IssueEvent, String> COMMIT_ID =
			new AttributeBuilder<IssueEvent, String>("commitId", String.class).setProperty(new Property<IssueEvent, String>() {
						@Override public String get(IssueEvent entity) {
							return entity.commitId;
						}

						@Override public void set(IssueEvent entity, String value) {
							entity.commitId = value;
						}
					})
					.setLazy(false)
					.setGenerated(false).setNullable(true).setUnique(false).setPropertyName("commitId").setPropertyState(new Property<IssueEvent, PropertyState>() {
						@Override public PropertyState get(IssueEvent entity) {
							return entity.$commitId_state;
						}

						@Override public void set(IssueEvent entity, PropertyState propertyState) {
							entity.$commitId_state = propertyState;
						}
					}).setReadOnly(false).build();
	public static final QueryAttribute<IssueEvent, String> URL =
			new AttributeBuilder<IssueEvent, String>("url", String.class).setProperty(new Property<IssueEvent, String>() {
						@Override public String get(IssueEvent entity) {
							return entity.url;
						}

						@Override public void set(IssueEvent entity, String value) {
							entity.url = value;
						}
					})
					.setLazy(false)
					.setGenerated(false).setNullable(true).setUnique(false).setPropertyName("url").setPropertyState(new Property<IssueEvent, PropertyState>() {
						@Override public PropertyState get(IssueEvent entity) {
							return entity.$url_state;
						}

						@Override public void set(IssueEvent entity, PropertyState propertyState) {
							entity.$url_state = propertyState;
						}
					}).setReadOnly(false).build();
	/**
	 * repoId is another String column that queries can combine with ISSUE_ID to narrow events.
	 */
	public static final QueryAttribute<IssueEvent, String> REPO_ID =
			new AttributeBuilder<IssueEvent, String>("repoId", String.class).setProperty(new Property<IssueEvent, String>() {
						@Override public String get(IssueEvent entity) {
							return entity.repoId;
						}

						@Override public void set(IssueEvent entity, String value) {
							entity.repoId = value;
						}
					})
					.setLazy(false)
					.setGenerated(false).setNullable(true).setUnique(false).setPropertyName("repoId").setPropertyState(new Property<IssueEvent, PropertyState>() {
						@Override public PropertyState get(IssueEvent entity) {
							return entity.$repoId_state;
						}

						@Override public void set(IssueEvent entity, PropertyState propertyState) {
							entity.$repoId_state = propertyState;
						}
					}).setReadOnly(false).build();
	/**
	 * A nullable Date, so events without a creation time can still be stored.
	 */
	public static final QueryAttribute<IssueEvent, Date> CREATED_AT =
			new AttributeBuilder<IssueEvent, Date>("createdAt", Date.class).setProperty(new Property<IssueEvent, Date>() {
						@Override public Date get(IssueEvent entity) {
							return entity.createdAt;
						}

						@Override public void set(IssueEvent entity, Date value) {
							entity.createdAt = value;
						}
					})
					.setLazy(false)
					.setGenerated(false).setNullable(true).setUnique(false).setPropertyName("createdAt").setPropertyState(new Property<IssueEvent, PropertyState>() {
						@Override public PropertyState get(IssueEvent entity) {
							return entity.$createdAt_state;
						}

						@Override public void set(IssueEvent entity, PropertyState propertyState) {
							entity.$createdAt_state = propertyState;
						}
					}).setReadOnly(false).build();
	public static final QueryAttribute<IssueEvent, String> COMMIT_URL =
			new AttributeBuilder<IssueEvent, String>("commitUrl", String.class).setProperty(new Property<IssueEvent, String>() {
						@Override public String get(IssueEvent entity) {
							return entity.commitUrl;
						}

						@Override public void set(IssueEvent entity, String value) {
							entity.commitUrl = value;
						}
					})
					.setLazy(false)
					.setGenerated(false).setNullable(true).setUnique(false).setPropertyName("commitUrl").setPropertyState(new Property<IssueEvent, PropertyState>() {
						@Override public PropertyState get(IssueEvent entity) {
							return entity.$commitUrl_state;
						}

						@Override public void set(IssueEvent entity, PropertyState propertyState) {
							entity.$commitUrl_state = propertyState;
						}
					}).setReadOnly(false).build();
	/**
	 * Entity descriptor, marked cacheable, mutable and not a view. It registers all eighteen
	 * attributes declared above; an attribute left out of this list would be unknown to the store
	 * even though its accessors exist.
	 */
	public static final Type<IssueEvent> $TYPE =
			new TypeBuilder<IssueEvent>(IssueEvent.class, "IssueEvent").setBaseType(AbstractIssueEvent.class).setCacheable(true).setImmutable(false).setReadOnly(false)
					.setStateless(false)
					.setView(false)
					.setFactory(new Supplier<IssueEvent>() {
						// The store calls this factory to create blank instances when it
						// materialises rows; it uses the no-argument constructor.
						@Override
						public IssueEvent get() {
							return new IssueEvent();
						}
					})
					.setProxyProvider(
							new Function<IssueEvent, EntityProxy<IssueEvent>>() {
								// Hands back the instance's own proxy, so the store and the
								// getters below work on one shared state record per object.
								@Override
								public EntityProxy<IssueEvent> apply(IssueEvent entity) {
									return entity.$proxy;
								}
							})
					.addAttribute(IssueEvent.RENAME)
					.addAttribute(IssueEvent.REPO_ID)
					.addAttribute(IssueEvent.CREATED_AT)
					.addAttribute(IssueEvent.ASSIGNER)
					.addAttribute(IssueEvent.ACTOR)
					.addAttribute(IssueEvent.REQUESTED_REVIEWER)
					.addAttribute(IssueEvent.COMMIT_URL)
					.addAttribute(IssueEvent.ISSUE_ID)
					.addAttribute(IssueEvent.MILESTONE)
					.addAttribute(IssueEvent.EVENT)
					.addAttribute(IssueEvent.URL)
					.addAttribute(IssueEvent.COMMIT_ID)
					.addAttribute(IssueEvent.ASSIGNEE)
					.addAttribute(IssueEvent.SOURCE)
					.addAttribute(IssueEvent.REQUESTED_TEAM)
					.addAttribute(IssueEvent.LABEL)
					.addAttribute(IssueEvent.LOGIN)
					.addAttribute(IssueEvent.ID)
					.build();
	/**
	 * Per-instance proxy bound to $TYPE. Being transient keeps it out of Java serialization;
	 * equals, hashCode and toString all defer to it.
	 */
	private final transient EntityProxy<IssueEvent> $proxy = new EntityProxy<IssueEvent>(this, $TYPE);
	/**
	 * One PropertyState per attribute, reached only through the state accessors above. This class
	 * never initialises them, so each starts as null.
	 */
	private PropertyState $id_state;
	private PropertyState $milestone_state;
	private PropertyState $source_state;
	private PropertyState $assignee_state;
	private PropertyState $assigner_state;
	private PropertyState $requestedTeam_state;
	private PropertyState $label_state;
	private PropertyState $rename_state;
	private PropertyState $requestedReviewer_state;
	private PropertyState $actor_state;
	private PropertyState $event_state;
	private PropertyState $login_state;
	private PropertyState $issueId_state;
	private PropertyState $commitId_state;
	private PropertyState $url_state;
	private PropertyState $repoId_state;
	private PropertyState $createdAt_state;
	private PropertyState $commitUrl_state;

	public IssueEvent() {
		super();
	}


	/**
	 * The base class restores field values from the Parcel. This constructor sets none of the
	 * state fields, so they begin null just as with the no-argument constructor.
	 */
	protected IssueEvent(Parcel in) {
		super(in);
	}

	/**
	 * The proxy returns a boxed Long that is unboxed here, which relies on ID being declared
	 * non-nullable.
	 */
	public long getId() {
		return $proxy.get(ID);
	}

	/**
	 * Writing through the proxy instead of the field lets it mark $id_state as modified, so the
	 * change is written on the next update.
	 */
	public void setId(long id) {
		$proxy.set(ID, id);
	}

	/**
	 * labels and issue bypass the proxy. No attribute covers them, so their values live only on
	 * the object and are neither tracked nor stored by requery.
	 */
	public List<LabelModel> getLabels() {
		return labels;
	}

	public void setLabels(List<LabelModel> labels) {
		this.labels = labels;
	}

	public Issue getIssue() {
		return issue;
	}

	public void setIssue(Issue issue) {
		this.issue = issue;
	}

	/**
	 * All remaining getter and setter pairs follow this form: they pass the matching attribute to
	 * the proxy so that loading and change tracking apply.
	 */
	public MilestoneModel getMilestone() {
		return $proxy.get(MILESTONE);
	}

	public void setMilestone(MilestoneModel milestone) {
		$proxy.set(MILESTONE, milestone);
	}

	public Issue getSource() {
		return $proxy.get(SOURCE);
	}

	public void setSource(Issue source) {
		$proxy.set(SOURCE, source);
	}

	public User getAssignee() {
		return $proxy.get(ASSIGNEE);
	}

	public void setAssignee(User assignee) {
		$proxy.set(ASSIGNEE, assignee);
	}

	public User getAssigner() {
		return $proxy.get(ASSIGNER);
	}

	public void setAssigner(User assigner) {
		$proxy.set(ASSIGNER, assigner);
	}

	public TeamsModel getRequestedTeam() {
		return $proxy.get(REQUESTED_TEAM);
	}

	public void setRequestedTeam(TeamsModel requestedTeam) {
		$proxy.set(REQUESTED_TEAM, requestedTeam);
	}

	public LabelModel getLabel() {
		return $proxy.get(LABEL);
	}

	public void setLabel(LabelModel label) {
		$proxy.set(LABEL, label);
	}

	public RenameModel getRename() {
		return $proxy.get(RENAME);
	}

	public void setRename(RenameModel rename) {
		$proxy.set(RENAME, rename);
	}

	public User getRequestedReviewer() {
		return $proxy.get(REQUESTED_REVIEWER);
	}

	public void setRequestedReviewer(User requestedReviewer) {
		$proxy.set(REQUESTED_REVIEWER, requestedReviewer);
	}

	public User getActor() {
		return $proxy.get(ACTOR);
	}

	public void setActor(User actor) {
		$proxy.set(ACTOR, actor);
	}

	public IssueEventType getEvent() {
		return $proxy.get(EVENT);
	}

	public void setEvent(IssueEventType event) {
		$proxy.set(EVENT, event);
	}

	public String getLogin() {
		return $proxy.get(LOGIN);
	}

	public void setLogin(String login) {
		$proxy.set(LOGIN, login);
	}

	public String getIssueId() {
		return $proxy.get(ISSUE_ID);
	}

	public void setIssueId(String issueId) {
		$proxy.set(ISSUE_ID, issueId);
	}

	public String getCommitId() {
		return $proxy.get(COMMIT_ID);
	}

	public void setCommitId(String commitId) {
		$proxy.set(COMMIT_ID, commitId);
	}

	public String getUrl() {
		return $proxy.get(URL);
	}

	public void setUrl(String url) {
		$proxy.set(URL, url);
	}

	public String getRepoId() {
		return $proxy.get(REPO_ID);
	}

	public void setRepoId(String repoId) {
		$proxy.set(REPO_ID, repoId);
	}

	public Date getCreatedAt() {
		return $proxy.get(CREATED_AT);
	}

	public void setCreatedAt(Date createdAt) {
		$proxy.set(CREATED_AT, createdAt);
	}

	public String getCommitUrl() {
		return $proxy.get(COMMIT_URL);
	}

	public void setCommitUrl(String commitUrl) {
		$proxy.set(COMMIT_URL, commitUrl);
	}

	/**
	 * Two events are equal only when the other object is an IssueEvent and the proxies compare
	 * equal. hashCode uses the same proxy, which keeps the two consistent.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof IssueEvent && ((IssueEvent) o).$proxy.equals(this.$proxy);
	}

	@Override
	public int hashCode() {
		return $proxy.hashCode();
	}

	/**
	 * The text form also comes from the proxy rather than from the fields directly.
	 */
	@Override
	public String toString() {
		return $proxy.toString();
	}
}
