/*
 * Describes a repository record to requery. Each static QueryAttribute names a column and supplies
 * two sets of anonymous accessors: one reads and writes a field reached through AbstractRepo, and
 * one reads and writes that attribute's private PropertyState slot at the end of the class. The
 * static $TYPE collects the attributes, builds empty instances and hands requery each instance's
 * $proxy. Every public getter and setter goes through $proxy, while the anonymous accessors touch
 * the raw fields. Seven attributes, among them source, parent and owner, pass through converters,
 * and ID is the sole key.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;

import com.meldetor.data.dao.LicenseModel;
import com.meldetor.data.dao.RepoPermissionsModel;
import com.meldetor.data.dao.TopicsModel;
import com.meldetor.data.dao.converters.LicenseConverter;
import com.meldetor.data.dao.converters.RepoConverter;
import com.meldetor.data.dao.converters.RepoPermissionConverter;
import com.meldetor.data.dao.converters.TopicsConverter;
import com.meldetor.data.dao.converters.UserConverter;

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
 * Entity class for AbstractRepo
 */
public class Repo extends AbstractRepo {

	/**
	 * Per-instance bridge between the public accessors and requery. It is built from the static
	 * $TYPE, which is already initialised by the time the factory or a constructor creates an
	 * instance. Being transient, it is left out of Java serialization. $TYPE's proxy provider
	 * returns exactly this object, so requery and the getters and setters share one state record
	 * per entity.
	 */
	private transient final EntityProxy<Repo> $proxy = new EntityProxy<>(this, $TYPE);
	/**
	 * Projects flag. It is the only boolean attribute marked nullable, and its boxed setter is the
	 * only one with a null guard, so set(repo, null) leaves the field unchanged. For example, a
	 * repo whose flag is true still reads true afterwards.
	 */
	public static final QueryAttribute<Repo, Boolean> HAS_PROJECTS = new AttributeBuilder<Repo, java.lang.Boolean>("hasProjects", boolean.class)
			.setProperty(new BooleanProperty<Repo>() {
				// Boxed read for generic callers. It returns the raw field and neither checks nor
				// changes $hasProjects_state; only the proxy does that bookkeeping.
				@Override
				public Boolean get(Repo repo) {
					return repo.hasProjects;
				}

				@Override
				public void set(Repo repo, Boolean value) {
					if (value != null) repo.hasProjects = value;
				}


				// The primitive pair lets requery read or write the flag as a plain boolean
				// without creating Boolean objects. setBoolean has no null case to guard.
				@Override
				public boolean getBoolean(Repo repo) {
					return repo.hasProjects;
				}


				@Override
				public void setBoolean(Repo repo, boolean value) {
					repo.hasProjects = value;
				}

			})
			.setPropertyName("hasProjects")
			.setPropertyState(new Property<Repo, PropertyState>() {
				// The state accessors sit inside Repo because the slot they touch is private.
				// Nested classes may reach private members of their enclosing class, so moving
				// this builder outside Repo would stop it compiling.
				@Override
				public PropertyState get(Repo repo) {
					return repo.$hasProjects_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$hasProjects_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Topics are carried through a TopicsConverter, so the column holds whatever that converter
	 * produces, and values read back pass through it again. The attribute is nullable, which
	 * allows an entity with no topics.
	 */
	public static final QueryAttribute<Repo, TopicsModel> TOPICS = new AttributeBuilder<Repo, com.meldetor.data.dao.TopicsModel>("topics", TopicsModel.class)
			.setProperty(new Property<Repo, TopicsModel>() {
				// Direct field access with no conversion. The converter applies only when requery
				// moves the value between entity and column, not on these in-memory reads and
				// writes.
				@Override
				public TopicsModel get(Repo repo) {
					return repo.topics;
				}

				@Override
				public void set(Repo repo, TopicsModel value) {
					repo.topics = value;
				}

			})
			.setPropertyName("topics")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$topics_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$topics_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.setConverter(new TopicsConverter())
			.build();


	/**
	 * The only attribute declared as key, so requery identifies a Repo by this value. It is
	 * neither generated nor nullable, so an id must be assigned before the entity is inserted. Two
	 * Repo objects with the same id refer to the same record.
	 */
	public static final QueryAttribute<Repo, Long> ID = new AttributeBuilder<Repo, java.lang.Long>("id", long.class)
			.setProperty(new LongProperty<Repo>() {
				@Override
				public Long get(Repo repo) {
					return repo.id;
				}

				@Override
				public void set(Repo repo, Long value) {
					repo.id = value;
				}


				// Primitive accessors for the key. getId and setId further down go through the
				// proxy instead, which is what keeps $id_state in step with the value.
				@Override
				public long getLong(Repo repo) {
					return repo.id;
				}


				@Override
				public void setLong(Repo repo, long value) {
					repo.id = value;
				}

			})
			.setPropertyName("id")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$id_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$id_state = state;
				}

			})
			.setKey(true)
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Another Repo stored through RepoConverter, so requery handles it as a converted column
	 * value, not as an association to a separate Repo row. It is nullable, so a repo with no
	 * source keeps null here.
	 */
	public static final QueryAttribute<Repo, Repo> SOURCE = new AttributeBuilder<Repo, Repo>("source", Repo.class)
			.setProperty(new Property<Repo, Repo>() {
				// Returns whatever Repo object the field holds; nothing is looked up at this
				// point.
				@Override
				public Repo get(Repo repo) {
					return repo.source;
				}

				@Override
				public void set(Repo repo, Repo value) {
					repo.source = value;
				}

			})
			.setPropertyName("source")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$source_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$source_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.setConverter(new RepoConverter())
			.build();


	/**
	 * Set up the same way as source but with its own field, state slot and RepoConverter instance.
	 * So setParent(x) leaves getSource() unchanged, and the reverse holds too.
	 */
	public static final QueryAttribute<Repo, Repo> PARENT = new AttributeBuilder<Repo, Repo>("parent", Repo.class)
			.setProperty(new Property<Repo, Repo>() {
				@Override
				public Repo get(Repo repo) {
					return repo.parent;
				}

				@Override
				public void set(Repo repo, Repo value) {
					repo.parent = value;
				}

			})
			.setPropertyName("parent")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$parent_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$parent_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.setConverter(new RepoConverter())
			.build();


	/**
	 * Permissions object passed through RepoPermissionConverter for storage. Null is allowed, so
	 * readers of getPermissions() must handle a repo without permission data.
	 */
	public static final QueryAttribute<Repo, RepoPermissionsModel> PERMISSIONS = new AttributeBuilder<Repo, com.meldetor.data.dao.RepoPermissionsModel>("permissions", RepoPermissionsModel.class)
			.setProperty(new Property<Repo, RepoPermissionsModel>() {
				@Override
				public RepoPermissionsModel get(Repo repo) {
					return repo.permissions;
				}

				@Override
				public void set(Repo repo, RepoPermissionsModel value) {
					repo.permissions = value;
				}

			})
			.setPropertyName("permissions")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$permissions_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$permissions_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.setConverter(new RepoPermissionConverter())
			.build();


	/**
	 * Owner as a User, stored through UserConverter. It is unrelated to REPOS_OWNER, a plain
	 * String attribute with its own field, so changing one never updates the other.
	 */
	public static final QueryAttribute<Repo, User> OWNER = new AttributeBuilder<Repo, User>("owner", User.class)
			.setProperty(new Property<Repo, User>() {
				@Override
				public User get(Repo repo) {
					return repo.owner;
				}

				@Override
				public void set(Repo repo, User value) {
					repo.owner = value;
				}

			})
			.setPropertyName("owner")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$owner_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$owner_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.setConverter(new UserConverter())
			.build();


	/**
	 * License object stored through LicenseConverter. It is nullable, so an entity without a
	 * license holds null.
	 */
	public static final QueryAttribute<Repo, LicenseModel> LICENSE = new AttributeBuilder<Repo, com.meldetor.data.dao.LicenseModel>("license", LicenseModel.class)
			.setProperty(new Property<Repo, LicenseModel>() {
				@Override
				public LicenseModel get(Repo repo) {
					return repo.license;
				}

				@Override
				public void set(Repo repo, LicenseModel value) {
					repo.license = value;
				}

			})
			.setPropertyName("license")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$license_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$license_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.setConverter(new LicenseConverter())
			.build();


	/**
	 * Organization gets its own UserConverter instance of the same class that owner uses. Both
	 * columns therefore hold the same kind of converted User value, yet each is written and
	 * tracked separately.
	 */
	public static final QueryAttribute<Repo, User> ORGANIZATION = new AttributeBuilder<Repo, User>("organization", User.class)
			.setProperty(new Property<Repo, User>() {
				@Override
				public User get(Repo repo) {
					return repo.organization;
				}

				@Override
				public void set(Repo repo, User value) {
					repo.organization = value;
				}

			})
			.setPropertyName("organization")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$organization_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$organization_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.setConverter(new UserConverter())
			.build();


	/**
	 * The column is named language_column, while the property name is language. Queries built from
	 * this attribute address language_column, and the proxy and accessors use language. Renaming
	 * one of the two strings does not rename the other.
	 */
	public static final QueryAttribute<Repo, String> LANGUAGE = new AttributeBuilder<Repo, String>("language_column", String.class)
			.setProperty(new Property<Repo, String>() {
				// Plain String field access with no trimming and no default, so null stays null.
				@Override
				public String get(Repo repo) {
					return repo.language;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.language = value;
				}

			})
			.setPropertyName("language")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$language_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$language_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * First of the many nullable String link attributes. Each has no converter and maps a column
	 * of the same name straight onto a field, so the String that is set is the String that is
	 * stored.
	 */
	public static final QueryAttribute<Repo, String> DOWNLOADS_URL = new AttributeBuilder<Repo, String>("downloadsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.downloadsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.downloadsUrl = value;
				}

			})
			.setPropertyName("downloadsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$downloadsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$downloadsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Long count, non-nullable, kept apart from OPEN_ISSUES. Each has its own field and state
	 * slot, so setOpenIssuesCount(7) leaves getOpenIssues() at whatever it held before.
	 */
	public static final QueryAttribute<Repo, Long> OPEN_ISSUES_COUNT = new AttributeBuilder<Repo, java.lang.Long>("openIssuesCount", long.class)
			.setProperty(new LongProperty<Repo>() {
				@Override
				public Long get(Repo repo) {
					return repo.openIssuesCount;
				}

				@Override
				public void set(Repo repo, Long value) {
					repo.openIssuesCount = value;
				}


				// getLong and setLong serve requery's primitive path. They read and write the same
				// field as the boxed pair above.
				@Override
				public long getLong(Repo repo) {
					return repo.openIssuesCount;
				}


				@Override
				public void setLong(Repo repo, long value) {
					repo.openIssuesCount = value;
				}

			})
			.setPropertyName("openIssuesCount")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$openIssuesCount_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$openIssuesCount_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Nullable link string, independent of every other URL attribute. None of the URL values is
	 * derived from url or htmlUrl anywhere in this class.
	 */
	public static final QueryAttribute<Repo, String> ASSIGNEES_URL = new AttributeBuilder<Repo, String>("assigneesUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.assigneesUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.assigneesUrl = value;
				}

			})
			.setPropertyName("assigneesUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$assigneesUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$assigneesUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Creation time as a Date, with no converter attached in this builder. It is nullable, so a
	 * missing timestamp stays null. UPDATED_AT and PUSHED_AT are configured the same way.
	 */
	public static final QueryAttribute<Repo, Date> CREATED_AT = new AttributeBuilder<Repo, java.util.Date>("createdAt", Date.class)
			.setProperty(new Property<Repo, Date>() {
				@Override
				public Date get(Repo repo) {
					return repo.createdAt;
				}

				@Override
				public void set(Repo repo, Date value) {
					repo.createdAt = value;
				}

			})
			.setPropertyName("createdAt")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$createdAt_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$createdAt_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Long attribute separate from FORKS_COUNT. Setting forks to 12 leaves forksCount as it was,
	 * so code that needs the two to agree must set both.
	 */
	public static final QueryAttribute<Repo, Long> FORKS = new AttributeBuilder<Repo, java.lang.Long>("forks", long.class)
			.setProperty(new LongProperty<Repo>() {
				@Override
				public Long get(Repo repo) {
					return repo.forks;
				}

				@Override
				public void set(Repo repo, Long value) {
					repo.forks = value;
				}


				@Override
				public long getLong(Repo repo) {
					return repo.forks;
				}


				@Override
				public void setLong(Repo repo, long value) {
					repo.forks = value;
				}

			})
			.setPropertyName("forks")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$forks_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$forks_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Nullable link string following the same column-equals-property naming as the other URL
	 * attributes.
	 */
	public static final QueryAttribute<Repo, String> BLOBS_URL = new AttributeBuilder<Repo, String>("blobsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.blobsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.blobsUrl = value;
				}

			})
			.setPropertyName("blobsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$blobsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$blobsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Counterpart to FORKS with its own field and state. Like every long counter here it is
	 * non-nullable and has no range check, so a negative value is kept exactly as given.
	 */
	public static final QueryAttribute<Repo, Long> FORKS_COUNT = new AttributeBuilder<Repo, java.lang.Long>("forksCount", long.class)
			.setProperty(new LongProperty<Repo>() {
				@Override
				public Long get(Repo repo) {
					return repo.forksCount;
				}

				@Override
				public void set(Repo repo, Long value) {
					repo.forksCount = value;
				}


				@Override
				public long getLong(Repo repo) {
					return repo.forksCount;
				}


				@Override
				public void setLong(Repo repo, long value) {
					repo.forksCount = value;
				}

			})
			.setPropertyName("forksCount")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$forksCount_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$forksCount_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Non-nullable long star count. Its companion STARGAZERS_URL is a separate nullable String,
	 * and neither is computed from the other.
	 */
	public static final QueryAttribute<Repo, Long> STARGAZERS_COUNT = new AttributeBuilder<Repo, java.lang.Long>("stargazersCount", long.class)
			.setProperty(new LongProperty<Repo>() {
				@Override
				public Long get(Repo repo) {
					return repo.stargazersCount;
				}

				@Override
				public void set(Repo repo, Long value) {
					repo.stargazersCount = value;
				}


				@Override
				public long getLong(Repo repo) {
					return repo.stargazersCount;
				}


				@Override
				public void setLong(Repo repo, long value) {
					repo.stargazersCount = value;
				}

			})
			.setPropertyName("stargazersCount")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$stargazersCount_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$stargazersCount_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> COLLABORATORS_URL = new AttributeBuilder<Repo, String>("collaboratorsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.collaboratorsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.collaboratorsUrl = value;
				}

			})
			.setPropertyName("collaboratorsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$collaboratorsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$collaboratorsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Free-text description, nullable. This class applies no length limit or formatting.
	 */
	public static final QueryAttribute<Repo, String> DESCRIPTION = new AttributeBuilder<Repo, String>("description", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.description;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.description = value;
				}

			})
			.setPropertyName("description")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$description_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$description_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> CONTRIBUTORS_URL = new AttributeBuilder<Repo, String>("contributorsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.contributorsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.contributorsUrl = value;
				}

			})
			.setPropertyName("contributorsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$contributorsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$contributorsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Nullable homepage string, unrelated to HTML_URL; the two can be set independently.
	 */
	public static final QueryAttribute<Repo, String> HOMEPAGE = new AttributeBuilder<Repo, String>("homepage", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.homepage;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.homepage = value;
				}

			})
			.setPropertyName("homepage")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$homepage_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$homepage_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Long watcher total, kept separate from WATCHERS_COUNT in the same way forks is kept separate
	 * from forksCount.
	 */
	public static final QueryAttribute<Repo, Long> WATCHERS = new AttributeBuilder<Repo, java.lang.Long>("watchers", long.class)
			.setProperty(new LongProperty<Repo>() {
				@Override
				public Long get(Repo repo) {
					return repo.watchers;
				}

				@Override
				public void set(Repo repo, Long value) {
					repo.watchers = value;
				}


				@Override
				public long getLong(Repo repo) {
					return repo.watchers;
				}


				@Override
				public void setLong(Repo repo, long value) {
					repo.watchers = value;
				}

			})
			.setPropertyName("watchers")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$watchers_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$watchers_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> GIT_REFS_URL = new AttributeBuilder<Repo, String>("gitRefsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.gitRefsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.gitRefsUrl = value;
				}

			})
			.setPropertyName("gitRefsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$gitRefsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$gitRefsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Typed as int, unlike the long counters, so it uses IntProperty. A long count must be
	 * narrowed by the caller before setSubsCount; for example, 3000000000L cast to int arrives as
	 * -1294967296.
	 */
	public static final QueryAttribute<Repo, Integer> SUBS_COUNT = new AttributeBuilder<Repo, java.lang.Integer>("subsCount", int.class)
			.setProperty(new IntProperty<Repo>() {
				@Override
				public Integer get(Repo repo) {
					return repo.subsCount;
				}

				@Override
				public void set(Repo repo, Integer value) {
					repo.subsCount = value;
				}


				// getInt and setInt avoid Integer boxing when requery reads or writes this column
				// as a primitive.
				@Override
				public int getInt(Repo repo) {
					return repo.subsCount;
				}


				@Override
				public void setInt(Repo repo, int value) {
					repo.subsCount = value;
				}

			})
			.setPropertyName("subsCount")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$subsCount_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$subsCount_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> ISSUES_URL = new AttributeBuilder<Repo, String>("issuesUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.issuesUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.issuesUrl = value;
				}

			})
			.setPropertyName("issuesUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$issuesUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$issuesUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> TEAMS_URL = new AttributeBuilder<Repo, String>("teamsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.teamsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.teamsUrl = value;
				}

			})
			.setPropertyName("teamsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$teamsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$teamsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> COMMENTS_URL = new AttributeBuilder<Repo, String>("commentsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.commentsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.commentsUrl = value;
				}

			})
			.setPropertyName("commentsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$commentsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$commentsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> PULLS_URL = new AttributeBuilder<Repo, String>("pullsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.pullsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.pullsUrl = value;
				}

			})
			.setPropertyName("pullsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$pullsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$pullsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Non-nullable flag. Its boxed setter assigns without a null check, so the null-ignoring
	 * behaviour of hasProjects does not apply here.
	 */
	public static final QueryAttribute<Repo, Boolean> HAS_DOWNLOADS = new AttributeBuilder<Repo, java.lang.Boolean>("hasDownloads", boolean.class)
			.setProperty(new BooleanProperty<Repo>() {
				@Override
				public Boolean get(Repo repo) {
					return repo.hasDownloads;
				}

				@Override
				public void set(Repo repo, Boolean value) {
					repo.hasDownloads = value;
				}


				@Override
				public boolean getBoolean(Repo repo) {
					return repo.hasDownloads;
				}


				@Override
				public void setBoolean(Repo repo, boolean value) {
					repo.hasDownloads = value;
				}

			})
			.setPropertyName("hasDownloads")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$hasDownloads_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$hasDownloads_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * A String attribute whose name resembles OWNER but which has a separate field, column and
	 * state slot. Nothing in this class fills it from owner's User.
	 */
	public static final QueryAttribute<Repo, String> REPOS_OWNER = new AttributeBuilder<Repo, String>("reposOwner", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.reposOwner;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.reposOwner = value;
				}

			})
			.setPropertyName("reposOwner")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$reposOwner_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$reposOwner_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> TREES_URL = new AttributeBuilder<Repo, String>("treesUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.treesUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.treesUrl = value;
				}

			})
			.setPropertyName("treesUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$treesUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$treesUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> ISSUE_EVENTS_URL = new AttributeBuilder<Repo, String>("issueEventsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.issueEventsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.issueEventsUrl = value;
				}

			})
			.setPropertyName("issueEventsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$issueEventsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$issueEventsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> ARCHIVE_URL = new AttributeBuilder<Repo, String>("archiveUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.archiveUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.archiveUrl = value;
				}

			})
			.setPropertyName("archiveUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$archiveUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$archiveUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> SUBSCRIPTION_URL = new AttributeBuilder<Repo, String>("subscriptionUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.subscriptionUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.subscriptionUrl = value;
				}

			})
			.setPropertyName("subscriptionUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$subscriptionUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$subscriptionUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> HTML_URL = new AttributeBuilder<Repo, String>("htmlUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.htmlUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.htmlUrl = value;
				}

			})
			.setPropertyName("htmlUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$htmlUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$htmlUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Second int counter alongside subsCount. Values above 2147483647 cannot be held, so a caller
	 * with a larger long must decide how to narrow it before calling setNetworkCount.
	 */
	public static final QueryAttribute<Repo, Integer> NETWORK_COUNT = new AttributeBuilder<Repo, java.lang.Integer>("networkCount", int.class)
			.setProperty(new IntProperty<Repo>() {
				@Override
				public Integer get(Repo repo) {
					return repo.networkCount;
				}

				@Override
				public void set(Repo repo, Integer value) {
					repo.networkCount = value;
				}


				@Override
				public int getInt(Repo repo) {
					// Primitive int read of the raw field, bypassing both the proxy and
					// $networkCount_state.
					return repo.networkCount;
				}


				@Override
				public void setInt(Repo repo, int value) {
					repo.networkCount = value;
				}

			})
			.setPropertyName("networkCount")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$networkCount_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$networkCount_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> SVN_URL = new AttributeBuilder<Repo, String>("svnUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.svnUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.svnUrl = value;
				}

			})
			.setPropertyName("svnUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$svnUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$svnUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> STATUSES_URL = new AttributeBuilder<Repo, String>("statusesUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.statusesUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.statusesUrl = value;
				}

			})
			.setPropertyName("statusesUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$statusesUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$statusesUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> CLONE_URL = new AttributeBuilder<Repo, String>("cloneUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.cloneUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.cloneUrl = value;
				}

			})
			.setPropertyName("cloneUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$cloneUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$cloneUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Wiki flag, non-nullable. getBoolean and setBoolean below give requery direct primitive
	 * access to the same field.
	 */
	public static final QueryAttribute<Repo, Boolean> HAS_WIKI = new AttributeBuilder<Repo, java.lang.Boolean>("hasWiki", boolean.class)
			.setProperty(new BooleanProperty<Repo>() {
				@Override
				public Boolean get(Repo repo) {
					return repo.hasWiki;
				}

				@Override
				public void set(Repo repo, Boolean value) {
					repo.hasWiki = value;
				}


				@Override
				public boolean getBoolean(Repo repo) {
					return repo.hasWiki;
				}


				@Override
				public void setBoolean(Repo repo, boolean value) {
					repo.hasWiki = value;
				}

			})
			.setPropertyName("hasWiki")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$hasWiki_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$hasWiki_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> COMMITS_URL = new AttributeBuilder<Repo, String>("commitsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.commitsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.commitsUrl = value;
				}

			})
			.setPropertyName("commitsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$commitsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$commitsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> MERGES_URL = new AttributeBuilder<Repo, String>("mergesUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.mergesUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.mergesUrl = value;
				}

			})
			.setPropertyName("mergesUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$mergesUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$mergesUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> HOOKS_URL = new AttributeBuilder<Repo, String>("hooksUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.hooksUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.hooksUrl = value;
				}

			})
			.setPropertyName("hooksUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$hooksUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$hooksUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Flag saying whether this repo is a fork. It has no link to FORKS or FORKS_COUNT, and its
	 * state slot $fork_state is distinct from $forks_state.
	 */
	public static final QueryAttribute<Repo, Boolean> FORK = new AttributeBuilder<Repo, java.lang.Boolean>("fork", boolean.class)
			.setProperty(new BooleanProperty<Repo>() {
				@Override
				public Boolean get(Repo repo) {
					return repo.fork;
				}

				@Override
				public void set(Repo repo, Boolean value) {
					repo.fork = value;
				}


				@Override
				public boolean getBoolean(Repo repo) {
					return repo.fork;
				}


				@Override
				public void setBoolean(Repo repo, boolean value) {
					repo.fork = value;
				}

			})
			.setPropertyName("fork")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$fork_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$fork_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> RELEASES_URL = new AttributeBuilder<Repo, String>("releasesUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.releasesUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.releasesUrl = value;
				}

			})
			.setPropertyName("releasesUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$releasesUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$releasesUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> STARGAZERS_URL = new AttributeBuilder<Repo, String>("stargazersUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.stargazersUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.stargazersUrl = value;
				}

			})
			.setPropertyName("stargazersUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$stargazersUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$stargazersUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Long count that shares a name stem with WATCHERS but is stored in its own column, so the two
	 * values can differ.
	 */
	public static final QueryAttribute<Repo, Long> WATCHERS_COUNT = new AttributeBuilder<Repo, java.lang.Long>("watchersCount", long.class)
			.setProperty(new LongProperty<Repo>() {
				@Override
				public Long get(Repo repo) {
					return repo.watchersCount;
				}

				@Override
				public void set(Repo repo, Long value) {
					repo.watchersCount = value;
				}


				@Override
				public long getLong(Repo repo) {
					return repo.watchersCount;
				}


				@Override
				public void setLong(Repo repo, long value) {
					repo.watchersCount = value;
				}

			})
			.setPropertyName("watchersCount")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$watchersCount_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$watchersCount_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Pages flag, non-nullable, with the same boxed and primitive accessor pairs as the other
	 * non-nullable booleans.
	 */
	public static final QueryAttribute<Repo, Boolean> HAS_PAGES = new AttributeBuilder<Repo, java.lang.Boolean>("hasPages", boolean.class)
			.setProperty(new BooleanProperty<Repo>() {
				@Override
				public Boolean get(Repo repo) {
					return repo.hasPages;
				}

				@Override
				public void set(Repo repo, Boolean value) {
					repo.hasPages = value;
				}


				@Override
				public boolean getBoolean(Repo repo) {
					return repo.hasPages;
				}


				@Override
				public void setBoolean(Repo repo, boolean value) {
					repo.hasPages = value;
				}

			})
			.setPropertyName("hasPages")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$hasPages_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$hasPages_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> TAGS_URL = new AttributeBuilder<Repo, String>("tagsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.tagsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.tagsUrl = value;
				}

			})
			.setPropertyName("tagsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$tagsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$tagsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> COMPARE_URL = new AttributeBuilder<Repo, String>("compareUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.compareUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.compareUrl = value;
				}

			})
			.setPropertyName("compareUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$compareUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$compareUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> KEYS_URL = new AttributeBuilder<Repo, String>("keysUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.keysUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.keysUrl = value;
				}

			})
			.setPropertyName("keysUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$keysUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$keysUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Size as a non-nullable long. No unit conversion happens here, so the stored number is
	 * exactly what setSize received.
	 */
	public static final QueryAttribute<Repo, Long> SIZE = new AttributeBuilder<Repo, java.lang.Long>("size", long.class)
			.setProperty(new LongProperty<Repo>() {
				@Override
				public Long get(Repo repo) {
					return repo.size;
				}

				@Override
				public void set(Repo repo, Long value) {
					repo.size = value;
				}


				@Override
				public long getLong(Repo repo) {
					// Primitive read of the size field; unlike getSize on the entity, it does not
					// go through $proxy.
					return repo.size;
				}


				@Override
				public void setLong(Repo repo, long value) {
					repo.size = value;
				}

			})
			.setPropertyName("size")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$size_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$size_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> LANGUAGES_URL = new AttributeBuilder<Repo, String>("languagesUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.languagesUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.languagesUrl = value;
				}

			})
			.setPropertyName("languagesUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$languagesUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$languagesUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> ISSUE_COMMENT_URL = new AttributeBuilder<Repo, String>("issueCommentUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.issueCommentUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.issueCommentUrl = value;
				}

			})
			.setPropertyName("issueCommentUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$issueCommentUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$issueCommentUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> MILESTONES_URL = new AttributeBuilder<Repo, String>("milestonesUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.milestonesUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.milestonesUrl = value;
				}

			})
			.setPropertyName("milestonesUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$milestonesUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$milestonesUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> BRANCHES_URL = new AttributeBuilder<Repo, String>("branchesUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.branchesUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.branchesUrl = value;
				}

			})
			.setPropertyName("branchesUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$branchesUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$branchesUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> SUBSCRIBERS_URL = new AttributeBuilder<Repo, String>("subscribersUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.subscribersUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.subscribersUrl = value;
				}

			})
			.setPropertyName("subscribersUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$subscribersUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$subscribersUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Last-update time, nullable Date. It is not refreshed automatically by any setter in this
	 * class.
	 */
	public static final QueryAttribute<Repo, Date> UPDATED_AT = new AttributeBuilder<Repo, java.util.Date>("updatedAt", Date.class)
			.setProperty(new Property<Repo, Date>() {
				@Override
				public Date get(Repo repo) {
					return repo.updatedAt;
				}

				@Override
				public void set(Repo repo, Date value) {
					repo.updatedAt = value;
				}

			})
			.setPropertyName("updatedAt")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$updatedAt_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$updatedAt_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> NOTIFICATIONS_URL = new AttributeBuilder<Repo, String>("notificationsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.notificationsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.notificationsUrl = value;
				}

			})
			.setPropertyName("notificationsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$notificationsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$notificationsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> GIT_TAGS_URL = new AttributeBuilder<Repo, String>("gitTagsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.gitTagsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.gitTagsUrl = value;
				}

			})
			.setPropertyName("gitTagsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$gitTagsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$gitTagsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> CONTENTS_URL = new AttributeBuilder<Repo, String>("contentsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.contentsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.contentsUrl = value;
				}

			})
			.setPropertyName("contentsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$contentsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$contentsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Short name, nullable and not unique. FULL_NAME is a separate column, so setting name does
	 * not rewrite fullName.
	 */
	public static final QueryAttribute<Repo, String> NAME = new AttributeBuilder<Repo, String>("name", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.name;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.name = value;
				}

			})
			.setPropertyName("name")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$name_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$name_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Default branch name as a nullable String. No fallback value is supplied when it is null.
	 */
	public static final QueryAttribute<Repo, String> DEFAULT_BRANCH = new AttributeBuilder<Repo, String>("defaultBranch", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.defaultBranch;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.defaultBranch = value;
				}

			})
			.setPropertyName("defaultBranch")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$defaultBranch_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$defaultBranch_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> LABELS_URL = new AttributeBuilder<Repo, String>("labelsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.labelsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.labelsUrl = value;
				}

			})
			.setPropertyName("labelsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$labelsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$labelsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Counter paired by name with OPEN_ISSUES_COUNT. It is non-nullable and backed by its own
	 * field and $openIssues_state slot.
	 */
	public static final QueryAttribute<Repo, Long> OPEN_ISSUES = new AttributeBuilder<Repo, java.lang.Long>("openIssues", long.class)
			.setProperty(new LongProperty<Repo>() {
				@Override
				public Long get(Repo repo) {
					return repo.openIssues;
				}

				@Override
				public void set(Repo repo, Long value) {
					repo.openIssues = value;
				}


				@Override
				public long getLong(Repo repo) {
					return repo.openIssues;
				}


				@Override
				public void setLong(Repo repo, long value) {
					repo.openIssues = value;
				}

			})
			.setPropertyName("openIssues")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$openIssues_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$openIssues_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Time of the last push, a nullable Date with no converter, tracked separately from createdAt
	 * and updatedAt.
	 */
	public static final QueryAttribute<Repo, Date> PUSHED_AT = new AttributeBuilder<Repo, java.util.Date>("pushedAt", Date.class)
			.setProperty(new Property<Repo, Date>() {
				@Override
				public Date get(Repo repo) {
					return repo.pushedAt;
				}

				@Override
				public void set(Repo repo, Date value) {
					repo.pushedAt = value;
				}

			})
			.setPropertyName("pushedAt")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$pushedAt_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$pushedAt_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Issues flag, non-nullable; its boxed setter assigns the value without any null handling.
	 */
	public static final QueryAttribute<Repo, Boolean> HAS_ISSUES = new AttributeBuilder<Repo, java.lang.Boolean>("hasIssues", boolean.class)
			.setProperty(new BooleanProperty<Repo>() {
				@Override
				public Boolean get(Repo repo) {
					return repo.hasIssues;
				}

				@Override
				public void set(Repo repo, Boolean value) {
					repo.hasIssues = value;
				}


				@Override
				public boolean getBoolean(Repo repo) {
					return repo.hasIssues;
				}


				@Override
				public void setBoolean(Repo repo, boolean value) {
					repo.hasIssues = value;
				}

			})
			.setPropertyName("hasIssues")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$hasIssues_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$hasIssues_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> EVENTS_URL = new AttributeBuilder<Repo, String>("eventsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.eventsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.eventsUrl = value;
				}

			})
			.setPropertyName("eventsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$eventsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$eventsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> SSH_URL = new AttributeBuilder<Repo, String>("sshUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.sshUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.sshUrl = value;
				}

			})
			.setPropertyName("sshUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$sshUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$sshUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Full name, not marked unique like every attribute here, so two entities with different ids
	 * may carry the same fullName.
	 */
	public static final QueryAttribute<Repo, String> FULL_NAME = new AttributeBuilder<Repo, String>("fullName", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.fullName;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.fullName = value;
				}

			})
			.setPropertyName("fullName")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$fullName_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$fullName_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> GIT_COMMITS_URL = new AttributeBuilder<Repo, String>("gitCommitsUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.gitCommitsUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.gitCommitsUrl = value;
				}

			})
			.setPropertyName("gitCommitsUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$gitCommitsUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$gitCommitsUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * String attribute with its own column. This class only stores and returns it, with no link to
	 * owner or organization.
	 */
	public static final QueryAttribute<Repo, String> STARRED_USER = new AttributeBuilder<Repo, String>("starredUser", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.starredUser;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.starredUser = value;
				}

			})
			.setPropertyName("starredUser")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$starredUser_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$starredUser_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Privacy flag whose property and column are both named privateX. It is non-nullable, and
	 * isPrivateX unboxes the Boolean the proxy returns.
	 */
	public static final QueryAttribute<Repo, Boolean> PRIVATE_X = new AttributeBuilder<Repo, java.lang.Boolean>("privateX", boolean.class)
			.setProperty(new BooleanProperty<Repo>() {
				@Override
				public Boolean get(Repo repo) {
					return repo.privateX;
				}

				@Override
				public void set(Repo repo, Boolean value) {
					repo.privateX = value;
				}


				// Primitive read of the privacy field, used without boxing; the proxy's state slot
				// is not consulted here.
				@Override
				public boolean getBoolean(Repo repo) {
					return repo.privateX;
				}


				@Override
				public void setBoolean(Repo repo, boolean value) {
					repo.privateX = value;
				}

			})
			.setPropertyName("privateX")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$privateX_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$privateX_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(false)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> FORKS_URL = new AttributeBuilder<Repo, String>("forksUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.forksUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.forksUrl = value;
				}

			})
			.setPropertyName("forksUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$forksUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$forksUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> GIT_URL = new AttributeBuilder<Repo, String>("gitUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.gitUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.gitUrl = value;
				}

			})
			.setPropertyName("gitUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$gitUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$gitUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	public static final QueryAttribute<Repo, String> MIRROR_URL = new AttributeBuilder<Repo, String>("mirrorUrl", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.mirrorUrl;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.mirrorUrl = value;
				}

			})
			.setPropertyName("mirrorUrl")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$mirrorUrl_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$mirrorUrl_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Last attribute declared. Static initialisers run in textual order, so every attribute above
	 * exists before $TYPE below is built.
	 */
	public static final QueryAttribute<Repo, String> URL = new AttributeBuilder<Repo, String>("url", String.class)
			.setProperty(new Property<Repo, String>() {
				@Override
				public String get(Repo repo) {
					return repo.url;
				}

				@Override
				public void set(Repo repo, String value) {
					repo.url = value;
				}

			})
			.setPropertyName("url")
			.setPropertyState(new Property<Repo, PropertyState>() {
				@Override
				public PropertyState get(Repo repo) {
					return repo.$url_state;
				}

				@Override
				public void set(Repo repo, PropertyState state) {
					repo.$url_state = state;
				}

			})
			.setGenerated(false)
			.setReadOnly(false)
			.setNullable(true)
			.setLazy(false)
			.setUnique(false)
			.build();


	/**
	 * Entity type descriptor, declared after every attribute because static fields initialise from
	 * top to bottom; if it were placed earlier, each addAttribute call would receive null. It
	 * marks Repo cacheable, mutable and stateful, with AbstractRepo as its base type. An attribute
	 * left out of the addAttribute list stays unknown to requery even if its builder and accessors
	 * exist.
	 */
	public static final Type<Repo> $TYPE = new TypeBuilder<>(Repo.class, "Repo")
			.setBaseType(AbstractRepo.class).setFactory(new Supplier<Repo>() {
				// Factory requery calls when it needs a fresh instance. It uses the public no-arg
				// constructor, whose field initializer gives the object its own $proxy.
				@Override
				public Repo get() {
					return new Repo();
				}
			}).setProxyProvider(new Function<Repo, EntityProxy<Repo>>() {
				// Hands back the instance's existing proxy rather than a new one, so requery and
				// the accessor methods work on one shared state record.
				@Override
				public EntityProxy<Repo> apply(Repo repo) {
					return repo.$proxy;
				}
			}).setCacheable(true)
			.setImmutable(false)
			.setReadOnly(false)
			.setStateless(false)
			.setView(false)
			.addAttribute(OPEN_ISSUES)
			.addAttribute(PERMISSIONS)
			.addAttribute(CREATED_AT)
			.addAttribute(COLLABORATORS_URL)
			.addAttribute(SVN_URL)
			.addAttribute(COMPARE_URL)
			.addAttribute(ARCHIVE_URL)
			.addAttribute(OPEN_ISSUES_COUNT)
			.addAttribute(STARGAZERS_URL)
			.addAttribute(BLOBS_URL)
			.addAttribute(NETWORK_COUNT)
			.addAttribute(OWNER)
			.addAttribute(SSH_URL)
			.addAttribute(WATCHERS)
			.addAttribute(STATUSES_URL)
			.addAttribute(TAGS_URL)
			.addAttribute(PARENT)
			.addAttribute(DOWNLOADS_URL)
			.addAttribute(TREES_URL)
			.addAttribute(HAS_WIKI)
			.addAttribute(UPDATED_AT)
			.addAttribute(ID)
			.addAttribute(TEAMS_URL)
			.addAttribute(HTML_URL)
			.addAttribute(SUBSCRIPTION_URL)
			.addAttribute(COMMITS_URL)
			.addAttribute(EVENTS_URL)
			.addAttribute(LICENSE)
			.addAttribute(LANGUAGE)
			.addAttribute(HOOKS_URL)
			.addAttribute(KEYS_URL)
			.addAttribute(SIZE)
			.addAttribute(DEFAULT_BRANCH)
			.addAttribute(SUBSCRIBERS_URL)
			.addAttribute(STARGAZERS_COUNT)
			.addAttribute(FORKS_COUNT)
			.addAttribute(CLONE_URL)
			.addAttribute(HAS_PAGES)
			.addAttribute(FORKS)
			.addAttribute(COMMENTS_URL)
			.addAttribute(GIT_TAGS_URL)
			.addAttribute(NAME)
			.addAttribute(MIRROR_URL)
			.addAttribute(SOURCE)
			.addAttribute(LABELS_URL)
			.addAttribute(ISSUE_COMMENT_URL)
			.addAttribute(LANGUAGES_URL)
			.addAttribute(HAS_PROJECTS)
			.addAttribute(RELEASES_URL)
			.addAttribute(MILESTONES_URL)
			.addAttribute(FORKS_URL)
			.addAttribute(MERGES_URL)
			.addAttribute(SUBS_COUNT)
			.addAttribute(URL)
			.addAttribute(ORGANIZATION)
			.addAttribute(PULLS_URL)
			.addAttribute(DESCRIPTION)
			.addAttribute(NOTIFICATIONS_URL)
			.addAttribute(FULL_NAME)
			.addAttribute(HOMEPAGE)
			.addAttribute(BRANCHES_URL)
			.addAttribute(PRIVATE_X)
			.addAttribute(ISSUES_URL)
			.addAttribute(REPOS_OWNER)
			.addAttribute(CONTRIBUTORS_URL)
			.addAttribute(HAS_ISSUES)
			.addAttribute(ASSIGNEES_URL)
			.addAttribute(FORK)
			.addAttribute(GIT_REFS_URL)
			.addAttribute(STARRED_USER)
			.addAttribute(GIT_COMMITS_URL)
			.addAttribute(PUSHED_AT)
			.addAttribute(TOPICS)
			.addAttribute(HAS_DOWNLOADS)
			.addAttribute(ISSUE_EVENTS_URL)
			.addAttribute(CONTENTS_URL)
			.addAttribute(GIT_URL)
			.addAttribute(WATCHERS_COUNT)
			.build();


	/**
	 * Used by the factory. Java runs field initializers, including the one for $proxy, only after
	 * super() returns.
	 */
	public Repo() {
		super();
	}


	/**
	 * Builds an entity from an Android Parcel via AbstractRepo. $proxy is assigned only after
	 * super(parcel) returns, so the proxy is in place once this constructor completes.
	 */
	protected Repo(Parcel parcel) {
		super(parcel);
	}


	/**
	 * Reads via the proxy rather than the inherited field, so requery's per-attribute state is
	 * involved in the read.
	 */
	public boolean isHasProjects() {
		return $proxy.get(HAS_PROJECTS);
	}


	/**
	 * Writes via the proxy, which stores the value through HAS_PROJECTS's property and marks the
	 * state as modified, so a later update knows this column changed.
	 */
	public void setHasProjects(boolean hasProjects) {
		$proxy.set(HAS_PROJECTS, hasProjects);
	}


	/**
	 * Returns the in-memory TopicsModel; TopicsConverter does not run on this call.
	 */
	public TopicsModel getTopics() {
		return $proxy.get(TOPICS);
	}


	public void setTopics(TopicsModel topics) {
		$proxy.set(TOPICS, topics);
	}


	/**
	 * Key read. The proxy returns a Long, which is unboxed into the long return value.
	 */
	public long getId() {
		return $proxy.get(ID);
	}


	/**
	 * Sets the key through the proxy. Because ID is the only key attribute, this value is what
	 * requery uses to identify the entity.
	 */
	public void setId(long id) {
		$proxy.set(ID, id);
	}


	public Repo getSource() {
		return $proxy.get(SOURCE);
	}


	/**
	 * Stores the Repo object itself. RepoConverter only comes into play when requery persists or
	 * loads the column.
	 */
	public void setSource(Repo source) {
		$proxy.set(SOURCE, source);
	}


	public Repo getParent() {
		return $proxy.get(PARENT);
	}


	/**
	 * Independent of setSource. For example, a repo can have parent A and source B, or null for
	 * both.
	 */
	public void setParent(Repo parent) {
		$proxy.set(PARENT, parent);
	}


	/**
	 * May return null, since PERMISSIONS is nullable.
	 */
	public RepoPermissionsModel getPermissions() {
		return $proxy.get(PERMISSIONS);
	}


	public void setPermissions(RepoPermissionsModel permissions) {
		$proxy.set(PERMISSIONS, permissions);
	}


	/**
	 * Returns the User held for owner; getReposOwner returns an unrelated String.
	 */
	public User getOwner() {
		return $proxy.get(OWNER);
	}


	public void setOwner(User owner) {
		$proxy.set(OWNER, owner);
	}


	public LicenseModel getLicense() {
		return $proxy.get(LICENSE);
	}


	public void setLicense(LicenseModel license) {
		$proxy.set(LICENSE, license);
	}


	/**
	 * Returns organization's User, which is tracked apart from owner even when both refer to equal
	 * values.
	 */
	public User getOrganization() {
		return $proxy.get(ORGANIZATION);
	}


	public void setOrganization(User organization) {
		$proxy.set(ORGANIZATION, organization);
	}


	/**
	 * Reads through the property named language, even though the column is language_column.
	 */
	public String getLanguage() {
		return $proxy.get(LANGUAGE);
	}


	public void setLanguage(String language) {
		$proxy.set(LANGUAGE, language);
	}


	public String getDownloadsUrl() {
		return $proxy.get(DOWNLOADS_URL);
	}


	public void setDownloadsUrl(String downloadsUrl) {
		$proxy.set(DOWNLOADS_URL, downloadsUrl);
	}


	/**
	 * Unboxes the Long the proxy returns; the attribute is non-nullable and kept apart from
	 * getOpenIssues.
	 */
	public long getOpenIssuesCount() {
		return $proxy.get(OPEN_ISSUES_COUNT);
	}


	public void setOpenIssuesCount(long openIssuesCount) {
		$proxy.set(OPEN_ISSUES_COUNT, openIssuesCount);
	}


	public String getAssigneesUrl() {
		return $proxy.get(ASSIGNEES_URL);
	}


	public void setAssigneesUrl(String assigneesUrl) {
		$proxy.set(ASSIGNEES_URL, assigneesUrl);
	}


	public Date getCreatedAt() {
		return $proxy.get(CREATED_AT);
	}


	public void setCreatedAt(Date createdAt) {
		$proxy.set(CREATED_AT, createdAt);
	}


	/**
	 * Reads forks only; forksCount is fetched by getForksCount from its own attribute.
	 */
	public long getForks() {
		return $proxy.get(FORKS);
	}


	public void setForks(long forks) {
		$proxy.set(FORKS, forks);
	}


	public String getBlobsUrl() {
		return $proxy.get(BLOBS_URL);
	}


	public void setBlobsUrl(String blobsUrl) {
		$proxy.set(BLOBS_URL, blobsUrl);
	}


	public long getForksCount() {
		return $proxy.get(FORKS_COUNT);
	}


	public void setForksCount(long forksCount) {
		$proxy.set(FORKS_COUNT, forksCount);
	}


	public long getStargazersCount() {
		return $proxy.get(STARGAZERS_COUNT);
	}


	public void setStargazersCount(long stargazersCount) {
		$proxy.set(STARGAZERS_COUNT, stargazersCount);
	}


	public String getCollaboratorsUrl() {
		return $proxy.get(COLLABORATORS_URL);
	}


	public void setCollaboratorsUrl(String collaboratorsUrl) {
		$proxy.set(COLLABORATORS_URL, collaboratorsUrl);
	}


	public String getDescription() {
		return $proxy.get(DESCRIPTION);
	}


	public void setDescription(String description) {
		$proxy.set(DESCRIPTION, description);
	}


	public String getContributorsUrl() {
		return $proxy.get(CONTRIBUTORS_URL);
	}


	public void setContributorsUrl(String contributorsUrl) {
		$proxy.set(CONTRIBUTORS_URL, contributorsUrl);
	}


	public String getHomepage() {
		return $proxy.get(HOMEPAGE);
	}


	public void setHomepage(String homepage) {
		$proxy.set(HOMEPAGE, homepage);
	}


	/**
	 * Watcher total from WATCHERS, not from WATCHERS_COUNT.
	 */
	public long getWatchers() {
		return $proxy.get(WATCHERS);
	}


	public void setWatchers(long watchers) {
		$proxy.set(WATCHERS, watchers);
	}


	public String getGitRefsUrl() {
		return $proxy.get(GIT_REFS_URL);
	}


	public void setGitRefsUrl(String gitRefsUrl) {
		$proxy.set(GIT_REFS_URL, gitRefsUrl);
	}


	/**
	 * Returns an int; nothing widens the value to long on the way out.
	 */
	public int getSubsCount() {
		return $proxy.get(SUBS_COUNT);
	}


	/**
	 * Accepts only the int range, -2147483648 to 2147483647, because SUBS_COUNT is int-typed.
	 */
	public void setSubsCount(int subsCount) {
		$proxy.set(SUBS_COUNT, subsCount);
	}


	public String getIssuesUrl() {
		return $proxy.get(ISSUES_URL);
	}


	public void setIssuesUrl(String issuesUrl) {
		$proxy.set(ISSUES_URL, issuesUrl);
	}


	public String getTeamsUrl() {
		return $proxy.get(TEAMS_URL);
	}


	public void setTeamsUrl(String teamsUrl) {
		$proxy.set(TEAMS_URL, teamsUrl);
	}


	public String getCommentsUrl() {
		return $proxy.get(COMMENTS_URL);
	}


	public void setCommentsUrl(String commentsUrl) {
		$proxy.set(COMMENTS_URL, commentsUrl);
	}


	public String getPullsUrl() {
		return $proxy.get(PULLS_URL);
	}


	public void setPullsUrl(String pullsUrl) {
		$proxy.set(PULLS_URL, pullsUrl);
	}


	/**
	 * Unboxes the proxy's Boolean for the non-nullable downloads flag.
	 */
	public boolean isHasDownloads() {
		return $proxy.get(HAS_DOWNLOADS);
	}


	public void setHasDownloads(boolean hasDownloads) {
		$proxy.set(HAS_DOWNLOADS, hasDownloads);
	}


	/**
	 * String value of REPOS_OWNER, unrelated to the User returned by getOwner.
	 */
	public String getReposOwner() {
		return $proxy.get(REPOS_OWNER);
	}


	public void setReposOwner(String reposOwner) {
		$proxy.set(REPOS_OWNER, reposOwner);
	}


	public String getTreesUrl() {
		return $proxy.get(TREES_URL);
	}


	public void setTreesUrl(String treesUrl) {
		$proxy.set(TREES_URL, treesUrl);
	}


	public String getIssueEventsUrl() {
		return $proxy.get(ISSUE_EVENTS_URL);
	}


	public void setIssueEventsUrl(String issueEventsUrl) {
		$proxy.set(ISSUE_EVENTS_URL, issueEventsUrl);
	}


	public String getArchiveUrl() {
		return $proxy.get(ARCHIVE_URL);
	}


	public void setArchiveUrl(String archiveUrl) {
		$proxy.set(ARCHIVE_URL, archiveUrl);
	}


	public String getSubscriptionUrl() {
		return $proxy.get(SUBSCRIPTION_URL);
	}


	public void setSubscriptionUrl(String subscriptionUrl) {
		$proxy.set(SUBSCRIPTION_URL, subscriptionUrl);
	}


	/**
	 * HTML link as stored; it is not built from url or fullName here.
	 */
	public String getHtmlUrl() {
		return $proxy.get(HTML_URL);
	}


	public void setHtmlUrl(String htmlUrl) {
		$proxy.set(HTML_URL, htmlUrl);
	}


	/**
	 * Int read of NETWORK_COUNT through the proxy.
	 */
	public int getNetworkCount() {
		return $proxy.get(NETWORK_COUNT);
	}


	public void setNetworkCount(int networkCount) {
		$proxy.set(NETWORK_COUNT, networkCount);
	}


	public String getSvnUrl() {
		return $proxy.get(SVN_URL);
	}


	public void setSvnUrl(String svnUrl) {
		$proxy.set(SVN_URL, svnUrl);
	}


	public String getStatusesUrl() {
		return $proxy.get(STATUSES_URL);
	}


	public void setStatusesUrl(String statusesUrl) {
		$proxy.set(STATUSES_URL, statusesUrl);
	}


	/**
	 * Clone link. sshUrl, gitUrl and svnUrl are separate columns, each set on its own.
	 */
	public String getCloneUrl() {
		return $proxy.get(CLONE_URL);
	}


	public void setCloneUrl(String cloneUrl) {
		$proxy.set(CLONE_URL, cloneUrl);
	}


	public boolean isHasWiki() {
		return $proxy.get(HAS_WIKI);
	}


	public void setHasWiki(boolean hasWiki) {
		$proxy.set(HAS_WIKI, hasWiki);
	}


	public String getCommitsUrl() {
		return $proxy.get(COMMITS_URL);
	}


	public void setCommitsUrl(String commitsUrl) {
		$proxy.set(COMMITS_URL, commitsUrl);
	}


	public String getMergesUrl() {
		return $proxy.get(MERGES_URL);
	}


	public void setMergesUrl(String mergesUrl) {
		$proxy.set(MERGES_URL, mergesUrl);
	}


	public String getHooksUrl() {
		return $proxy.get(HOOKS_URL);
	}


	public void setHooksUrl(String hooksUrl) {
		$proxy.set(HOOKS_URL, hooksUrl);
	}


	/**
	 * Reports the fork flag, not a count; getForks reads a different attribute.
	 */
	public boolean isFork() {
		return $proxy.get(FORK);
	}


	public void setFork(boolean fork) {
		$proxy.set(FORK, fork);
	}


	public String getReleasesUrl() {
		return $proxy.get(RELEASES_URL);
	}


	public void setReleasesUrl(String releasesUrl) {
		$proxy.set(RELEASES_URL, releasesUrl);
	}


	public String getStargazersUrl() {
		return $proxy.get(STARGAZERS_URL);
	}


	public void setStargazersUrl(String stargazersUrl) {
		$proxy.set(STARGAZERS_URL, stargazersUrl);
	}


	/**
	 * Reads WATCHERS_COUNT, whose value can differ from getWatchers.
	 */
	public long getWatchersCount() {
		return $proxy.get(WATCHERS_COUNT);
	}


	public void setWatchersCount(long watchersCount) {
		$proxy.set(WATCHERS_COUNT, watchersCount);
	}


	public boolean isHasPages() {
		return $proxy.get(HAS_PAGES);
	}


	public void setHasPages(boolean hasPages) {
		$proxy.set(HAS_PAGES, hasPages);
	}


	public String getTagsUrl() {
		return $proxy.get(TAGS_URL);
	}


	public void setTagsUrl(String tagsUrl) {
		$proxy.set(TAGS_URL, tagsUrl);
	}


	public String getCompareUrl() {
		return $proxy.get(COMPARE_URL);
	}


	public void setCompareUrl(String compareUrl) {
		$proxy.set(COMPARE_URL, compareUrl);
	}


	public String getKeysUrl() {
		return $proxy.get(KEYS_URL);
	}


	public void setKeysUrl(String keysUrl) {
		$proxy.set(KEYS_URL, keysUrl);
	}


	/**
	 * Long size exactly as stored by setSize.
	 */
	public long getSize() {
		return $proxy.get(SIZE);
	}


	public void setSize(long size) {
		$proxy.set(SIZE, size);
	}


	public String getLanguagesUrl() {
		return $proxy.get(LANGUAGES_URL);
	}


	public void setLanguagesUrl(String languagesUrl) {
		$proxy.set(LANGUAGES_URL, languagesUrl);
	}


	public String getIssueCommentUrl() {
		return $proxy.get(ISSUE_COMMENT_URL);
	}


	public void setIssueCommentUrl(String issueCommentUrl) {
		$proxy.set(ISSUE_COMMENT_URL, issueCommentUrl);
	}


	public String getMilestonesUrl() {
		return $proxy.get(MILESTONES_URL);
	}


	public void setMilestonesUrl(String milestonesUrl) {
		$proxy.set(MILESTONES_URL, milestonesUrl);
	}


	public String getBranchesUrl() {
		return $proxy.get(BRANCHES_URL);
	}


	public void setBranchesUrl(String branchesUrl) {
		$proxy.set(BRANCHES_URL, branchesUrl);
	}


	public String getSubscribersUrl() {
		return $proxy.get(SUBSCRIBERS_URL);
	}


	public void setSubscribersUrl(String subscribersUrl) {
		$proxy.set(SUBSCRIBERS_URL, subscribersUrl);
	}


	/**
	 * Nullable Date; callers must handle a missing update time.
	 */
	public Date getUpdatedAt() {
		return $proxy.get(UPDATED_AT);
	}


	public void setUpdatedAt(Date updatedAt) {
		$proxy.set(UPDATED_AT, updatedAt);
	}


	public String getNotificationsUrl() {
		return $proxy.get(NOTIFICATIONS_URL);
	}


	public void setNotificationsUrl(String notificationsUrl) {
		$proxy.set(NOTIFICATIONS_URL, notificationsUrl);
	}


	public String getGitTagsUrl() {
		return $proxy.get(GIT_TAGS_URL);
	}


	public void setGitTagsUrl(String gitTagsUrl) {
		$proxy.set(GIT_TAGS_URL, gitTagsUrl);
	}


	public String getContentsUrl() {
		return $proxy.get(CONTENTS_URL);
	}


	public void setContentsUrl(String contentsUrl) {
		$proxy.set(CONTENTS_URL, contentsUrl);
	}


	/**
	 * Short name only; getFullName reads a separate attribute.
	 */
	public String getName() {
		return $proxy.get(NAME);
	}


	public void setName(String name) {
		$proxy.set(NAME, name);
	}


	public String getDefaultBranch() {
		return $proxy.get(DEFAULT_BRANCH);
	}


	public void setDefaultBranch(String defaultBranch) {
		$proxy.set(DEFAULT_BRANCH, defaultBranch);
	}


	public String getLabelsUrl() {
		return $proxy.get(LABELS_URL);
	}


	public void setLabelsUrl(String labelsUrl) {
		$proxy.set(LABELS_URL, labelsUrl);
	}


	/**
	 * Reads OPEN_ISSUES, which is independent of getOpenIssuesCount.
	 */
	public long getOpenIssues() {
		return $proxy.get(OPEN_ISSUES);
	}


	public void setOpenIssues(long openIssues) {
		$proxy.set(OPEN_ISSUES, openIssues);
	}


	/**
	 * Nullable Date of the last push, as last set.
	 */
	public Date getPushedAt() {
		return $proxy.get(PUSHED_AT);
	}


	public void setPushedAt(Date pushedAt) {
		$proxy.set(PUSHED_AT, pushedAt);
	}


	/**
	 * Issues flag read through the proxy.
	 */
	public boolean isHasIssues() {
		return $proxy.get(HAS_ISSUES);
	}


	public void setHasIssues(boolean hasIssues) {
		$proxy.set(HAS_ISSUES, hasIssues);
	}


	public String getEventsUrl() {
		return $proxy.get(EVENTS_URL);
	}


	public void setEventsUrl(String eventsUrl) {
		$proxy.set(EVENTS_URL, eventsUrl);
	}


	public String getSshUrl() {
		return $proxy.get(SSH_URL);
	}


	public void setSshUrl(String sshUrl) {
		$proxy.set(SSH_URL, sshUrl);
	}


	/**
	 * Full name as stored; it is not composed from name and owner here.
	 */
	public String getFullName() {
		return $proxy.get(FULL_NAME);
	}


	public void setFullName(String fullName) {
		$proxy.set(FULL_NAME, fullName);
	}


	public String getGitCommitsUrl() {
		return $proxy.get(GIT_COMMITS_URL);
	}


	public void setGitCommitsUrl(String gitCommitsUrl) {
		$proxy.set(GIT_COMMITS_URL, gitCommitsUrl);
	}


	public String getStarredUser() {
		return $proxy.get(STARRED_USER);
	}


	public void setStarredUser(String starredUser) {
		$proxy.set(STARRED_USER, starredUser);
	}


	/**
	 * Unboxes the privacy flag returned by the proxy.
	 */
	public boolean isPrivateX() {
		return $proxy.get(PRIVATE_X);
	}


	public void setPrivateX(boolean privateX) {
		$proxy.set(PRIVATE_X, privateX);
	}


	public String getForksUrl() {
		return $proxy.get(FORKS_URL);
	}


	public void setForksUrl(String forksUrl) {
		$proxy.set(FORKS_URL, forksUrl);
	}


	public String getGitUrl() {
		return $proxy.get(GIT_URL);
	}


	public void setGitUrl(String gitUrl) {
		$proxy.set(GIT_URL, gitUrl);
	}


	public String getMirrorUrl() {
		return $proxy.get(MIRROR_URL);
	}


	public void setMirrorUrl(String mirrorUrl) {
		$proxy.set(MIRROR_URL, mirrorUrl);
	}


	/**
	 * Returns the url attribute, the last one declared in this class.
	 */
	public String getUrl() {
		return $proxy.get(URL);
	}


	/**
	 * Writes url through the proxy, which marks $url_state as changed.
	 */
	public void setUrl(String url) {
		$proxy.set(URL, url);
	}


	/**
	 * Replaces the inherited toString with the proxy's text, so the output reflects attribute
	 * values as the proxy holds them.
	 */
	@Override
	public String toString() {
		return $proxy.toString();
	}


	/**
	 * One slot per attribute, reached only through the PropertyState accessors in the attribute
	 * builders. Adding an attribute requires a slot here, a builder wired to it and an
	 * addAttribute call in $TYPE.
	 */
	private PropertyState $createdAt_state;
	private PropertyState $updatedAt_state;
	private PropertyState $pushedAt_state;
	private PropertyState $issuesUrl_state;
	/**
	 * State of the key attribute ID, written whenever setId goes through the proxy.
	 */
	private PropertyState $id_state;
	/**
	 * Source and parent keep separate state, so changing one does not mark the other as modified.
	 */
	private PropertyState $source_state;
	private PropertyState $parent_state;
	private PropertyState $owner_state;
	private PropertyState $organization_state;
	private PropertyState $name_state;
	private PropertyState $fullName_state;
	private PropertyState $description_state;
	private PropertyState $homepage_state;
	private PropertyState $htmlUrl_state;
	private PropertyState $url_state;
	private PropertyState $cloneUrl_state;
	private PropertyState $gitUrl_state;
	private PropertyState $sshUrl_state;
	private PropertyState $svnUrl_state;
	private PropertyState $forksUrl_state;
	private PropertyState $eventsUrl_state;
	private PropertyState $gitTagsUrl_state;
	private PropertyState $branchesUrl_state;
	private PropertyState $mirrorUrl_state;
	private PropertyState $downloadsUrl_state;
	/**
	 * Watchers and watchersCount have separate slots, matching their separate columns.
	 */
	private PropertyState $watchers_state;
	private PropertyState $watchersCount_state;
	private PropertyState $stargazersCount_state;
	private PropertyState $stargazersUrl_state;
	private PropertyState $language_state;
	private PropertyState $defaultBranch_state;
	/**
	 * State for PRIVATE_X, named after the property privateX.
	 */
	private PropertyState $privateX_state;
	private PropertyState $hasWiki_state;
	private PropertyState $hasPages_state;
	private PropertyState $keysUrl_state;
	private PropertyState $releasesUrl_state;
	private PropertyState $commitsUrl_state;
	private PropertyState $topics_state;
	private PropertyState $permissions_state;
	/**
	 * openIssuesCount and openIssues each track their own state, just as they hold their own
	 * values.
	 */
	private PropertyState $openIssuesCount_state;
	private PropertyState $openIssues_state;
	/**
	 * State for the int counter subsCount; the slot type is the same PropertyState as for the long
	 * counters.
	 */
	private PropertyState $subsCount_state;
	private PropertyState $issueCommentUrl_state;
	private PropertyState $issueEventsUrl_state;
	private PropertyState $gitCommitsUrl_state;
	private PropertyState $contributorsUrl_state;
	private PropertyState $subscribersUrl_state;
	private PropertyState $subscriptionUrl_state;
	private PropertyState $commentsUrl_state;
	private PropertyState $archiveUrl_state;
	private PropertyState $languagesUrl_state;
	private PropertyState $hooksUrl_state;
	private PropertyState $statusesUrl_state;
	private PropertyState $collaboratorsUrl_state;
	private PropertyState $size_state;
	private PropertyState $forksCount_state;
	private PropertyState $pullsUrl_state;
	private PropertyState $mergesUrl_state;
	private PropertyState $assigneesUrl_state;
	private PropertyState $notificationsUrl_state;
	private PropertyState $gitRefsUrl_state;
	private PropertyState $contentsUrl_state;
	private PropertyState $teamsUrl_state;
	private PropertyState $reposOwner_state;
	private PropertyState $tagsUrl_state;
	private PropertyState $labelsUrl_state;
	private PropertyState $compareUrl_state;
	private PropertyState $networkCount_state;
	private PropertyState $milestonesUrl_state;
	/**
	 * Belongs to the FORKS count attribute, not to the FORK flag.
	 */
	private PropertyState $forks_state;
	private PropertyState $starredUser_state;
	private PropertyState $treesUrl_state;
	private PropertyState $blobsUrl_state;
	private PropertyState $license_state;
	/**
	 * State for the nullable projects flag. Its boxed setter may skip the write on null, but the
	 * proxy still manages this slot.
	 */
	private PropertyState $hasProjects_state;
	private PropertyState $hasDownloads_state;
	private PropertyState $hasIssues_state;
	/**
	 * Last slot, for FORK; it is distinct from $forks_state, which belongs to the FORKS count.
	 */
	private PropertyState $fork_state;
}
