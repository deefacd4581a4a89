/*
 * Maps a search-history entry with a single text column to the requery table "SearchHistory", in
 * the same way Release maps its table. One static TEXT attribute carries a value Property and a
 * state Property, $TYPE registers it along with a factory and a proxy provider, and the
 * per-instance EntityProxy backs getText and setText.
 */
package com.meldetor.data.dao.model;

import android.os.Parcel;

import io.requery.meta.AttributeBuilder;
import io.requery.meta.QueryAttribute;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class SearchHistory extends AbstractSearchHistory {

    /**
     * TEXT is nullable but unique, so the schema gives the column a unique constraint and
     * inserting a second entry with the same text fails in the database. It is not marked as key.
     */
    public static final QueryAttribute<SearchHistory, String> TEXT =
            new AttributeBuilder<SearchHistory, String>("text", String.class)
                    .setProperty(new Property<SearchHistory, String>() {
                        @Override
                        public String get(SearchHistory entity) {
                            return entity.text;
                        }

                        @Override
                        public void set(SearchHistory entity, String value) {
                            entity.text = value;
                        }
                    })
                    .setPropertyName("text")
                    .setPropertyState(new Property<SearchHistory, PropertyState>() {
                        @Override
                        public PropertyState get(SearchHistory entity) {
                            return entity.$text_state;
                        }

                        @Override
                        public void set(SearchHistory entity, PropertyState value) {
                            entity.$text_state = value;
                        }
                    })
                    .setGenerated(false)
                    .setReadOnly(false)
                    .setLazy(false)
                    .setNullable(true)
                    .setUnique(true)
                    .build();

    /**
     * Declared after TEXT so that addAttribute receives the built attribute and not null. The
     * table name here equals the class name.
     */
    public static final Type<SearchHistory> $TYPE =
            new TypeBuilder<>(SearchHistory.class, "SearchHistory")
                    .setBaseType(AbstractSearchHistory.class)
                    .setCacheable(true)
                    .setImmutable(false)
                    .setReadOnly(false)
                    .setStateless(false)
                    .setView(false)
                    .setFactory(new Supplier<SearchHistory>() {
                        @Override
                        public SearchHistory get() {
                            return new SearchHistory();
                        }
                    })
                    .setProxyProvider(new Function<SearchHistory, EntityProxy<SearchHistory>>() {
                        @Override
                        public EntityProxy<SearchHistory> apply(SearchHistory instance) {
                            return instance.$proxy;
                        }
                    })
                    .addAttribute(TEXT)
                    .build();

    private PropertyState $text_state;

    /**
     * Declared before the constructors, unlike in Release. Either way, Java assigns it after the
     * super call and before each constructor body.
     */
    private final transient EntityProxy<SearchHistory> $proxy = new EntityProxy<>(this, $TYPE);

    public SearchHistory() {
    }

    protected SearchHistory(Parcel in) {
        super(in);
    }

    /**
     * Passes input to the base constructor. $proxy is assigned only after that call returns.
     */
    public SearchHistory(String input) {
        super(input);
    }

    public String getText() {
        return $proxy.get(TEXT);
    }

    /**
     * Writes through the proxy so the change can be recorded in $text_state.
     */
    public void setText(String text) {
        $proxy.set(TEXT, text);
    }

}
