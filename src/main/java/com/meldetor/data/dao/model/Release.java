/*
 * Maps one release record to the requery table "release_table". Each static QueryAttribute pairs a
 * column with two Properties: one reads and writes the value field this class inherits, the other
 * reads and writes that column's own PropertyState field. $TYPE registers all nineteen attributes
 * with a factory and a proxy provider, and every instance builds its own EntityProxy from $TYPE.
 * Each public getter and setter goes through that proxy and not through the fields, and equals,
 * hashCode and toString delegate to it as well.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;

import com.meldetor.data.dao.ReleasesAssetsListModel;
import com.meldetor.data.dao.converters.ReleasesAssetsConverter;
import com.meldetor.data.dao.converters.UserConverter;

import io.requery.meta.AttributeBuilder;
import io.requery.meta.QueryAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.Date;

/**
 * The value fields that the Properties below read and write are not declared here; they come from
 * the AbstractRelease side of the hierarchy. This class adds the column metadata, the state slots
 * and the proxy-backed accessors.
 */
public class Release extends AbstractRelease {

    /**
     * ID is the only attribute marked as key. It is non-nullable and not generated, so the caller
     * must set the id before a Release is inserted. Declaring it with long.class and a
     * LongProperty gives the proxy a primitive read and write path as well as the boxed one.
     */
    public static final QueryAttribute<Release, Long> ID =
            new AttributeBuilder<Release, Long>("id", long.class)
                    .setProperty(new LongProperty<Release>() {
                        // Boxed read used by generic proxy access. getLong below reads the same
                        // field, so both paths always agree.
                        @Override
                        public Long get(Release entity) {
                            return entity.id;
                        }

                        @Override
                        public void set(Release entity, Long value) {
                            entity.id = value;
                        }

                        // Primitive read from LongProperty, which lets the proxy skip boxing. It
                        // must stay in step with get above because both return entity.id.
                        @Override
                        public long getLong(Release entity) {
                            return entity.id;
                        }

                        @Override
                        public void setLong(Release entity, long value) {
                            entity.id = value;
                        }
                    })
                    .setPropertyName("id")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        // The state Property keeps a per-column PropertyState in $id_state, apart
                        // from the value itself. Every attribute below pairs its value with its
                        // own state field in this same way, and the proxy uses that slot for its
                        // per-column bookkeeping.
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$id_state;
                        }

                        // The proxy stores the state through this setter, so $id_state only
                        // changes via the proxy and not via the id setter.
                        @Override
                        public void set(Release entity, PropertyState value) {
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
     * The whole ReleasesAssetsListModel lives in one nullable column. ReleasesAssetsConverter
     * turns the model into a storable value on write and back into a model on read, so the assets
     * are kept inside the release row and not in a table of their own.
     */
    public static final QueryAttribute<Release, ReleasesAssetsListModel> ASSETS =
            new AttributeBuilder<Release, ReleasesAssetsListModel>("assets", ReleasesAssetsListModel.class)
                    .setProperty(new Property<Release, ReleasesAssetsListModel>() {
                        // Returns the model object held in the field. Conversion happens in the
                        // converter at the column boundary, not in this accessor.
                        @Override
                        public ReleasesAssetsListModel get(Release entity) {
                            return entity.assets;
                        }

                        @Override
                        public void set(Release entity, ReleasesAssetsListModel value) {
                            entity.assets = value;
                        }
                    })
                    .setPropertyName("assets")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$assets_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
                            entity.$assets_state = value;
                        }
                    })
                    .setConverter(new ReleasesAssetsConverter())
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build();

    /**
     * The author is kept as a converted column value through UserConverter. This attribute
     * declares no relation or foreign key, so a Release holds its own stored copy of the User data
     * rather than a link to a User row.
     */
    public static final QueryAttribute<Release, User> AUTHOR =
            new AttributeBuilder<Release, User>("author", User.class)
                    .setProperty(new Property<Release, User>() {
                        @Override
                        public User get(Release entity) {
                            return entity.author;
                        }

                        @Override
                        public void set(Release entity, User value) {
                            entity.author = value;
                        }
                    })
                    .setPropertyName("author")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$author_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
                            entity.$author_state = value;
                        }
                    })
                    .setConverter(new UserConverter())
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build();

    /**
     * The first AttributeBuilder argument is the column name and setPropertyName gives the Java
     * property name. Both use the same string here and for every attribute in this file, so
     * renaming only one of them changes the schema name or the property lookup. Like the other
     * String attributes, TAG_NAME is nullable, not unique, eager and has no converter.
     */
    public static final QueryAttribute<Release, String> TAG_NAME =
            new AttributeBuilder<Release, String>("tagName", String.class)
                    .setProperty(new Property<Release, String>() {
                        // Returns the field exactly as stored, with no default, so a null column
                        // reads back as null through getTagName.
                        @Override
                        public String get(Release entity) {
                            return entity.tagName;
                        }

                        @Override
                        public void set(Release entity, String value) {
                            entity.tagName = value;
                        }
                    })
                    .setPropertyName("tagName")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$tagName_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
                            entity.$tagName_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build();

    /**
     * Nullable string column. The value and state Properties follow the same pattern as TAG_NAME,
     * and only the field and state slot change.
     */
    public static final QueryAttribute<Release, String> UPLOAD_URL =
            new AttributeBuilder<Release, String>("uploadUrl", String.class)
                    .setProperty(new Property<Release, String>() {
                        // Direct field read. It goes around the proxy entirely, which is why only
                        // requery should call these Property objects; application code uses
                        // getUploadUrl instead.
                        @Override
                        public String get(Release entity) {
                            return entity.uploadUrl;
                        }

                        @Override
                        public void set(Release entity, String value) {
                            entity.uploadUrl = value;
                        }
                    })
                    .setPropertyName("uploadUrl")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$uploadUrl_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
                            entity.$uploadUrl_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build();

    /**
     * Nullable, non-unique string column. Several releases may hold the same tarballUrl, because
     * nothing here enforces uniqueness.
     */
    public static final QueryAttribute<Release, String> TARBALL_URL =
            new AttributeBuilder<Release, String>("tarballUrl", String.class)
                    .setProperty(new Property<Release, String>() {
                        @Override
                        public String get(Release entity) {
                            return entity.tarballUrl;
                        }

                        // Direct field write used by the proxy when it loads or sets the value.
                        // Calling it directly would change the field without updating
                        // $tarballUrl_state.
                        @Override
                        public void set(Release entity, String value) {
                            entity.tarballUrl = value;
                        }
                    })
                    .setPropertyName("tarballUrl")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$tarballUrl_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
                            entity.$tarballUrl_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build();

    /**
     * Nullable string column, stored under the column name "url", which matches the property name.
     */
    public static final QueryAttribute<Release, String> URL =
            new AttributeBuilder<Release, String>("url", String.class)
                    .setProperty(new Property<Release, String>() {
                        @Override
                        public String get(Release entity) {
                            return entity.url;
                        }

                        @Override
                        public void set(Release entity, String value) {
                            entity.url = value;
                        }
                    })
                    .setPropertyName("url")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$url_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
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
     * Declared with boolean.class, a BooleanProperty and non-nullable, so the column is meant to
     * hold only true or false. isPreRelease unboxes the proxy value and relies on that.
     */
    public static final QueryAttribute<Release, Boolean> PRE_RELEASE =
            new AttributeBuilder<Release, Boolean>("preRelease", boolean.class)
                    .setProperty(new BooleanProperty<Release>() {
                        @Override
                        public Boolean get(Release entity) {
                            return entity.preRelease;
                        }

                        @Override
                        public void set(Release entity, Boolean value) {
                            entity.preRelease = value;
                        }

                        // Primitive path of BooleanProperty. It reads the same field as get above,
                        // so both return the same flag.
                        @Override
                        public boolean getBoolean(Release entity) {
                            return entity.preRelease;
                        }

                        // Primitive write. It lets the proxy set the flag without creating a
                        // Boolean.
                        @Override
                        public void setBoolean(Release entity, boolean value) {
                            entity.preRelease = value;
                        }
                    })
                    .setPropertyName("preRelease")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$preRelease_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
                            entity.$preRelease_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(false)
                    .setUnique(false)
                    .build();

    /**
     * DRAFT mirrors PRE_RELEASE: a primitive, non-nullable flag with both boxed and primitive
     * accessors on the same field.
     */
    public static final QueryAttribute<Release, Boolean> DRAFT =
            new AttributeBuilder<Release, Boolean>("draft", boolean.class)
                    .setProperty(new BooleanProperty<Release>() {
                        @Override
                        public Boolean get(Release entity) {
                            return entity.draft;
                        }

                        // Assigning a Boolean to the field unboxes it, so passing null here would
                        // throw NullPointerException. The non-nullable attribute is meant to keep
                        // null out.
                        @Override
                        public void set(Release entity, Boolean value) {
                            entity.draft = value;
                        }

                        @Override
                        public boolean getBoolean(Release entity) {
                            return entity.draft;
                        }

                        @Override
                        public void setBoolean(Release entity, boolean value) {
                            entity.draft = value;
                        }
                    })
                    .setPropertyName("draft")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$draft_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
                            entity.$draft_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(false)
                    .setUnique(false)
                    .build();

    /**
     * Nullable string column with no length limit set here. Any size restriction comes from the
     * underlying column type that requery picks.
     */
    public static final QueryAttribute<Release, String> BODY =
            new AttributeBuilder<Release, String>("body", String.class)
                    .setProperty(new Property<Release, String>() {
                        @Override
                        public String get(Release entity) {
                            return entity.body;
                        }

                        @Override
                        public void set(Release entity, String value) {
                            entity.body = value;
                        }
                    })
                    .setPropertyName("body")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$body_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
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
     * Nullable and not unique, so many releases can share one repoId value. The attribute is not a
     * key, so lookups by it are plain filtered queries.
     */
    public static final QueryAttribute<Release, String> REPO_ID =
            new AttributeBuilder<Release, String>("repoId", String.class)
                    .setProperty(new Property<Release, String>() {
                        @Override
                        public String get(Release entity) {
                            return entity.repoId;
                        }

                        @Override
                        public void set(Release entity, String value) {
                            entity.repoId = value;
                        }
                    })
                    .setPropertyName("repoId")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$repoId_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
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
     * Nullable string column loaded eagerly with the row, like every attribute in this type, since
     * lazy is false throughout.
     */
    public static final QueryAttribute<Release, String> LOGIN =
            new AttributeBuilder<Release, String>("login", String.class)
                    .setProperty(new Property<Release, String>() {
                        @Override
                        public String get(Release entity) {
                            return entity.login;
                        }

                        @Override
                        public void set(Release entity, String value) {
                            entity.login = value;
                        }
                    })
                    .setPropertyName("login")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$login_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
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
     * Nullable string column. Its column name "zipBallUrl" is spelled differently from the related
     * "tarballUrl" column, and queries must use the exact names given to the builders.
     */
    public static final QueryAttribute<Release, String> ZIP_BALL_URL =
            new AttributeBuilder<Release, String>("zipBallUrl", String.class)
                    .setProperty(new Property<Release, String>() {
                        @Override
                        public String get(Release entity) {
                            return entity.zipBallUrl;
                        }

                        @Override
                        public void set(Release entity, String value) {
                            entity.zipBallUrl = value;
                        }
                    })
                    .setPropertyName("zipBallUrl")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$zipBallUrl_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
                            entity.$zipBallUrl_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build();

    /**
     * Nullable string column. NAME is separate from TAG_NAME, and each has its own field and state
     * slot.
     */
    public static final QueryAttribute<Release, String> NAME =
            new AttributeBuilder<Release, String>("name", String.class)
                    .setProperty(new Property<Release, String>() {
                        @Override
                        public String get(Release entity) {
                            return entity.name;
                        }

                        @Override
                        public void set(Release entity, String value) {
                            entity.name = value;
                        }
                    })
                    .setPropertyName("name")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$name_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
                            entity.$name_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build();

    /**
     * Date column with no converter attached, so storing and reading it is left to requery's
     * built-in handling of java.util.Date. It is nullable, so an unpublished value can stay null.
     */
    public static final QueryAttribute<Release, Date> PUBLISHED_AT =
            new AttributeBuilder<Release, Date>("publishedAt", Date.class)
                    .setProperty(new Property<Release, Date>() {
                        @Override
                        public Date get(Release entity) {
                            return entity.publishedAt;
                        }

                        @Override
                        public void set(Release entity, Date value) {
                            entity.publishedAt = value;
                        }
                    })
                    .setPropertyName("publishedAt")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$publishedAt_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
                            entity.$publishedAt_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build();

    /**
     * Second Date column, handled the same way as PUBLISHED_AT, with its own state slot.
     */
    public static final QueryAttribute<Release, Date> CREATED_AT =
            new AttributeBuilder<Release, Date>("createdAt", Date.class)
                    .setProperty(new Property<Release, Date>() {
                        @Override
                        public Date get(Release entity) {
                            return entity.createdAt;
                        }

                        @Override
                        public void set(Release entity, Date value) {
                            entity.createdAt = value;
                        }
                    })
                    .setPropertyName("createdAt")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$createdAt_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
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
     * Nullable string column with the same value and state Property pattern as the other string
     * attributes.
     */
    public static final QueryAttribute<Release, String> TARGET_COMMITISH =
            new AttributeBuilder<Release, String>("targetCommitish", String.class)
                    .setProperty(new Property<Release, String>() {
                        @Override
                        public String get(Release entity) {
                            return entity.targetCommitish;
                        }

                        @Override
                        public void set(Release entity, String value) {
                            entity.targetCommitish = value;
                        }
                    })
                    .setPropertyName("targetCommitish")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$targetCommitish_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
                            entity.$targetCommitish_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build();

    /**
     * Nullable string column.
     */
    public static final QueryAttribute<Release, String> HTML_URL =
            new AttributeBuilder<Release, String>("htmlUrl", String.class)
                    .setProperty(new Property<Release, String>() {
                        @Override
                        public String get(Release entity) {
                            return entity.htmlUrl;
                        }

                        @Override
                        public void set(Release entity, String value) {
                            entity.htmlUrl = value;
                        }
                    })
                    .setPropertyName("htmlUrl")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$htmlUrl_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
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
     * Nullable string column. It sits next to ASSETS, which stores the converted asset list, and
     * the two are independent columns.
     */
    public static final QueryAttribute<Release, String> ASSETS_URL =
            new AttributeBuilder<Release, String>("assetsUrl", String.class)
                    .setProperty(new Property<Release, String>() {
                        @Override
                        public String get(Release entity) {
                            return entity.assetsUrl;
                        }

                        @Override
                        public void set(Release entity, String value) {
                            entity.assetsUrl = value;
                        }
                    })
                    .setPropertyName("assetsUrl")
                    .setPropertyState(new Property<Release, PropertyState>() {
                        @Override
                        public PropertyState get(Release entity) {
                            return entity.$assetsUrl_state;
                        }

                        @Override
                        public void set(Release entity, PropertyState value) {
                            entity.$assetsUrl_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build();


    /**
     * Entity type bound to the table "release_table". It is declared after every attribute because
     * static fields initialize in source order, and an attribute declared later would still be
     * null when addAttribute runs. Stateless false keeps per-attribute state tracking, which the
     * $..._state slots serve, and cacheable true lets an entity cache hold Release instances.
     */
    public static final Type<Release> $TYPE =
            new TypeBuilder<>(Release.class, "release_table")
                    .setBaseType(AbstractRelease.class)
                    .setCacheable(true)
                    .setImmutable(false)
                    .setReadOnly(false)
                    .setStateless(false)
                    .setView(false)
                    .setFactory(new Supplier<Release>() {
                        // Factory requery calls to make empty instances, for example when it
                        // materializes query rows. It relies on the public no-arg constructor.
                        @Override
                        public Release get() {
                            return new Release();
                        }
                    })
                    .setProxyProvider(new Function<Release, EntityProxy<Release>>() {
                        // Returns the instance's own proxy, so the store and the accessors below
                        // share one proxy and one set of state for each object.
                        @Override
                        public EntityProxy<Release> apply(Release instance) {
                            return instance.$proxy;
                        }
                    })
                    .addAttribute(ASSETS)
                    .addAttribute(TARGET_COMMITISH)
                    .addAttribute(REPO_ID)
                    .addAttribute(CREATED_AT)
                    .addAttribute(DRAFT)
                    .addAttribute(PRE_RELEASE)
                    .addAttribute(ASSETS_URL)
                    .addAttribute(AUTHOR)
                    .addAttribute(URL)
                    .addAttribute(TAG_NAME)
                    .addAttribute(NAME)
                    .addAttribute(UPLOAD_URL)
                    .addAttribute(PUBLISHED_AT)
                    .addAttribute(LOGIN)
                    .addAttribute(ID)
                    .addAttribute(HTML_URL)
                    .addAttribute(BODY)
                    .addAttribute(TARBALL_URL)
                    .addAttribute(ZIP_BALL_URL)
                    .build();

    /**
     * The per-column PropertyState slots start as null, the Java default, until the proxy assigns
     * them through the state Properties. Each attribute owns exactly one slot and nothing else
     * writes it.
     */
    private PropertyState $assetsUrl_state;
    private PropertyState $assets_state;
    private PropertyState $author_state;
    private PropertyState $body_state;
    private PropertyState $createdAt_state;
    private PropertyState $draft_state;
    private PropertyState $htmlUrl_state;
    private PropertyState $id_state;
    private PropertyState $login_state;
    private PropertyState $name_state;
    private PropertyState $preRelease_state;
    private PropertyState $publishedAt_state;
    private PropertyState $repoId_state;
    private PropertyState $tagName_state;
    private PropertyState $tarballUrl_state;
    private PropertyState $targetCommitish_state;
    private PropertyState $uploadUrl_state;
    private PropertyState $url_state;
    private PropertyState $zipBallUrl_state;

    /**
     * No-arg constructor used by the $TYPE factory. $proxy is set by its field initializer before
     * this body runs.
     */
    public Release() {
    }

    /**
     * Rebuilds a Release from a Parcel through the base class. Instance initializers, $proxy
     * included, run only after super(in) returns, so anything the base constructor does must not
     * rely on this class's proxy-backed accessors.
     */
    protected Release(Parcel in) {
        super(in);
    }

    /**
     * longValue() throws NullPointerException if the proxy returns null. The non-nullable,
     * primitive ID attribute is meant to rule that out.
     */
    public long getId() {
        return $proxy.get(ID).longValue();
    }

    /**
     * The long is boxed for the proxy, which writes it through the ID Property and can mark the
     * column's state in $id_state.
     */
    public void setId(long id) {
        $proxy.set(ID, id);
    }

    /**
     * Returns the model the proxy holds, which came from the converter when the row was read. It
     * may be null, because ASSETS is nullable.
     */
    public ReleasesAssetsListModel getAssets() {
        return $proxy.get(ASSETS);
    }

    public void setAssets(ReleasesAssetsListModel assets) {
        $proxy.set(ASSETS, assets);
    }

    /**
     * Returns the User the proxy holds, rebuilt by UserConverter from the stored column when the
     * row was read.
     */
    public User getAuthor() {
        return $proxy.get(AUTHOR);
    }

    /**
     * The author is stored only through the converter, so changes made to the User later reach the
     * database only if this Release is saved again.
     */
    public void setAuthor(User author) {
        $proxy.set(AUTHOR, author);
    }

    public String getTagName() {
        return $proxy.get(TAG_NAME);
    }

    public void setTagName(String tagName) {
        $proxy.set(TAG_NAME, tagName);
    }

    public String getUploadUrl() {
        return $proxy.get(UPLOAD_URL);
    }

    public void setUploadUrl(String uploadUrl) {
        $proxy.set(UPLOAD_URL, uploadUrl);
    }

    public String getTarballUrl() {
        return $proxy.get(TARBALL_URL);
    }

    public void setTarballUrl(String tarballUrl) {
        $proxy.set(TARBALL_URL, tarballUrl);
    }

    public String getUrl() {
        return $proxy.get(URL);
    }

    public void setUrl(String url) {
        $proxy.set(URL, url);
    }

    /**
     * Unboxes the proxy value, which depends on PRE_RELEASE being non-nullable. A null here would
     * throw NullPointerException.
     */
    public boolean isPreRelease() {
        return $proxy.get(PRE_RELEASE).booleanValue();
    }

    public void setPreRelease(boolean preRelease) {
        $proxy.set(PRE_RELEASE, preRelease);
    }

    /**
     * Same unboxing as isPreRelease, this time for the non-nullable DRAFT flag.
     */
    public boolean isDraft() {
        return $proxy.get(DRAFT).booleanValue();
    }

    public void setDraft(boolean draft) {
        $proxy.set(DRAFT, draft);
    }

    public String getBody() {
        return $proxy.get(BODY);
    }

    public void setBody(String body) {
        $proxy.set(BODY, body);
    }

    public String getRepoId() {
        return $proxy.get(REPO_ID);
    }

    public void setRepoId(String repoId) {
        $proxy.set(REPO_ID, repoId);
    }

    public String getLogin() {
        return $proxy.get(LOGIN);
    }

    public void setLogin(String login) {
        $proxy.set(LOGIN, login);
    }

    public String getZipBallUrl() {
        return $proxy.get(ZIP_BALL_URL);
    }

    public void setZipBallUrl(String zipBallUrl) {
        $proxy.set(ZIP_BALL_URL, zipBallUrl);
    }

    public String getName() {
        return $proxy.get(NAME);
    }

    public void setName(String name) {
        $proxy.set(NAME, name);
    }

    /**
     * Returns the Date reference the proxy holds, or null, because PUBLISHED_AT is nullable.
     */
    public Date getPublishedAt() {
        return $proxy.get(PUBLISHED_AT);
    }

    /**
     * Every setter, this one included, writes through $proxy and not the field, so the proxy can
     * record the change for its column.
     */
    public void setPublishedAt(Date publishedAt) {
        $proxy.set(PUBLISHED_AT, publishedAt);
    }

    public Date getCreatedAt() {
        return $proxy.get(CREATED_AT);
    }

    public void setCreatedAt(Date createdAt) {
        $proxy.set(CREATED_AT, createdAt);
    }

    public String getTargetCommitish() {
        return $proxy.get(TARGET_COMMITISH);
    }

    public void setTargetCommitish(String targetCommitish) {
        $proxy.set(TARGET_COMMITISH, targetCommitish);
    }

    public String getHtmlUrl() {
        return $proxy.get(HTML_URL);
    }

    public void setHtmlUrl(String htmlUrl) {
        $proxy.set(HTML_URL, htmlUrl);
    }

    public String getAssetsUrl() {
        return $proxy.get(ASSETS_URL);
    }

    public void setAssetsUrl(String assetsUrl) {
        $proxy.set(ASSETS_URL, assetsUrl);
    }

    /**
     * Built from the static $TYPE, which is fully initialized before any instance exists. It
     * appears after the accessors in the source, but Java still initializes it before any
     * constructor body runs. transient keeps it out of Java serialization.
     */
    private final transient EntityProxy<Release> $proxy = new EntityProxy<>(this, $TYPE);

    @Override
    public boolean equals(Object obj) {
        // Two Releases are equal only when their proxies are equal. A Release is never equal to an
        // object of another class.
        return obj instanceof Release && ((Release) obj).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        // Uses the same proxy as equals, so equal Releases produce equal hash codes in hash-based
        // collections.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

}
