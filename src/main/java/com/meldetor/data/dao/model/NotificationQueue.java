/*
 * Maps a queue entry to the requery store. Each entry holds a notification id as its key and an
 * optional date. The two static attributes give the store direct field access and per-column state
 * access, and $TYPE registers both together with a factory and a proxy lookup. All getters,
 * setters, equality, hashing and text go through the per-instance EntityProxy. Two entries
 * therefore compare by what their proxies hold, not by object identity.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;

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

/**
 * Entity class NotificationQueue.
 */
public class NotificationQueue extends AbstractNotificationQueue {
    /**
     * Key column holding a notification id. It is neither generated nor nullable, so the caller
     * must supply it; two queue rows cannot share the same id. Its boxed setter assigns without a
     * null check.
     */
    public static final QueryAttribute<NotificationQueue, Long> NOTIFICATION_ID =
            new AttributeBuilder<NotificationQueue, Long>("notificationId", long.class)
                    .setProperty(new LongProperty<NotificationQueue>() {
                        @Override
                        public Long get(NotificationQueue entity) {
                            return entity.notificationId;
                        }

                        @Override
                        public void set(NotificationQueue entity, Long value) {
                            entity.notificationId = value;
                        }

                        @Override
                        public long getLong(NotificationQueue entity) {
                            return entity.notificationId;
                        }

                        @Override
                        public void setLong(NotificationQueue entity, long value) {
                            entity.notificationId = value;
                        }
                    })
                    .setPropertyName("notificationId")
                    .setPropertyState(new Property<NotificationQueue, PropertyState>() {
                        @Override
                        public PropertyState get(NotificationQueue entity) {
                            return entity.$notificationId_state;
                        }

                        @Override
                        public void set(NotificationQueue entity, PropertyState value) {
                            entity.$notificationId_state = value;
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
     * Optional date column. A null is stored as is. The boxed accessors hand the Date reference
     * through unchanged.
     */
    public static final QueryAttribute<NotificationQueue, Date> DATE =
            new AttributeBuilder<NotificationQueue, Date>("date", Date.class)
                    .setProperty(new Property<NotificationQueue, Date>() {
                        @Override
                        public Date get(NotificationQueue entity) {
                            return entity.date;
                        }

                        @Override
                        public void set(NotificationQueue entity, Date value) {
                            entity.date = value;
                        }
                    })
                    .setPropertyName("date")
                    .setPropertyState(new Property<NotificationQueue, PropertyState>() {
                        @Override
                        public PropertyState get(NotificationQueue entity) {
                            return entity.$date_state;
                        }

                        @Override
                        public void set(NotificationQueue entity, PropertyState value) {
                            entity.$date_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(false)
                    .build();

    /**
     * Declared after both attributes because static fields initialise in order. Its factory and
     * proxy provider follow the same pattern as the other entities.
     */
    public static final Type<NotificationQueue> $TYPE =
            new TypeBuilder<NotificationQueue>(NotificationQueue.class, "NotificationQueue")
                    .setBaseType(AbstractNotificationQueue.class)
                    .setCacheable(true)
                    .setImmutable(false)
                    .setReadOnly(false)
                    .setStateless(false)
                    .setView(false)
                    .setFactory(new Supplier<NotificationQueue>() {
                        @Override
                        public NotificationQueue get() {
                            return new NotificationQueue();
                        }
                    })
                    .setProxyProvider(new Function<NotificationQueue, EntityProxy<NotificationQueue>>() {
                        @Override
                        public EntityProxy<NotificationQueue> apply(NotificationQueue entity) {
                            return entity.$proxy;
                        }
                    })
                    .addAttribute(DATE)
                    .addAttribute(NOTIFICATION_ID)
                    .build();

    public NotificationQueue() {
        super();
    }

    /**
     * Restores an entry from a Parcel through the superclass. The proxy is not yet assigned while
     * super(in) runs.
     */
    protected NotificationQueue(Parcel in) {
        super(in);
    }

    public long getNotificationId() {
        return $proxy.get(NOTIFICATION_ID);
    }

    public void setNotificationId(long notificationId) {
        $proxy.set(NOTIFICATION_ID, notificationId);
    }

    public Date getDate() {
        return $proxy.get(DATE);
    }

    public void setDate(Date date) {
        $proxy.set(DATE, date);
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    /**
     * Uses the same proxy that equals compares, so entries that are equal produce equal hash codes
     * and behave consistently as keys in hash-based collections.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * True only when the other object is a NotificationQueue and its proxy equals this one's. A
     * null argument fails the instanceof test and yields false.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof NotificationQueue &&
                ((NotificationQueue) obj).$proxy.equals($proxy);
    }

    /**
     * Transient and final, created per instance once the superclass constructor returns, and bound
     * to $TYPE.
     */
    private transient final EntityProxy<NotificationQueue> $proxy =
            new EntityProxy<NotificationQueue>(this, $TYPE);
    /**
     * State slots read and written through each attribute's state Property.
     */
    private PropertyState $date_state;
    private PropertyState $notificationId_state;
}
