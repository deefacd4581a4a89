/*
 * Maps a pinned issue to the requery store. Each record holds a converted Issue, the issue's
 * numeric id, an entry count, a login and a store-generated key. Each static attribute pairs
 * direct field access with access to its PropertyState field. $TYPE registers the five attributes
 * with a factory and a proxy lookup. Callers change values only through proxy-backed setters. The
 * key has a getter but no setter, so it is filled in by the store. Equality, hashing and text all
 * delegate to the per-instance EntityProxy.
 */
package com.meldetor.data.dao.model;

import com.meldetor.data.dao.converters.IssueConverter;

import io.requery.meta.AttributeBuilder;
import io.requery.meta.QueryAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class PinnedIssues extends AbstractPinnedIssues {
    /**
     * Issue column. IssueConverter turns the Issue object into its column value on write and back
     * on read, so the issue is stored inline in this row.
     */
    public static final QueryAttribute<PinnedIssues, Issue> ISSUE =
        new AttributeBuilder<PinnedIssues, Issue>("issue", Issue.class)
            .setProperty(new Property<PinnedIssues, Issue>() {
                @Override
                public Issue get(PinnedIssues entity) {
                    return entity.issue;
                }

                @Override
                public void set(PinnedIssues entity, Issue value) {
                    entity.issue = value;
                }
            })
            .setPropertyName("issue")
            .setPropertyState(new Property<PinnedIssues, PropertyState>() {
                @Override
                public PropertyState get(PinnedIssues entity) {
                    return entity.$issue_state;
                }

                @Override
                public void set(PinnedIssues entity, PropertyState value) {
                    entity.$issue_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .setConverter(new IssueConverter())
            .build();

    /**
     * Issue id column declared with the primitive long class. Unlike ID, it is not a key, so the
     * same issue id can appear in more than one row unless other code prevents it.
     */
    public static final QueryAttribute<PinnedIssues, Long> ISSUE_ID =
        new AttributeBuilder<PinnedIssues, Long>("issueId", long.class)
            .setProperty(new LongProperty<PinnedIssues>() {
                @Override
                public Long get(PinnedIssues entity) {
                    return entity.issueId;
                }

                @Override
                public void set(PinnedIssues entity, Long value) {
                    // A null passed to the boxed setter is ignored, so the previous issue id
                    // stays. For example, after setLong(entity, 42), set(entity, null) still
                    // leaves 42.
                    if (value != null) {
                        entity.issueId = value;
                    }
                }

                @Override
                public long getLong(PinnedIssues entity) {
                    return entity.issueId;
                }

                @Override
                public void setLong(PinnedIssues entity, long value) {
                    entity.issueId = value;
                }
            })
            .setPropertyName("issueId")
            .setPropertyState(new Property<PinnedIssues, PropertyState>() {
                @Override
                public PropertyState get(PinnedIssues entity) {
                    return entity.$issueId_state;
                }

                @Override
                public void set(PinnedIssues entity, PropertyState value) {
                    entity.$issueId_state = value;
                }
            })
            .setGenerated(false)
            .setReadOnly(false)
            .setLazy(false)
            .setNullable(true)
            .setUnique(false)
            .build();

    /**
     * Count column with primitive int accessors. The boxed setter ignores nulls in the same way as
     * the issue id column.
     */
    public static final QueryAttribute<PinnedIssues, Integer> ENTRY_COUNT =
        new AttributeBuilder<PinnedIssues, Integer>("entryCount", int.class)
            .setProperty(new IntProperty<PinnedIssues>() {
                @Override
                public Integer get(PinnedIssues entity) {
                    return entity.entryCount;
                }

                @Override
                public void set(PinnedIssues entity, Integer value) {
                    // A null leaves the stored count as it was, for example 3 stays 3, rather than
                    // failing on unboxing.
                    if (value != null) {
                        entity.entryCount = value;
                    }
                }

                @Override
                public int getInt(PinnedIssues entity) {
                    return entity.entryCount;
                }

                @Override
                public void setInt(PinnedIssues entity, int value) {
                    entity.entryCount = value;
                }
            })
            .setPropertyName("entryCount")
            .setPropertyState(new Property<PinnedIssues, PropertyState>() {
                @Override
                public PropertyState get(PinnedIssues entity) {
                    return entity.$entryCount_state;
                }

                @Override
                public void set(PinnedIssues entity, PropertyState value) {
                    entity.$entryCount_state = value;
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
    public static final QueryAttribute<PinnedIssues, String> LOGIN =
        new AttributeBuilder<PinnedIssues, String>("login", String.class)
            .setProperty(new Property<PinnedIssues, String>() {
                @Override
                public String get(PinnedIssues entity) {
                    return entity.login;
                }

                @Override
                public void set(PinnedIssues entity, String value) {
                    entity.login = value;
                }
            })
            .setPropertyName("login")
            .setPropertyState(new Property<PinnedIssues, PropertyState>() {
                @Override
                public PropertyState get(PinnedIssues entity) {
                    return entity.$login_state;
                }

                @Override
                public void set(PinnedIssues entity, PropertyState value) {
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
     * Generated, read-only key. The store assigns the value on insert, and application code cannot
     * set it because this class has no setId. The property's set methods still exist so that the
     * store can write the generated value back into the field after insertion.
     */
    public static final QueryAttribute<PinnedIssues, Long> ID =
        new AttributeBuilder<PinnedIssues, Long>("id", long.class)
            .setProperty(new LongProperty<PinnedIssues>() {
                @Override
                public Long get(PinnedIssues entity) {
                    return entity.id;
                }

                @Override
                public void set(PinnedIssues entity, Long value) {
                    entity.id = value;
                }

                @Override
                public long getLong(PinnedIssues entity) {
                    return entity.id;
                }

                @Override
                public void setLong(PinnedIssues entity, long value) {
                    entity.id = value;
                }
            })
            .setPropertyName("id")
            .setPropertyState(new Property<PinnedIssues, PropertyState>() {
                @Override
                public PropertyState get(PinnedIssues entity) {
                    return entity.$id_state;
                }

                @Override
                public void set(PinnedIssues entity, PropertyState value) {
                    entity.$id_state = value;
                }
            })
            .setKey(true)
            .setGenerated(true)
            .setReadOnly(true)
            .setLazy(false)
            .setNullable(false)
            .setUnique(false)
            .build();

    /**
     * Placed after all five attributes, since static initialisation runs in order. Cacheable lets
     * the store reuse loaded instances, and the non-stateless setting keeps the per-column state
     * tracking active.
     */
    public static final Type<PinnedIssues> $TYPE =
        new TypeBuilder<PinnedIssues>(PinnedIssues.class, "PinnedIssues")
            .setBaseType(AbstractPinnedIssues.class)
            .setCacheable(true)
            .setImmutable(false)
            .setReadOnly(false)
            .setStateless(false)
            .setView(false)
            .setFactory(new Supplier<PinnedIssues>() {
                @Override
                public PinnedIssues get() {
                    return new PinnedIssues();
                }
            })
            .setProxyProvider(new Function<PinnedIssues, EntityProxy<PinnedIssues>>() {
                @Override
                public EntityProxy<PinnedIssues> apply(PinnedIssues entity) {
                    return entity.$proxy;
                }
            })
            .addAttribute(ISSUE)
            .addAttribute(ENTRY_COUNT)
            .addAttribute(ISSUE_ID)
            .addAttribute(LOGIN)
            .addAttribute(ID)
            .build();

    /**
     * Instance initialisers, including $proxy, run right after this super() call.
     */
    public PinnedIssues() {
        super();
    }

    public Issue getIssue() {
        return $proxy.get(ISSUE);
    }

    public void setIssue(Issue issue) {
        $proxy.set(ISSUE, issue);
    }

    /**
     * The proxy returns a Long that is unboxed here, so the value the proxy returns for this
     * attribute must not be null.
     */
    public long getIssueId() {
        return $proxy.get(ISSUE_ID);
    }

    public void setIssueId(long issueId) {
        $proxy.set(ISSUE_ID, issueId);
    }

    public int getEntryCount() {
        return $proxy.get(ENTRY_COUNT);
    }

    public void setEntryCount(int entryCount) {
        $proxy.set(ENTRY_COUNT, entryCount);
    }

    public String getLogin() {
        return $proxy.get(LOGIN);
    }

    public void setLogin(String login) {
        $proxy.set(LOGIN, login);
    }

    /**
     * Read-only access to the store-generated key. Before the entity is inserted, the value
     * depends on what the proxy returns for this unset attribute.
     */
    public long getId() {
        return $proxy.get(ID);
    }

    /**
     * True only for another PinnedIssues whose proxy equals this one's. A null argument fails the
     * instanceof test and returns false.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof PinnedIssues &&
            ((PinnedIssues) obj).$proxy.equals($proxy);
    }

    /**
     * Hashes through the same proxy used by equals, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * Text comes from the proxy, which reports the attribute values it holds.
     */
    @Override
    public String toString() {
        return $proxy.toString();
    }

    /**
     * Per-instance proxy bound to $TYPE. It is transient, so it is skipped by default Java
     * serialization, and final, so it is never replaced.
     */
    private transient final EntityProxy<PinnedIssues> $proxy =
        new EntityProxy<PinnedIssues>(this, $TYPE);
    /**
     * State slots, one per attribute, reached only through each attribute's state Property.
     */
    private PropertyState $issue_state;
    private PropertyState $issueId_state;
    private PropertyState $entryCount_state;
    private PropertyState $login_state;
    private PropertyState $id_state;
}
