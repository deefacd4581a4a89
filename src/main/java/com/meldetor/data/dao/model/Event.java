/*
 * Defines the Event entity's persistence metadata and routes every property read and write through
 * a per-instance EntityProxy from the requery library. The static block builds one QueryAttribute
 * per column. Each attribute pairs a field accessor with an accessor for that field's
 * PropertyState. All of them are then registered in $TYPE, the Type descriptor the proxy and the
 * data store use to create, read and track Event rows. The getters and setters never touch fields
 * directly, so the proxy can record loads and changes for each attribute. Repo, User and
 * PayloadModel values pass through converters on the way to and from storage.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;

import com.meldetor.data.dao.PayloadModel;
import com.meldetor.data.dao.converters.PayloadConverter;
import com.meldetor.data.dao.converters.RepoConverter;
import com.meldetor.data.dao.converters.UserConverter;
import com.meldetor.data.dao.types.EventsType;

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
 * The persisted fields (login, id, repo, actor, payload, createdAt, publicEvent, type) are not
 * declared here, so they are inherited from AbstractEvent. This class only adds the proxy wiring
 * around them.
 */
public class Event extends AbstractEvent {
    public Event() {
    }

    /**
     * super(in) fills the inherited fields from the Parcel before this class's instance
     * initializers run. The $proxy is therefore created only after those values are already in
     * place.
     */
    protected Event(Parcel in) {
        super(in);
    }

    /**
     * Created once per instance from $TYPE. The static block has always finished before any
     * constructor runs, so $TYPE is never null here. Marked transient so it is left out of Java
     * serialization.
     */
    private final transient EntityProxy<Event> $proxy = new EntityProxy<>(this, $TYPE);
    /**
     * Assigned at the end of the static block, after every attribute it lists has been built.
     */
    public static final Type<Event> $TYPE;

    /**
     * Each *_state field holds the PropertyState the proxy keeps for one attribute. The proxy
     * reaches it only through the matching setPropertyState accessor in the static block.
     */
    private PropertyState $actor_state;
    private PropertyState $createdAt_state;
    private PropertyState $id_state;
    private PropertyState $login_state;
    private PropertyState $payload_state;
    private PropertyState $publicEvent_state;

    private PropertyState $repo_state;
    private PropertyState $type_state;

    /**
     * Nullable column, so getLogin may return null.
     */
    public static final QueryAttribute<Event, String> LOGIN;

    public String getLogin() {
        return $proxy.get(LOGIN);
    }

    public void setLogin(String value) {
        $proxy.set(LOGIN, value);
    }

    /**
     * Primary key, with setKey(true). Because setGenerated(false), the store does not assign it,
     * so the caller must set it before an insert.
     */
    public static final QueryAttribute<Event, Long> ID;

    /**
     * The proxy returns a boxed Long that is unboxed to long. The ID attribute is declared
     * non-nullable, which matches this primitive return type.
     */
    public long getId() {
        return $proxy.get(ID);
    }

    /**
     * The long is boxed to a Long before the proxy sets it.
     */
    public void setId(long value) {
        $proxy.set(ID, value);
    }

    /**
     * Stored through RepoConverter, so the column holds the converter's output rather than the
     * Repo object itself.
     */
    public static final QueryAttribute<Event, Repo> REPO;

    public Repo getRepo() {
        return $proxy.get(REPO);
    }

    public void setRepo(Repo value) {
        $proxy.set(REPO, value);
    }

    /**
     * Stored through UserConverter, in the same way REPO is stored through its converter.
     */
    public static final QueryAttribute<Event, User> ACTOR;

    public User getActor() {
        return $proxy.get(ACTOR);
    }

    public void setActor(User value) {
        $proxy.set(ACTOR, value);
    }

    /**
     * Stored through PayloadConverter. The payload is nullable, so getPayload may return null.
     */
    public static final QueryAttribute<Event, PayloadModel> PAYLOAD;

    public PayloadModel getPayload() {
        return $proxy.get(PAYLOAD);
    }

    public void setPayload(PayloadModel value) {
        $proxy.set(PAYLOAD, value);
    }

    /**
     * Stored as a plain Date with no converter. It is nullable.
     */
    public static final QueryAttribute<Event, Date> CREATED_AT;

    public Date getCreatedAt() {
        return $proxy.get(CREATED_AT);
    }

    public void setCreatedAt(Date value) {
        $proxy.set(CREATED_AT, value);
    }

    /**
     * Declared with boolean.class and setNullable(false), so isPublicEvent can unbox the proxy's
     * value without a null case.
     */
    public static final QueryAttribute<Event, Boolean> PUBLIC_EVENT;

    public boolean isPublicEvent() {
        return $proxy.get(PUBLIC_EVENT);
    }

    public void setPublicEvent(boolean value) {
        $proxy.set(PUBLIC_EVENT, value);
    }

    /**
     * No converter is set, so EventsType values are stored by whatever default the store applies
     * to this type.
     */
    public static final QueryAttribute<Event, EventsType> TYPE;

    public EventsType getType() {
        return $proxy.get(TYPE);
    }

    public void setType(EventsType value) {
        $proxy.set(TYPE, value);
    }

    /**
     * Two Events are equal only when both are Events and their proxies are equal. Equality is
     * therefore decided by the proxy, not by object identity.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Event && ((Event) obj).$proxy.equals($proxy);
    }

    /**
     * Uses the same proxy as equals, so equal Events always produce the same hash.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    static {
        // Each builder call below follows one pattern. The name passed to the builder and
        // setPropertyName match. setProperty gives direct field access. setPropertyState gives
        // access to the matching *_state field. The flags describe the column.
        LOGIN = new AttributeBuilder<Event, String>("login", String.class)
                .setProperty(new Property<Event, String>() {
                    @Override
                    public String get(Event entity) {
                        return entity.login;
                    }

                    @Override
                    public void set(Event entity, String value) {
                        entity.login = value;
                    }
                }).setPropertyName("login")
                .setPropertyState(new Property<Event, PropertyState>() {
                    @Override
                    public PropertyState get(Event entity) {
                        return entity.$login_state;
                    }

                    @Override
                    public void set(Event entity, PropertyState value) {
                        entity.$login_state = value;
                    }
                }).setGenerated(false).setReadOnly(false).setLazy(false)
                .setNullable(true).setUnique(false).build();
        // LongProperty adds getLong/setLong alongside get/set. This lets the proxy read and write
        // the primitive id without boxing. Both pairs must target the same field.
        ID = new AttributeBuilder<Event, Long>("id", long.class)
                .setProperty(new LongProperty<Event>() {
                    @Override
                    public Long get(Event entity) {
                        return entity.id;
                    }

                    @Override
                    public void set(Event entity, Long value) {
                        entity.id = value;
                    }

                    // This is the primitive path. get and set above box through Long, so a null
                    // passed to set would fail when it is unboxed into the long field.
                    @Override
                    public long getLong(Event entity) {
                        return entity.id;
                    }

                    @Override
                    public void setLong(Event entity, long value) {
                        entity.id = value;
                    }
                }).setPropertyName("id")
                .setPropertyState(new Property<Event, PropertyState>() {
                    @Override
                    public PropertyState get(Event entity) {
                        return entity.$id_state;
                    }

                    @Override
                    public void set(Event entity, PropertyState value) {
                        entity.$id_state = value;
                    }
                }).setKey(true).setGenerated(false).setReadOnly(false)
                .setLazy(false).setNullable(false).setUnique(false).build();
        // The actor, payload and repo attributes are the only ones that call setConverter. All
        // others store their field types as they are.
        REPO = new AttributeBuilder<Event, Repo>("repo", Repo.class)
                .setProperty(new Property<Event, Repo>() {
                    @Override
                    public Repo get(Event entity) {
                        return entity.repo;
                    }

                    @Override
                    public void set(Event entity, Repo value) {
                        entity.repo = value;
                    }
                }).setPropertyName("repo")
                .setPropertyState(new Property<Event, PropertyState>() {
                    @Override
                    public PropertyState get(Event entity) {
                        return entity.$repo_state;
                    }

                    @Override
                    public void set(Event entity, PropertyState value) {
                        entity.$repo_state = value;
                    }
                }).setGenerated(false).setReadOnly(false).setLazy(false)
                .setNullable(true).setUnique(false)
                .setConverter(new RepoConverter()).build();
        // Mirrors REPO, but uses UserConverter for the User value.
        ACTOR = new AttributeBuilder<Event, User>("actor", User.class)
                .setProperty(new Property<Event, User>() {
                    @Override
                    public User get(Event entity) {
                        return entity.actor;
                    }

                    @Override
                    public void set(Event entity, User value) {
                        entity.actor = value;
                    }
                }).setPropertyName("actor")
                .setPropertyState(new Property<Event, PropertyState>() {
                    @Override
                    public PropertyState get(Event entity) {
                        return entity.$actor_state;
                    }

                    @Override
                    public void set(Event entity, PropertyState value) {
                        entity.$actor_state = value;
                    }
                }).setGenerated(false).setReadOnly(false).setLazy(false)
                .setNullable(true).setUnique(false)
                .setConverter(new UserConverter()).build();
        // The type is declared as PayloadModel, so whatever object the field holds is handed to
        // PayloadConverter for storage.
        PAYLOAD = new AttributeBuilder<Event, PayloadModel>("payload", PayloadModel.class)
                .setProperty(new Property<Event, PayloadModel>() {
                    @Override
                    public PayloadModel get(Event entity) {
                        return entity.payload;
                    }

                    @Override
                    public void set(Event entity, PayloadModel value) {
                        entity.payload = value;
                    }
                }).setPropertyName("payload")
                .setPropertyState(new Property<Event, PropertyState>() {
                    @Override
                    public PropertyState get(Event entity) {
                        return entity.$payload_state;
                    }

                    @Override
                    public void set(Event entity, PropertyState value) {
                        entity.$payload_state = value;
                    }
                }).setGenerated(false).setReadOnly(false).setLazy(false)
                .setNullable(true).setUnique(false)
                .setConverter(new PayloadConverter()).build();
        // The property name createdAt is camelCase, the same as the inherited field name.
        CREATED_AT = new AttributeBuilder<Event, Date>("createdAt", Date.class)
                .setProperty(new Property<Event, Date>() {
                    @Override
                    public Date get(Event entity) {
                        return entity.createdAt;
                    }

                    @Override
                    public void set(Event entity, Date value) {
                        entity.createdAt = value;
                    }
                }).setPropertyName("createdAt")
                .setPropertyState(new Property<Event, PropertyState>() {
                    @Override
                    public PropertyState get(Event entity) {
                        return entity.$createdAt_state;
                    }

                    @Override
                    public void set(Event entity, PropertyState value) {
                        entity.$createdAt_state = value;
                    }
                }).setGenerated(false).setReadOnly(false).setLazy(false)
                .setNullable(true).setUnique(false).build();
        // BooleanProperty supplies getBoolean/setBoolean for primitive access, just as
        // LongProperty does for id.
        PUBLIC_EVENT = new AttributeBuilder<Event, Boolean>("publicEvent", boolean.class)
                .setProperty(new BooleanProperty<Event>() {
                    @Override
                    public Boolean get(Event entity) {
                        return entity.publicEvent;
                    }

                    @Override
                    public void set(Event entity, Boolean value) {
                        entity.publicEvent = value;
                    }

                    // Reads the primitive field directly. get above returns it boxed as Boolean.
                    @Override
                    public boolean getBoolean(Event entity) {
                        return entity.publicEvent;
                    }

                    @Override
                    public void setBoolean(Event entity, boolean value) {
                        entity.publicEvent = value;
                    }
                }).setPropertyName("publicEvent")
                .setPropertyState(new Property<Event, PropertyState>() {
                    @Override
                    public PropertyState get(Event entity) {
                        return entity.$publicEvent_state;
                    }

                    @Override
                    public void set(Event entity, PropertyState value) {
                        entity.$publicEvent_state = value;
                    }
                }).setGenerated(false).setReadOnly(false).setLazy(false)
                .setNullable(false).setUnique(false).build();
        // This is the last attribute. $TYPE must be built after it, because addAttribute(TYPE)
        // needs a non-null value.
        TYPE = new AttributeBuilder<Event, EventsType>("type", EventsType.class)
                .setProperty(new Property<Event, EventsType>() {
                    @Override
                    public EventsType get(Event entity) {
                        return entity.type;
                    }

                    @Override
                    public void set(Event entity, EventsType value) {
                        entity.type = value;
                    }
                }).setPropertyName("type")
                .setPropertyState(new Property<Event, PropertyState>() {
                    @Override
                    public PropertyState get(Event entity) {
                        return entity.$type_state;
                    }

                    @Override
                    public void set(Event entity, PropertyState value) {
                        entity.$type_state = value;
                    }
                }).setGenerated(false).setReadOnly(false).setLazy(false)
                .setNullable(true).setUnique(false).build();
        // Cacheable and not immutable, read-only, stateless or a view. Entities of this type can
        // therefore be cached and modified, and their per-attribute state is tracked. Every one of
        // the eight attributes is added exactly once. The order of the addAttribute calls differs
        // from the declaration order above.
        $TYPE = new TypeBuilder<Event>(Event.class, "Event")
                .setBaseType(AbstractEvent.class)
                .setCacheable(true).setImmutable(false).setReadOnly(false).setStateless(false).setView(false)
                .setFactory(new Supplier<Event>() {
                    // The factory lets the store create a blank Event to fill with a row's values.
                    // It uses the no-argument constructor, not the Parcel one.
                    @Override
                    public Event get() {
                        return new Event();
                    }
                }).setProxyProvider(new Function<Event, EntityProxy<Event>>() {
                    // The proxy provider returns the instance's own $proxy rather than making a
                    // new one. This keeps a single state holder per Event.
                    @Override
                    public EntityProxy<Event> apply(Event entity) {
                        return entity.$proxy;
                    }
                }).addAttribute(REPO)
                .addAttribute(CREATED_AT)
                .addAttribute(ACTOR)
                .addAttribute(PAYLOAD)
                .addAttribute(LOGIN)
                .addAttribute(ID)
                .addAttribute(TYPE)
                .addAttribute(PUBLIC_EVENT).build();
    }
}
