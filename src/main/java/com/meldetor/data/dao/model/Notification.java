/*
 * Maps a notification record onto the requery store and gives typed access to its nine columns.
 * Each static QueryAttribute ties a column name to two Property objects. One reads and writes the
 * inherited data field directly. The other reads and writes that column's PropertyState field.
 * $TYPE gathers every attribute with a factory and a proxy lookup. The public getters and setters
 * never touch the fields. They go through the per-instance EntityProxy, which reaches the fields
 * through those Property objects, so the store and application code share one path to the data.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;

import com.meldetor.data.dao.NotificationSubjectModel;
import com.meldetor.data.dao.converters.NotificationSubjectConverter;
import com.meldetor.data.dao.converters.RepoConverter;
import com.meldetor.data.dao.types.NotificationReason;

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
 * Entity class Notification.
 */
public class Notification extends AbstractNotification {
    /**
     * Flag column declared with the primitive boolean class, so requery can use the primitive
     * getBoolean and setBoolean paths below instead of boxing through get and set. It is marked
     * nullable, but the boxed setter refuses to store a null.
     */
    public static final QueryAttribute<Notification, Boolean> IS_SUBSCRIBED =
        new AttributeBuilder<Notification, Boolean>("isSubscribed", boolean.class)
            .setProperty(new BooleanProperty<Notification>() {
                @Override
                public Boolean get(Notification entity) {
                    return entity.isSubscribed;
                }

                @Override
                public void set(Notification entity, Boolean value) {
                    // A null coming in through the boxed path is ignored and the field keeps its
                    // previous value. For example, set(entity, null) after setBoolean(entity,
                    // true) still leaves the flag true.
                    if (value != null) {
                        entity.isSubscribed = value;
                    }
                }

                // Primitive accessors are used when the caller works with unboxed values. They
                // read and write the same field as get and set, so both paths always agree.
                @Override
                public boolean getBoolean(Notification entity) {
                    return entity.isSubscribed;
                }

                @Override
                public void setBoolean(Notification entity, boolean value) {
                    entity.isSubscribed = value;
                }
            })
            .setPropertyName("isSubscribed")
            .setPropertyState(new Property<Notification, PropertyState>() {
                // Holds requery's per-column state for this entity, such as whether the value was
                // loaded or modified. The proxy uses it to decide what to fetch and what to write
                // on update.
                @Override
                public PropertyState get(Notification entity) {
                    return entity.$isSubscribed_state;
                }

                @Override
                public void set(Notification entity, PropertyState value) {
                    entity.$isSubscribed_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Primary key column. Because it is a key that is neither generated nor nullable, the store
     * does not assign it. The caller must set a real id through setId before the entity is
     * inserted, and the same id identifies the row for later updates and deletes.
     */
    public static final QueryAttribute<Notification, Long> ID =
        new AttributeBuilder<Notification, Long>("id", long.class)
            .setProperty(new LongProperty<Notification>() {
                @Override
                public Long get(Notification entity) {
                    return entity.id;
                }

                @Override
                public void set(Notification entity, Long value) {
                    entity.id = value;
                }

                @Override
                public long getLong(Notification entity) {
                    return entity.id;
                }

                @Override
                public void setLong(Notification entity, long value) {
                    entity.id = value;
                }
            })
            .setPropertyName("id")
            .setPropertyState(new Property<Notification, PropertyState>() {
                @Override
                public PropertyState get(Notification entity) {
                    return entity.$id_state;
                }

                @Override
                public void set(Notification entity, PropertyState value) {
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
     * Repository column. The stored value passes through RepoConverter on the way to and from the
     * database, so the Repo object is persisted as one converted column value rather than as a
     * separate table reference.
     */
    public static final QueryAttribute<Notification, Repo> REPOSITORY =
        new AttributeBuilder<Notification, Repo>("repository", Repo.class)
            .setProperty(new Property<Notification, Repo>() {
                @Override
                public Repo get(Notification entity) {
                    return entity.repository;
                }

                @Override
                public void set(Notification entity, Repo value) {
                    entity.repository = value;
                }
            })
            .setPropertyName("repository")
            .setPropertyState(new Property<Notification, PropertyState>() {
                @Override
                public PropertyState get(Notification entity) {
                    return entity.$repository_state;
                }

                @Override
                public void set(Notification entity, PropertyState value) {
                    entity.$repository_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setConverter(new RepoConverter())
            .build();

    /**
     * Subject column, converted by NotificationSubjectConverter in both directions in the same way
     * as the repository column. The subject is therefore stored inline in the notification row.
     */
    public static final QueryAttribute<Notification, NotificationSubjectModel> SUBJECT =
        new AttributeBuilder<Notification, NotificationSubjectModel>("subject", NotificationSubjectModel.class)
            .setProperty(new Property<Notification, NotificationSubjectModel>() {
                @Override
                public NotificationSubjectModel get(Notification entity) {
                    return entity.subject;
                }

                @Override
                public void set(Notification entity, NotificationSubjectModel value) {
                    entity.subject = value;
                }
            })
            .setPropertyName("subject")
            .setPropertyState(new Property<Notification, PropertyState>() {
                @Override
                public PropertyState get(Notification entity) {
                    return entity.$subject_state;
                }

                @Override
                public void set(Notification entity, PropertyState value) {
                    entity.$subject_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setConverter(new NotificationSubjectConverter())
            .build();

    /**
     * Reason column. Unlike the repository and subject columns, it sets no converter here, so
     * storing it depends on how the store maps NotificationReason by default.
     */
    public static final QueryAttribute<Notification, NotificationReason> REASON =
        new AttributeBuilder<Notification, NotificationReason>("reason", NotificationReason.class)
            .setProperty(new Property<Notification, NotificationReason>() {
                @Override
                public NotificationReason get(Notification entity) {
                    return entity.reason;
                }

                @Override
                public void set(Notification entity, NotificationReason value) {
                    entity.reason = value;
                }
            })
            .setPropertyName("reason")
            .setPropertyState(new Property<Notification, PropertyState>() {
                @Override
                public PropertyState get(Notification entity) {
                    return entity.$reason_state;
                }

                @Override
                public void set(Notification entity, PropertyState value) {
                    entity.$reason_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Nullable timestamp column. A null here is stored and returned as is.
     */
    public static final QueryAttribute<Notification, Date> LAST_READ_AT =
        new AttributeBuilder<Notification, Date>("lastReadAt", Date.class)
            .setProperty(new Property<Notification, Date>() {
                @Override
                public Date get(Notification entity) {
                    return entity.lastReadAt;
                }

                @Override
                public void set(Notification entity, Date value) {
                    entity.lastReadAt = value;
                }
            })
            .setPropertyName("lastReadAt")
            .setPropertyState(new Property<Notification, PropertyState>() {
                @Override
                public PropertyState get(Notification entity) {
                    return entity.$lastReadAt_state;
                }

                @Override
                public void set(Notification entity, PropertyState value) {
                    entity.$lastReadAt_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Nullable text column with no uniqueness constraint.
     */
    public static final QueryAttribute<Notification, String> URL =
        new AttributeBuilder<Notification, String>("url", String.class)
            .setProperty(new Property<Notification, String>() {
                @Override
                public String get(Notification entity) {
                    return entity.url;
                }

                @Override
                public void set(Notification entity, String value) {
                    entity.url = value;
                }
            })
            .setPropertyName("url")
            .setPropertyState(new Property<Notification, PropertyState>() {
                @Override
                public PropertyState get(Notification entity) {
                    return entity.$url_state;
                }

                @Override
                public void set(Notification entity, PropertyState value) {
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
     * Non-nullable flag column that also has primitive accessors. Its boxed setter assigns the
     * value without the null check used for the subscription flag.
     */
    public static final QueryAttribute<Notification, Boolean> UNREAD =
        new AttributeBuilder<Notification, Boolean>("unread", boolean.class)
            .setProperty(new BooleanProperty<Notification>() {
                @Override
                public Boolean get(Notification entity) {
                    return entity.unread;
                }

                @Override
                public void set(Notification entity, Boolean value) {
                    entity.unread = value;
                }

                @Override
                public boolean getBoolean(Notification entity) {
                    return entity.unread;
                }

                @Override
                public void setBoolean(Notification entity, boolean value) {
                    entity.unread = value;
                }
            })
            .setPropertyName("unread")
            .setPropertyState(new Property<Notification, PropertyState>() {
                @Override
                public PropertyState get(Notification entity) {
                    return entity.$unread_state;
                }

                @Override
                public void set(Notification entity, PropertyState value) {
                    entity.$unread_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Nullable timestamp column handled the same way as the last-read time.
     */
    public static final QueryAttribute<Notification, Date> UPDATED_AT =
        new AttributeBuilder<Notification, Date>("updatedAt", Date.class)
            .setProperty(new Property<Notification, Date>() {
                @Override
                public Date get(Notification entity) {
                    return entity.updatedAt;
                }

                @Override
                public void set(Notification entity, Date value) {
                    entity.updatedAt = value;
                }
            })
            .setPropertyName("updatedAt")
            .setPropertyState(new Property<Notification, PropertyState>() {
                @Override
                public PropertyState get(Notification entity) {
                    return entity.$updatedAt_state;
                }

                @Override
                public void set(Notification entity, PropertyState value) {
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
     * Static initialisers run in textual order, so this descriptor must stay below every attribute
     * it adds; moved above them, it would register null attributes. Cacheable true lets the store
     * keep loaded instances in its entity cache. Mutable and non-stateless mean that changes are
     * tracked through the PropertyState fields.
     */
    public static final Type<Notification> $TYPE =
        new TypeBuilder<Notification>(Notification.class, "Notification")
            .setBaseType(AbstractNotification.class)
            .setCacheable(true)
            .setImmutable(false)
            .setReadOnly(false)
            .setStateless(false)
            .setView(false)
            .setFactory(new Supplier<Notification>() {
                // Factory the store calls to create an empty instance before filling it from a
                // result row. It must stay a plain no-argument construction, because the proxy is
                // attached in the instance initialiser.
                @Override
                public Notification get() {
                    return new Notification();
                }
            })
            .setProxyProvider(new Function<Notification, EntityProxy<Notification>>() {
                // Lets requery reach the proxy of any instance without reflection. Every entity is
                // managed through the proxy it returns.
                @Override
                public EntityProxy<Notification> apply(Notification entity) {
                    return entity.$proxy;
                }
            })
            .addAttribute(LAST_READ_AT)
            .addAttribute(UNREAD)
            .addAttribute(IS_SUBSCRIBED)
            .addAttribute(SUBJECT)
            .addAttribute(REPOSITORY)
            .addAttribute(UPDATED_AT)
            .addAttribute(ID)
            .addAttribute(REASON)
            .addAttribute(URL)
            .build();

    /**
     * The $proxy field initialiser runs after super() returns, so the proxy exists once this
     * constructor completes.
     */
    public Notification() {
        super();
    }

    /**
     * Rebuilds a notification from an Android Parcel by delegating to the superclass. $proxy is
     * assigned only after super(in) returns, so it is still null while that superclass constructor
     * runs.
     */
    protected Notification(Parcel in) {
        super(in);
    }

    /**
     * Reads through the proxy and unboxes the result to a primitive boolean, so the value the
     * proxy returns for this attribute must not be null.
     */
    public boolean isIsSubscribed() {
        return $proxy.get(IS_SUBSCRIBED);
    }

    /**
     * Writes go through the proxy instead of the field, so the column's PropertyState is updated
     * and the change is picked up on the next update.
     */
    public void setIsSubscribed(boolean isSubscribed) {
        $proxy.set(IS_SUBSCRIBED, isSubscribed);
    }

    /**
     * The key comes back from the proxy as a Long and is unboxed here.
     */
    public long getId() {
        return $proxy.get(ID);
    }

    public void setId(long id) {
        $proxy.set(ID, id);
    }

    /**
     * Returns the repository as held on the entity, already converted back from its column form
     * when the row was loaded.
     */
    public Repo getRepository() {
        return $proxy.get(REPOSITORY);
    }

    public void setRepository(Repo repository) {
        $proxy.set(REPOSITORY, repository);
    }

    public NotificationSubjectModel getSubject() {
        return $proxy.get(SUBJECT);
    }

    public void setSubject(NotificationSubjectModel subject) {
        $proxy.set(SUBJECT, subject);
    }

    public NotificationReason getReason() {
        return $proxy.get(REASON);
    }

    public void setReason(NotificationReason reason) {
        $proxy.set(REASON, reason);
    }

    public Date getLastReadAt() {
        return $proxy.get(LAST_READ_AT);
    }

    public void setLastReadAt(Date lastReadAt) {
        $proxy.set(LAST_READ_AT, lastReadAt);
    }

    public String getUrl() {
        return $proxy.get(URL);
    }

    public void setUrl(String url) {
        $proxy.set(URL, url);
    }

    public boolean isUnread() {
        return $proxy.get(UNREAD);
    }

    public void setUnread(boolean unread) {
        $proxy.set(UNREAD, unread);
    }

    public Date getUpdatedAt() {
        return $proxy.get(UPDATED_AT);
    }

    public void setUpdatedAt(Date updatedAt) {
        $proxy.set(UPDATED_AT, updatedAt);
    }

    /**
     * Delegates to the proxy, so the text reflects the proxy's view of the attribute values rather
     * than the raw inherited fields.
     */
    @Override
    public String toString() {
        return $proxy.toString();
    }

    /**
     * One proxy per instance, bound to this object and $TYPE. It is transient, so default Java
     * serialization skips it, and final, so it cannot be swapped after construction.
     */
    private transient final EntityProxy<Notification> $proxy = new EntityProxy<Notification>(this, $TYPE);
    /**
     * One PropertyState slot per attribute, read and written only through the matching attribute's
     * state Property. Each starts out null.
     */
    private PropertyState $isSubscribed_state;
    private PropertyState $id_state;
    private PropertyState $repository_state;
    private PropertyState $subject_state;
    private PropertyState $reason_state;
    private PropertyState $lastReadAt_state;
    private PropertyState $url_state;
    private PropertyState $unread_state;
    private PropertyState $updatedAt_state;
}
