package com.meldetor.data.dao.converters;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.requery.Converter;

/**
 * Keeps a model in one text column as Gson JSON. Names follow the API's snake_case
 * (LOWER_CASE_WITH_UNDERSCORES). Fields whose name starts with '$' (the proxy and property
 * states of generated entities) are left out, so an entity is written as its plain values and
 * read back through its no-argument constructor. Dates carry their zone offset, so a row reads
 * back the same instant in any time zone.
 */
public abstract class BaseConverter<C> implements Converter<C, String> {
    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getName().startsWith("$");
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    private final Class<C> type;

    protected BaseConverter(Class<C> type) {
        this.type = type;
    }

    @Override
    public Class<C> getMappedType() {
        return type;
    }

    @Override
    public Class<String> getPersistedType() {
        return String.class;
    }

    /**
     * Null: the text has no length limit.
     */
    @Override
    public Integer getPersistedSize() {
        return null;
    }

    @Override
    public String convertToPersisted(C value) {
        return value == null ? null : GSON.toJson(value);
    }

    @Override
    public C convertToMapped(Class<? extends C> type, String value) {
        return value == null ? null : GSON.fromJson(value, type != null ? type : this.type);
    }
}
