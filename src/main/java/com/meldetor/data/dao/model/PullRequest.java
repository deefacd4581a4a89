/*
 * Maps a pull-request record onto a requery entity, so one object can be read from and written to
 * a database and also passed through an Android Parcel. Each persisted field is described by a
 * static QueryAttribute. That attribute pairs a column name with a Property that reads or writes
 * the field on AbstractPullRequest, and with a second Property that holds the field's
 * PropertyState. The static $TYPE registers those attributes together with a factory and a proxy
 * lookup. Every public getter and setter goes through the per-instance EntityProxy rather than
 * touching fields directly, so the proxy tracks each access. Equality, hashing and the string form
 * are delegated to that same proxy.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;

import com.meldetor.data.dao.LabelListModel;
import com.meldetor.data.dao.MilestoneModel;
import com.meldetor.data.dao.ReactionsModel;
import com.meldetor.data.dao.UsersListModel;
import com.meldetor.data.dao.converters.CommitConverter;
import com.meldetor.data.dao.converters.LabelsListConverter;
import com.meldetor.data.dao.converters.MilestoneConverter;
import com.meldetor.data.dao.converters.PullRequestConverter;
import com.meldetor.data.dao.converters.ReactionsConverter;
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
 * Entity class the store instantiates and populates. The data fields themselves come from
 * AbstractPullRequest: the Property callbacks below read names such as entity.id and entity.title,
 * which this class never declares. Renaming a field in the base type therefore breaks the matching
 * attribute here as well.
 */
public class PullRequest extends AbstractPullRequest {
    /**
     * Per-instance proxy that records attribute values and states for this object; every accessor
     * below goes through it. It is built from the static $TYPE, which is fully initialised before
     * any instance exists. It is transient, so Java serialization skips it. Java runs this
     * initialiser only after the superclass constructor has returned, so the proxy is still null
     * while super() or super(in) executes.
     */
    private final transient EntityProxy<PullRequest> $proxy = new EntityProxy<>(this, $TYPE);

    /**
     * Primary-key attribute. setKey(true) with setGenerated(false) means the store does not assign
     * ids: the caller must set one before the entity is inserted. Because the column is
     * non-nullable and backed by a primitive long, the entity always holds some id, 0 until it is
     * set.
     */
    public static final QueryAttribute<PullRequest, Long> ID = new AttributeBuilder<PullRequest, Long>("id", long.class)
            .setProperty(new LongProperty<PullRequest>() {
                @Override
                public Long get(PullRequest entity) {
                    return entity.id;
                }

                @Override
                public void set(PullRequest entity, Long value) {
                    // Unboxes the incoming Long into the primitive field, so passing a null Long
                    // here throws NullPointerException instead of storing a missing id.
                    entity.id = value;
                }

                // Primitive read path offered by LongProperty, letting the library read the id
                // without allocating a Long box.
                @Override
                public long getLong(PullRequest object) {
                    return object.id;
                }

                @Override
                public void setLong(PullRequest object, long value) {
                    // Primitive counterpart of set(entity, Long). It writes the raw long straight
                    // into the field with no boxing and no null case.
                    object.id = value;
                }
            })
            .setPropertyName("id")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                // Exposes the per-field state slot $id_state to the library, which keeps the id's
                // load or modification status there, separate from the value itself.
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$id_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$id_state = value;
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
     * User who closed the pull request, held as an object-valued column rather than a joined
     * relation. Values pass through UserConverter on their way to and from storage, and null is
     * allowed, so an open pull request can leave it empty. The same converter serves USER,
     * MERGED_BY and ASSIGNEE.
     */
    public static final QueryAttribute<PullRequest, User> CLOSED_BY = new AttributeBuilder<PullRequest, User>("closedBy", User.class)
            .setProperty(new Property<PullRequest, User>() {
                @Override
                public User get(PullRequest entity) {
                    return entity.closedBy;
                }

                @Override
                public void set(PullRequest entity, User value) {
                    entity.closedBy = value;
                }
            })
            .setPropertyName("closedBy")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$closedBy_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$closedBy_state = value;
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
     * List of assigned users, stored as one nullable column and converted by UsersConverter. It is
     * separate from the single-user ASSIGNEE attribute: each has its own field and state slot, and
     * setting one leaves the other unchanged.
     */
    public static final QueryAttribute<PullRequest, UsersListModel> ASSIGNEES = new AttributeBuilder<PullRequest, UsersListModel>("assignees", UsersListModel.class)
            .setProperty(new Property<PullRequest, UsersListModel>() {
                @Override
                public UsersListModel get(PullRequest entity) {
                    return entity.assignees;
                }

                @Override
                public void set(PullRequest entity, UsersListModel value) {
                    entity.assignees = value;
                }
            })
            .setPropertyName("assignees")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$assignees_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$assignees_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setConverter(new UsersConverter())
            .build();

    /**
     * Author attribute. The column name passed to the builder is "user_column", while
     * setPropertyName("user") keeps the Java-side name. Queries built from this attribute
     * therefore target user_column, while the proxy and the accessors still address the field
     * called user. Values are converted through UserConverter, and null is allowed.
     */
    public static final QueryAttribute<PullRequest, User> USER = new AttributeBuilder<PullRequest, User>("user_column", User.class)
            .setProperty(new Property<PullRequest, User>() {
                @Override
                public User get(PullRequest entity) {
                    return entity.user;
                }

                @Override
                public void set(PullRequest entity, User value) {
                    entity.user = value;
                }
            })
            .setPropertyName("user")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$user_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$user_state = value;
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
     * Head commit of the pull request, stored as a nullable column via CommitConverter. BASE uses
     * the same converter and type, so the two differ only in column name, field and state slot.
     */
    public static final QueryAttribute<PullRequest, Commit> HEAD = new AttributeBuilder<PullRequest, Commit>("head", Commit.class)
            .setProperty(new Property<PullRequest, Commit>() {
                @Override
                public Commit get(PullRequest entity) {
                    return entity.head;
                }

                @Override
                public void set(PullRequest entity, Commit value) {
                    entity.head = value;
                }
            })
            .setPropertyName("head")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$head_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$head_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setConverter(new CommitConverter())
            .build();

    /**
     * Optional milestone, kept as a MilestoneModel value converted by MilestoneConverter. Null
     * means no milestone is attached.
     */
    public static final QueryAttribute<PullRequest, MilestoneModel> MILESTONE = new AttributeBuilder<PullRequest, MilestoneModel>("milestone", MilestoneModel.class)
            .setProperty(new Property<PullRequest, MilestoneModel>() {
                @Override
                public MilestoneModel get(PullRequest entity) {
                    return entity.milestone;
                }

                @Override
                public void set(PullRequest entity, MilestoneModel value) {
                    entity.milestone = value;
                }
            })
            .setPropertyName("milestone")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$milestone_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$milestone_state = value;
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
     * Reaction summary, stored as a single nullable column through ReactionsConverter, not as
     * separate rows.
     */
    public static final QueryAttribute<PullRequest, ReactionsModel> REACTIONS = new AttributeBuilder<PullRequest, ReactionsModel>("reactions", ReactionsModel.class)
            .setProperty(new Property<PullRequest, ReactionsModel>() {
                @Override
                public ReactionsModel get(PullRequest entity) {
                    return entity.reactions;
                }

                @Override
                public void set(PullRequest entity, ReactionsModel value) {
                    entity.reactions = value;
                }
            })
            .setPropertyName("reactions")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$reactions_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$reactions_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setConverter(new ReactionsConverter())
            .build();

    /**
     * User who merged the pull request, converted by UserConverter. It is nullable and is not tied
     * in code to MERGED or MERGED_AT: each of the three has its own field and state, so setting
     * one leaves the others unchanged.
     */
    public static final QueryAttribute<PullRequest, User> MERGED_BY = new AttributeBuilder<PullRequest, User>("mergedBy", User.class)
            .setProperty(new Property<PullRequest, User>() {
                @Override
                public User get(PullRequest entity) {
                    return entity.mergedBy;
                }

                @Override
                public void set(PullRequest entity, User value) {
                    entity.mergedBy = value;
                }
            })
            .setPropertyName("mergedBy")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$mergedBy_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$mergedBy_state = value;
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
     * Label list, stored as one nullable column via LabelsListConverter. Changing its contents in
     * place does not go through setLabels, so the proxy only sees a new list when the setter is
     * called.
     */
    public static final QueryAttribute<PullRequest, LabelListModel> LABELS = new AttributeBuilder<PullRequest, LabelListModel>("labels", LabelListModel.class)
            .setProperty(new Property<PullRequest, LabelListModel>() {
                @Override
                public LabelListModel get(PullRequest entity) {
                    return entity.labels;
                }

                @Override
                public void set(PullRequest entity, LabelListModel value) {
                    entity.labels = value;
                }
            })
            .setPropertyName("labels")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$labels_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$labels_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setConverter(new LabelsListConverter())
            .build();

    /**
     * Base commit, converted with CommitConverter like HEAD and nullable in the same way.
     */
    public static final QueryAttribute<PullRequest, Commit> BASE = new AttributeBuilder<PullRequest, Commit>("base", Commit.class)
            .setProperty(new Property<PullRequest, Commit>() {
                @Override
                public Commit get(PullRequest entity) {
                    return entity.base;
                }

                @Override
                public void set(PullRequest entity, Commit value) {
                    entity.base = value;
                }
            })
            .setPropertyName("base")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$base_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$base_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setConverter(new CommitConverter())
            .build();

    /**
     * Single assigned user, converted by UserConverter and nullable. It is distinct from the
     * ASSIGNEES list column.
     */
    public static final QueryAttribute<PullRequest, User> ASSIGNEE = new AttributeBuilder<PullRequest, User>("assignee", User.class)
            .setProperty(new Property<PullRequest, User>() {
                @Override
                public User get(PullRequest entity) {
                    return entity.assignee;
                }

                @Override
                public void set(PullRequest entity, User value) {
                    entity.assignee = value;
                }
            })
            .setPropertyName("assignee")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$assignee_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$assignee_state = value;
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
     * Attribute whose value type is PullRequest itself. It is persisted through
     * PullRequestConverter as a nullable column, so the nested object is serialized by that
     * converter instead of being linked by key.
     */
    public static final QueryAttribute<PullRequest, PullRequest> PULL_REQUEST = new AttributeBuilder<PullRequest, PullRequest>("pullRequest", PullRequest.class)
            .setProperty(new Property<PullRequest, PullRequest>() {
                @Override
                public PullRequest get(PullRequest entity) {
                    return entity.pullRequest;
                }

                @Override
                public void set(PullRequest entity, PullRequest value) {
                    entity.pullRequest = value;
                }
            })
            .setPropertyName("pullRequest")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$pullRequest_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$pullRequest_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setConverter(new PullRequestConverter())
            .build();

    /**
     * Plain nullable String column with no converter. URL, HTML_URL, DIFF_URL and PATCH_URL are
     * all built this way and differ only in name, field and state slot.
     */
    public static final QueryAttribute<PullRequest, String> URL = new AttributeBuilder<PullRequest, String>("url", String.class)
            .setProperty(new Property<PullRequest, String>() {
                @Override
                public String get(PullRequest entity) {
                    return entity.url;
                }

                @Override
                public void set(PullRequest entity, String value) {
                    entity.url = value;
                }
            })
            .setPropertyName("url")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$url_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$url_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Line-addition count backed by a primitive int. IntProperty adds unboxed getInt and setInt
     * paths, and setNullable(false) matches the primitive field, which defaults to 0 when never
     * set.
     */
    public static final QueryAttribute<PullRequest, Integer> ADDITIONS = new AttributeBuilder<PullRequest, Integer>("additions", int.class)
            .setProperty(new IntProperty<PullRequest>() {
                @Override
                public Integer get(PullRequest entity) {
                    return entity.additions;
                }

                @Override
                public void set(PullRequest entity, Integer value) {
                    // Unboxing assignment: a null Integer arriving here throws
                    // NullPointerException. For example, set(entity, 12) stores 12, while
                    // set(entity, null) fails before any state changes.
                    entity.additions = value;
                }

                @Override
                public int getInt(PullRequest object) {
                    return object.additions;
                }

                @Override
                public void setInt(PullRequest object, int value) {
                    object.additions = value;
                }
            })
            .setPropertyName("additions")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$additions_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$additions_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Nullable String column holding a login value directly on the pull request, separate from the
     * User objects held by USER and the other user columns.
     */
    public static final QueryAttribute<PullRequest, String> LOGIN = new AttributeBuilder<PullRequest, String>("login", String.class)
            .setProperty(new Property<PullRequest, String>() {
                @Override
                public String get(PullRequest entity) {
                    return entity.login;
                }

                @Override
                public void set(PullRequest entity, String value) {
                    entity.login = value;
                }
            })
            .setPropertyName("login")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$login_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$login_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Commit hash recorded as a nullable String with no conversion. It is independent of the
     * Commit-typed HEAD and BASE attributes.
     */
    public static final QueryAttribute<PullRequest, String> MERGE_COMMIT_SHA = new AttributeBuilder<PullRequest, String>("mergeCommitSha", String.class)
            .setProperty(new Property<PullRequest, String>() {
                @Override
                public String get(PullRequest entity) {
                    return entity.mergeCommitSha;
                }

                @Override
                public void set(PullRequest entity, String value) {
                    entity.mergeCommitSha = value;
                }
            })
            .setPropertyName("mergeCommitSha")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$mergeCommitSha_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$mergeCommitSha_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Nullable String for the rendered body, stored alongside the plain BODY column. The two are
     * written independently, so nothing here keeps them consistent with each other.
     */
    public static final QueryAttribute<PullRequest, String> BODY_HTML = new AttributeBuilder<PullRequest, String>("bodyHtml", String.class)
            .setProperty(new Property<PullRequest, String>() {
                @Override
                public String get(PullRequest entity) {
                    return entity.bodyHtml;
                }

                @Override
                public void set(PullRequest entity, String value) {
                    entity.bodyHtml = value;
                }
            })
            .setPropertyName("bodyHtml")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$bodyHtml_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$bodyHtml_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Nullable String link column, mapped the same way as URL.
     */
    public static final QueryAttribute<PullRequest, String> PATCH_URL = new AttributeBuilder<PullRequest, String>("patchUrl", String.class)
            .setProperty(new Property<PullRequest, String>() {
                @Override
                public String get(PullRequest entity) {
                    return entity.patchUrl;
                }

                @Override
                public void set(PullRequest entity, String value) {
                    entity.patchUrl = value;
                }
            })
            .setPropertyName("patchUrl")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$patchUrl_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$patchUrl_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Merge state stored as a free-form nullable String. Unlike STATE, which is typed as
     * IssueState, any text is accepted here without validation.
     */
    public static final QueryAttribute<PullRequest, String> MERGE_STATE = new AttributeBuilder<PullRequest, String>("mergeState", String.class)
            .setProperty(new Property<PullRequest, String>() {
                @Override
                public String get(PullRequest entity) {
                    return entity.mergeState;
                }

                @Override
                public void set(PullRequest entity, String value) {
                    entity.mergeState = value;
                }
            })
            .setPropertyName("mergeState")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$mergeState_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$mergeState_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Creation timestamp typed as java.util.Date and nullable. No converter is attached, unlike
     * the User, Commit and list attributes.
     */
    public static final QueryAttribute<PullRequest, Date> CREATED_AT = new AttributeBuilder<PullRequest, Date>("createdAt", Date.class)
            .setProperty(new Property<PullRequest, Date>() {
                @Override
                public Date get(PullRequest entity) {
                    return entity.createdAt;
                }

                @Override
                public void set(PullRequest entity, Date value) {
                    entity.createdAt = value;
                }
            })
            .setPropertyName("createdAt")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$createdAt_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$createdAt_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Count of changed files as a non-nullable primitive int, defaulting to 0. It is read through
     * getInt or setInt when the library uses the unboxed path.
     */
    public static final QueryAttribute<PullRequest, Integer> CHANGED_FILES = new AttributeBuilder<PullRequest, Integer>("changedFiles", int.class)
            .setProperty(new IntProperty<PullRequest>() {
                @Override
                public Integer get(PullRequest entity) {
                    return entity.changedFiles;
                }

                @Override
                public void set(PullRequest entity, Integer value) {
                    entity.changedFiles = value;
                }

                @Override
                public int getInt(PullRequest object) {
                    return object.changedFiles;
                }

                @Override
                public void setInt(PullRequest object, int value) {
                    object.changedFiles = value;
                }
            })
            .setPropertyName("changedFiles")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$changedFiles_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$changedFiles_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Pull-request number as a non-nullable int. It is neither the key nor unique: two rows may
     * share a number, and only ID identifies a row.
     */
    public static final QueryAttribute<PullRequest, Integer> NUMBER = new AttributeBuilder<PullRequest, Integer>("number", int.class)
            .setProperty(new IntProperty<PullRequest>() {
                @Override
                public Integer get(PullRequest entity) {
                    return entity.number;
                }

                @Override
                public void set(PullRequest entity, Integer value) {
                    entity.number = value;
                }

                @Override
                public int getInt(PullRequest object) {
                    return object.number;
                }

                @Override
                public void setInt(PullRequest object, int value) {
                    object.number = value;
                }
            })
            .setPropertyName("number")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$number_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$number_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Lock flag as a primitive boolean. BooleanProperty supplies unboxed getBoolean and
     * setBoolean, and the field defaults to false until written.
     */
    public static final QueryAttribute<PullRequest, Boolean> LOCKED = new AttributeBuilder<PullRequest, Boolean>("locked", boolean.class)
            .setProperty(new BooleanProperty<PullRequest>() {
                @Override
                public Boolean get(PullRequest entity) {
                    return entity.locked;
                }

                @Override
                public void set(PullRequest entity, Boolean value) {
                    entity.locked = value;
                }

                @Override
                public boolean getBoolean(PullRequest object) {
                    return object.locked;
                }

                @Override
                public void setBoolean(PullRequest object, boolean value) {
                    object.locked = value;
                }
            })
            .setPropertyName("locked")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$locked_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$locked_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Repository identifier kept as a nullable String column on each pull request. It is not
     * declared as a key, unique or a foreign reference.
     */
    public static final QueryAttribute<PullRequest, String> REPO_ID = new AttributeBuilder<PullRequest, String>("repoId", String.class)
            .setProperty(new Property<PullRequest, String>() {
                @Override
                public String get(PullRequest entity) {
                    return entity.repoId;
                }

                @Override
                public void set(PullRequest entity, String value) {
                    entity.repoId = value;
                }
            })
            .setPropertyName("repoId")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$repoId_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$repoId_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Raw body text as a nullable String, stored independently of BODY_HTML.
     */
    public static final QueryAttribute<PullRequest, String> BODY = new AttributeBuilder<PullRequest, String>("body", String.class)
            .setProperty(new Property<PullRequest, String>() {
                @Override
                public String get(PullRequest entity) {
                    return entity.body;
                }

                @Override
                public void set(PullRequest entity, String value) {
                    entity.body = value;
                }
            })
            .setPropertyName("body")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$body_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$body_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Commit count as a non-nullable primitive int. This is a number, not a Commit object, and it
     * is unrelated in code to the HEAD and BASE attributes.
     */
    public static final QueryAttribute<PullRequest, Integer> COMMITS = new AttributeBuilder<PullRequest, Integer>("commits", int.class)
            .setProperty(new IntProperty<PullRequest>() {
                @Override
                public Integer get(PullRequest entity) {
                    return entity.commits;
                }

                @Override
                public void set(PullRequest entity, Integer value) {
                    entity.commits = value;
                }

                @Override
                public int getInt(PullRequest object) {
                    return object.commits;
                }

                @Override
                public void setInt(PullRequest object, int value) {
                    object.commits = value;
                }
            })
            .setPropertyName("commits")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$commits_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$commits_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Nullable String link column, built like URL and DIFF_URL.
     */
    public static final QueryAttribute<PullRequest, String> HTML_URL = new AttributeBuilder<PullRequest, String>("htmlUrl", String.class)
            .setProperty(new Property<PullRequest, String>() {
                @Override
                public String get(PullRequest entity) {
                    return entity.htmlUrl;
                }

                @Override
                public void set(PullRequest entity, String value) {
                    entity.htmlUrl = value;
                }
            })
            .setPropertyName("htmlUrl")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$htmlUrl_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$htmlUrl_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Last-update timestamp as a nullable Date with no converter, matching CREATED_AT, CLOSED_AT
     * and MERGED_AT.
     */
    public static final QueryAttribute<PullRequest, Date> UPDATED_AT = new AttributeBuilder<PullRequest, Date>("updatedAt", Date.class)
            .setProperty(new Property<PullRequest, Date>() {
                @Override
                public Date get(PullRequest entity) {
                    return entity.updatedAt;
                }

                @Override
                public void set(PullRequest entity, Date value) {
                    entity.updatedAt = value;
                }
            })
            .setPropertyName("updatedAt")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$updatedAt_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$updatedAt_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Nullable String link column, following the same pattern as PATCH_URL.
     */
    public static final QueryAttribute<PullRequest, String> DIFF_URL = new AttributeBuilder<PullRequest, String>("diffUrl", String.class)
            .setProperty(new Property<PullRequest, String>() {
                @Override
                public String get(PullRequest entity) {
                    return entity.diffUrl;
                }

                @Override
                public void set(PullRequest entity, String value) {
                    entity.diffUrl = value;
                }
            })
            .setPropertyName("diffUrl")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$diffUrl_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$diffUrl_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Comment count as a non-nullable int. It is kept separate from REVIEW_COMMENTS: each has its
     * own field and PropertyState.
     */
    public static final QueryAttribute<PullRequest, Integer> COMMENTS = new AttributeBuilder<PullRequest, Integer>("comments", int.class)
            .setProperty(new IntProperty<PullRequest>() {
                @Override
                public Integer get(PullRequest entity) {
                    return entity.comments;
                }

                @Override
                public void set(PullRequest entity, Integer value) {
                    entity.comments = value;
                }

                @Override
                public int getInt(PullRequest object) {
                    return object.comments;
                }

                @Override
                public void setInt(PullRequest object, int value) {
                    object.comments = value;
                }
            })
            .setPropertyName("comments")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$comments_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$comments_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Boolean attribute named "mergable", non-nullable and defaulting to false. It is a different
     * column, field and state slot from MERGEABLE further down, so writing one never updates the
     * other.
     */
    public static final QueryAttribute<PullRequest, Boolean> MERGABLE = new AttributeBuilder<PullRequest, Boolean>("mergable", boolean.class)
            .setProperty(new BooleanProperty<PullRequest>() {
                @Override
                public Boolean get(PullRequest entity) {
                    return entity.mergable;
                }

                @Override
                public void set(PullRequest entity, Boolean value) {
                    entity.mergable = value;
                }

                @Override
                public boolean getBoolean(PullRequest object) {
                    return object.mergable;
                }

                @Override
                public void setBoolean(PullRequest object, boolean value) {
                    object.mergable = value;
                }
            })
            .setPropertyName("mergable")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$mergable_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$mergable_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * State typed as IssueState and nullable. No converter is attached, so storage of the
     * enum-typed value depends on how the store maps that type.
     */
    public static final QueryAttribute<PullRequest, IssueState> STATE = new AttributeBuilder<PullRequest, IssueState>("state", IssueState.class)
            .setProperty(new Property<PullRequest, IssueState>() {
                @Override
                public IssueState get(PullRequest entity) {
                    return entity.state;
                }

                @Override
                public void set(PullRequest entity, IssueState value) {
                    entity.state = value;
                }
            })
            .setPropertyName("state")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$state_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$state_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Review-comment count as a non-nullable primitive int, stored alongside COMMENTS rather than
     * derived from it.
     */
    public static final QueryAttribute<PullRequest, Integer> REVIEW_COMMENTS = new AttributeBuilder<PullRequest, Integer>("reviewComments", int.class)
            .setProperty(new IntProperty<PullRequest>() {
                @Override
                public Integer get(PullRequest entity) {
                    return entity.reviewComments;
                }

                @Override
                public void set(PullRequest entity, Integer value) {
                    entity.reviewComments = value;
                }

                @Override
                public int getInt(PullRequest object) {
                    return object.reviewComments;
                }

                @Override
                public void setInt(PullRequest object, int value) {
                    object.reviewComments = value;
                }
            })
            .setPropertyName("reviewComments")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$reviewComments_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$reviewComments_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Boolean attribute named "mergeable", non-nullable and defaulting to false. It is distinct
     * from MERGABLE, so code that reads one flag sees nothing written to the other.
     */
    public static final QueryAttribute<PullRequest, Boolean> MERGEABLE = new AttributeBuilder<PullRequest, Boolean>("mergeable", boolean.class)
            .setProperty(new BooleanProperty<PullRequest>() {
                @Override
                public Boolean get(PullRequest entity) {
                    return entity.mergeable;
                }

                @Override
                public void set(PullRequest entity, Boolean value) {
                    entity.mergeable = value;
                }

                @Override
                public boolean getBoolean(PullRequest object) {
                    return object.mergeable;
                }

                @Override
                public void setBoolean(PullRequest object, boolean value) {
                    object.mergeable = value;
                }
            })
            .setPropertyName("mergeable")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$mergeable_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$mergeable_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Deleted-line count as a non-nullable int, paired in meaning with ADDITIONS but stored and
     * updated independently.
     */
    public static final QueryAttribute<PullRequest, Integer> DELETIONS = new AttributeBuilder<PullRequest, Integer>("deletions", int.class)
            .setProperty(new IntProperty<PullRequest>() {
                @Override
                public Integer get(PullRequest entity) {
                    return entity.deletions;
                }

                @Override
                public void set(PullRequest entity, Integer value) {
                    entity.deletions = value;
                }

                @Override
                public int getInt(PullRequest object) {
                    return object.deletions;
                }

                @Override
                public void setInt(PullRequest object, int value) {
                    object.deletions = value;
                }
            })
            .setPropertyName("deletions")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$deletions_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$deletions_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Closing timestamp as a nullable Date. Null is the value for a pull request that has no close
     * time recorded.
     */
    public static final QueryAttribute<PullRequest, Date> CLOSED_AT = new AttributeBuilder<PullRequest, Date>("closedAt", Date.class)
            .setProperty(new Property<PullRequest, Date>() {
                @Override
                public Date get(PullRequest entity) {
                    return entity.closedAt;
                }

                @Override
                public void set(PullRequest entity, Date value) {
                    entity.closedAt = value;
                }
            })
            .setPropertyName("closedAt")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$closedAt_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$closedAt_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Merge flag as a non-nullable primitive boolean. Nothing here sets it from MERGED_AT or
     * MERGED_BY, so each must be written on its own.
     */
    public static final QueryAttribute<PullRequest, Boolean> MERGED = new AttributeBuilder<PullRequest, Boolean>("merged", boolean.class)
            .setProperty(new BooleanProperty<PullRequest>() {
                @Override
                public Boolean get(PullRequest entity) {
                    return entity.merged;
                }

                @Override
                public void set(PullRequest entity, Boolean value) {
                    entity.merged = value;
                }

                @Override
                public boolean getBoolean(PullRequest object) {
                    return object.merged;
                }

                @Override
                public void setBoolean(PullRequest object, boolean value) {
                    object.merged = value;
                }
            })
            .setPropertyName("merged")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$merged_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$merged_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Merge timestamp as a nullable Date, written independently of MERGED and MERGED_BY.
     */
    public static final QueryAttribute<PullRequest, Date> MERGED_AT = new AttributeBuilder<PullRequest, Date>("mergedAt", Date.class)
            .setProperty(new Property<PullRequest, Date>() {
                @Override
                public Date get(PullRequest entity) {
                    return entity.mergedAt;
                }

                @Override
                public void set(PullRequest entity, Date value) {
                    entity.mergedAt = value;
                }
            })
            .setPropertyName("mergedAt")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$mergedAt_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$mergedAt_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Title as a nullable String column with no converter.
     */
    public static final QueryAttribute<PullRequest, String> TITLE = new AttributeBuilder<PullRequest, String>("title", String.class)
            .setProperty(new Property<PullRequest, String>() {
                @Override
                public String get(PullRequest entity) {
                    return entity.title;
                }

                @Override
                public void set(PullRequest entity, String value) {
                    entity.title = value;
                }
            })
            .setPropertyName("title")
            .setPropertyState(new Property<PullRequest, PropertyState>() {
                @Override
                public PropertyState get(PullRequest entity) {
                    return entity.$title_state;
                }

                @Override
                public void set(PullRequest entity, PropertyState value) {
                    entity.$title_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Entity metadata shared by every instance. Static fields initialise in source order, so this
     * must stay below all attribute declarations; otherwise addAttribute would receive null.
     * Cacheable and not immutable, it lets the store cache instances and change them in place.
     * Every attribute declared above is registered here, so any new attribute must be added to
     * this chain too, or the store will ignore it.
     */
    public static final Type<PullRequest> $TYPE = new TypeBuilder<>(PullRequest.class, "PullRequest")
            .setBaseType(AbstractPullRequest.class).setCacheable(true).setImmutable(false)
            .setReadOnly(false).setStateless(false).setView(false).setFactory(new Supplier<PullRequest>() {
                // Factory the store calls when it needs a fresh entity, for example while
                // materialising query results. It uses the public no-argument constructor.
                @Override
                public PullRequest get() {
                    // Each call returns a new object with its own proxy, so two loaded rows never
                    // share state.
                    return new PullRequest();
                }
            }).setProxyProvider(new Function<PullRequest, EntityProxy<PullRequest>>() {
                // Tells the library how to reach an entity's proxy. It returns the instance's own
                // $proxy field, which is why that field must be initialised before the entity is
                // handed to the store.
                @Override
                public EntityProxy<PullRequest> apply(PullRequest entity) {
                    // Always the same proxy object for a given entity, so every state change the
                    // library makes is seen by the accessors below.
                    return entity.$proxy;
                }
            }).addAttribute(PullRequest.ASSIGNEES).addAttribute(PullRequest.HEAD)
            .addAttribute(PullRequest.REPO_ID).addAttribute(PullRequest.REVIEW_COMMENTS)
            .addAttribute(PullRequest.CREATED_AT).addAttribute(PullRequest.COMMENTS)
            .addAttribute(PullRequest.STATE).addAttribute(PullRequest.MILESTONE)
            .addAttribute(PullRequest.COMMITS).addAttribute(PullRequest.PULL_REQUEST)
            .addAttribute(PullRequest.URL).addAttribute(PullRequest.BASE)
            .addAttribute(PullRequest.MERGED_BY).addAttribute(PullRequest.ASSIGNEE)
            .addAttribute(PullRequest.CLOSED_BY).addAttribute(PullRequest.MERGE_COMMIT_SHA)
            .addAttribute(PullRequest.LOGIN).addAttribute(PullRequest.UPDATED_AT)
            .addAttribute(PullRequest.ID).addAttribute(PullRequest.HTML_URL)
            .addAttribute(PullRequest.MERGABLE).addAttribute(PullRequest.LABELS)
            .addAttribute(PullRequest.MERGE_STATE).addAttribute(PullRequest.REACTIONS)
            .addAttribute(PullRequest.NUMBER).addAttribute(PullRequest.LOCKED)
            .addAttribute(PullRequest.DIFF_URL).addAttribute(PullRequest.PATCH_URL)
            .addAttribute(PullRequest.MERGEABLE).addAttribute(PullRequest.USER)
            .addAttribute(PullRequest.BODY_HTML).addAttribute(PullRequest.CHANGED_FILES)
            .addAttribute(PullRequest.TITLE).addAttribute(PullRequest.CLOSED_AT)
            .addAttribute(PullRequest.MERGED).addAttribute(PullRequest.ADDITIONS)
            .addAttribute(PullRequest.MERGED_AT).addAttribute(PullRequest.BODY)
            .addAttribute(PullRequest.DELETIONS).build();

    /**
     * Per-attribute state slots, one for each of the 39 attributes registered in $TYPE. Each slot
     * is reachable only through the matching setPropertyState callback, and the proxy uses it to
     * track whether that attribute has been loaded or changed. A slot starts as null until the
     * library assigns it.
     */
    private PropertyState $additions_state;
    private PropertyState $assignee_state;
    private PropertyState $assignees_state;
    private PropertyState $base_state;
    private PropertyState $bodyHtml_state;
    private PropertyState $body_state;
    private PropertyState $changedFiles_state;
    private PropertyState $closedAt_state;
    private PropertyState $closedBy_state;
    private PropertyState $comments_state;
    private PropertyState $commits_state;
    private PropertyState $createdAt_state;
    private PropertyState $deletions_state;
    private PropertyState $diffUrl_state;
    private PropertyState $head_state;
    private PropertyState $htmlUrl_state;
    private PropertyState $id_state;
    private PropertyState $labels_state;
    private PropertyState $locked_state;
    private PropertyState $login_state;
    private PropertyState $mergable_state;
    private PropertyState $mergeCommitSha_state;
    private PropertyState $mergeState_state;
    private PropertyState $mergeable_state;
    private PropertyState $mergedAt_state;
    private PropertyState $mergedBy_state;
    private PropertyState $merged_state;
    private PropertyState $milestone_state;
    private PropertyState $number_state;
    private PropertyState $patchUrl_state;
    private PropertyState $pullRequest_state;
    private PropertyState $reactions_state;
    private PropertyState $repoId_state;
    private PropertyState $reviewComments_state;
    private PropertyState $state_state;
    private PropertyState $title_state;
    private PropertyState $updatedAt_state;
    private PropertyState $url_state;
    private PropertyState $user_state;

    /**
     * Used by the $TYPE factory and by callers building an entity by hand. The base constructor
     * runs first, then $proxy is created.
     */
    public PullRequest() {
        super();
    }

    /**
     * Restores an entity from an Android Parcel by letting AbstractPullRequest read it. $proxy is
     * created only after super(in) returns, so the values that constructor assigns are seen later
     * through the Property callbacks, while their state slots stay unset.
     */
    protected PullRequest(Parcel in) {
        super(in);
    }

    /**
     * Reads the key through the proxy and unboxes it. This relies on the proxy returning a
     * non-null Long, which matches ID being declared non-nullable and backed by a primitive field.
     */
    public long getId() {
        return $proxy.get(ID).longValue();
    }

    /**
     * Boxes the long and hands it to the proxy, which writes it through ID's property and records
     * the attribute as modified. Changing the key of an entity the store already holds changes
     * which row it refers to.
     */
    public void setId(long id) {
        $proxy.set(ID, id);
    }

    /**
     * Returns the closing user as the proxy sees it, which may be null.
     */
    public User getClosedBy() {
        return $proxy.get(CLOSED_BY);
    }

    public void setClosedBy(User closedBy) {
        $proxy.set(CLOSED_BY, closedBy);
    }

    /**
     * Returns the current assignee list object held by the entity, not a copy made here. Changes
     * made to it in place are not recorded as a set.
     */
    public UsersListModel getAssignees() {
        return $proxy.get(ASSIGNEES);
    }

    public void setAssignees(UsersListModel assignees) {
        $proxy.set(ASSIGNEES, assignees);
    }

    /**
     * Reads the author through the USER attribute, whose column is user_column, though the value
     * comes from the field named user.
     */
    public User getUser() {
        return $proxy.get(USER);
    }

    public void setUser(User user) {
        $proxy.set(USER, user);
    }

    /**
     * Returns the head commit, or null when none has been stored.
     */
    public Commit getHead() {
        return $proxy.get(HEAD);
    }

    public void setHead(Commit head) {
        $proxy.set(HEAD, head);
    }

    public MilestoneModel getMilestone() {
        return $proxy.get(MILESTONE);
    }

    public void setMilestone(MilestoneModel milestone) {
        $proxy.set(MILESTONE, milestone);
    }

    /**
     * Reads the reactions value through the proxy, which may be null when none is stored.
     */
    public ReactionsModel getReactions() {
        return $proxy.get(REACTIONS);
    }

    public void setReactions(ReactionsModel reactions) {
        $proxy.set(REACTIONS, reactions);
    }

    public User getMergedBy() {
        return $proxy.get(MERGED_BY);
    }

    public void setMergedBy(User mergedBy) {
        $proxy.set(MERGED_BY, mergedBy);
    }

    /**
     * Returns the label list, possibly null when the nullable LABELS column held no value.
     */
    public LabelListModel getLabels() {
        return $proxy.get(LABELS);
    }

    public void setLabels(LabelListModel labels) {
        $proxy.set(LABELS, labels);
    }

    public Commit getBase() {
        return $proxy.get(BASE);
    }

    public void setBase(Commit base) {
        $proxy.set(BASE, base);
    }

    public User getAssignee() {
        return $proxy.get(ASSIGNEE);
    }

    public void setAssignee(User assignee) {
        $proxy.set(ASSIGNEE, assignee);
    }

    /**
     * Returns the nested PullRequest held in the PULL_REQUEST attribute, which is a separate
     * object with its own proxy, not this instance.
     */
    public PullRequest getPullRequest() {
        return $proxy.get(PULL_REQUEST);
    }

    /**
     * Stores another PullRequest as this entity's nested value through the proxy. Persisting it
     * goes through PullRequestConverter rather than a key reference.
     */
    public void setPullRequest(PullRequest pullRequest) {
        $proxy.set(PULL_REQUEST, pullRequest);
    }

    public String getUrl() {
        return $proxy.get(URL);
    }

    public void setUrl(String url) {
        $proxy.set(URL, url);
    }

    /**
     * Unboxes the proxy's Integer for additions. A never-set value reads as the field default 0,
     * because the primitive field cannot hold null.
     */
    public int getAdditions() {
        return $proxy.get(ADDITIONS).intValue();
    }

    /**
     * Boxes the int before handing it to the proxy. For example, setAdditions(120) ends with the
     * field holding 120 and the attribute state marked as modified.
     */
    public void setAdditions(int additions) {
        $proxy.set(ADDITIONS, additions);
    }

    public String getLogin() {
        return $proxy.get(LOGIN);
    }

    public void setLogin(String login) {
        $proxy.set(LOGIN, login);
    }

    public String getMergeCommitSha() {
        return $proxy.get(MERGE_COMMIT_SHA);
    }

    public void setMergeCommitSha(String mergeCommitSha) {
        $proxy.set(MERGE_COMMIT_SHA, mergeCommitSha);
    }

    public String getBodyHtml() {
        return $proxy.get(BODY_HTML);
    }

    public void setBodyHtml(String bodyHtml) {
        $proxy.set(BODY_HTML, bodyHtml);
    }

    public String getPatchUrl() {
        return $proxy.get(PATCH_URL);
    }

    public void setPatchUrl(String patchUrl) {
        $proxy.set(PATCH_URL, patchUrl);
    }

    /**
     * Returns the merge state as free text, not as an IssueState. Callers compare strings here,
     * unlike getState.
     */
    public String getMergeState() {
        return $proxy.get(MERGE_STATE);
    }

    public void setMergeState(String mergeState) {
        $proxy.set(MERGE_STATE, mergeState);
    }

    public Date getCreatedAt() {
        return $proxy.get(CREATED_AT);
    }

    public void setCreatedAt(Date createdAt) {
        $proxy.set(CREATED_AT, createdAt);
    }

    public int getChangedFiles() {
        return $proxy.get(CHANGED_FILES).intValue();
    }

    public void setChangedFiles(int changedFiles) {
        $proxy.set(CHANGED_FILES, changedFiles);
    }

    /**
     * Unboxes the number. For example, after setNumber(42) this returns 42 whatever the key from
     * getId is, since NUMBER and ID are separate attributes.
     */
    public int getNumber() {
        return $proxy.get(NUMBER).intValue();
    }

    public void setNumber(int number) {
        $proxy.set(NUMBER, number);
    }

    /**
     * Unboxes the LOCKED flag. The field defaults to false, so an entity that was never written
     * reads as unlocked.
     */
    public boolean isLocked() {
        return $proxy.get(LOCKED).booleanValue();
    }

    public void setLocked(boolean locked) {
        $proxy.set(LOCKED, locked);
    }

    /**
     * Returns the repository identifier string, which may be null because REPO_ID is nullable.
     */
    public String getRepoId() {
        return $proxy.get(REPO_ID);
    }

    public void setRepoId(String repoId) {
        $proxy.set(REPO_ID, repoId);
    }

    public String getBody() {
        return $proxy.get(BODY);
    }

    public void setBody(String body) {
        $proxy.set(BODY, body);
    }

    /**
     * Returns the stored commit count, which is independent of the HEAD and BASE commit objects.
     */
    public int getCommits() {
        return $proxy.get(COMMITS).intValue();
    }

    public void setCommits(int commits) {
        $proxy.set(COMMITS, commits);
    }

    public String getHtmlUrl() {
        return $proxy.get(HTML_URL);
    }

    public void setHtmlUrl(String htmlUrl) {
        $proxy.set(HTML_URL, htmlUrl);
    }

    public Date getUpdatedAt() {
        return $proxy.get(UPDATED_AT);
    }

    public void setUpdatedAt(Date updatedAt) {
        $proxy.set(UPDATED_AT, updatedAt);
    }

    public String getDiffUrl() {
        return $proxy.get(DIFF_URL);
    }

    public void setDiffUrl(String diffUrl) {
        $proxy.set(DIFF_URL, diffUrl);
    }

    public int getComments() {
        return $proxy.get(COMMENTS).intValue();
    }

    public void setComments(int comments) {
        $proxy.set(COMMENTS, comments);
    }

    /**
     * Reads only the "mergable" column. A value written with setMergeable is not visible here.
     */
    public boolean isMergable() {
        return $proxy.get(MERGABLE).booleanValue();
    }

    public void setMergable(boolean mergable) {
        $proxy.set(MERGABLE, mergable);
    }

    /**
     * Returns the IssueState value, or null, because STATE is nullable, unlike the boolean flags.
     */
    public IssueState getState() {
        return $proxy.get(STATE);
    }

    public void setState(IssueState state) {
        $proxy.set(STATE, state);
    }

    /**
     * Unboxes the review-comment count, which is kept separately from getComments and not summed
     * with it.
     */
    public int getReviewComments() {
        return $proxy.get(REVIEW_COMMENTS).intValue();
    }

    public void setReviewComments(int reviewComments) {
        $proxy.set(REVIEW_COMMENTS, reviewComments);
    }

    /**
     * Reads only the "mergeable" column. A value written with setMergable is not visible here.
     */
    public boolean isMergeable() {
        return $proxy.get(MERGEABLE).booleanValue();
    }

    public void setMergeable(boolean mergeable) {
        $proxy.set(MERGEABLE, mergeable);
    }

    /**
     * Unboxes the deletion count. It defaults to 0 like every int attribute here when never
     * written.
     */
    public int getDeletions() {
        return $proxy.get(DELETIONS).intValue();
    }

    public void setDeletions(int deletions) {
        $proxy.set(DELETIONS, deletions);
    }

    public Date getClosedAt() {
        return $proxy.get(CLOSED_AT);
    }

    public void setClosedAt(Date closedAt) {
        $proxy.set(CLOSED_AT, closedAt);
    }

    /**
     * Unboxes the merged flag. A true result does not imply getMergedAt or getMergedBy are
     * non-null, since all three are stored independently.
     */
    public boolean isMerged() {
        return $proxy.get(MERGED).booleanValue();
    }

    public void setMerged(boolean merged) {
        $proxy.set(MERGED, merged);
    }

    /**
     * Returns the merge time, or null when none is stored.
     */
    public Date getMergedAt() {
        return $proxy.get(MERGED_AT);
    }

    public void setMergedAt(Date mergedAt) {
        $proxy.set(MERGED_AT, mergedAt);
    }

    public String getTitle() {
        return $proxy.get(TITLE);
    }

    /**
     * Routes the title through the proxy so the change is recorded. Assigning the base-class field
     * directly would skip that recording.
     */
    public void setTitle(String title) {
        $proxy.set(TITLE, title);
    }

    /**
     * Delegates equality to the proxies, so two PullRequest objects compare by what their proxies
     * compare rather than by reference. A non-PullRequest argument, including null, fails the
     * instanceof test and yields false.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof PullRequest && ((PullRequest) o).$proxy.equals(this.$proxy);
    }

    /**
     * Uses the proxy's hash so that it stays consistent with equals, which also delegates to the
     * proxy. Objects that are equal under equals then land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * The text form comes from the proxy, not from Object's default class-and-hash form.
     */
    @Override
    public String toString() {
        return $proxy.toString();
    }
}
